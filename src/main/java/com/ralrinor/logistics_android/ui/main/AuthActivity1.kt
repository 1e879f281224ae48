/*
 * Shows a certification form whose four document images are each chosen through a bottom photo
 * dialog, base64-encoded and sent to the PersonalViewModel for recognition. Each recognition
 * result is stored in its own binding variable and shown again. On start the activity loads any
 * existing certification and fills the same variables from it. Confirm checks that all four are
 * present and submits their fields together. The binding's status and the data's per-field codes
 * decide which uploads are still allowed.
 */
package com.ralrinor.logistics_android.ui.main

import android.app.Activity
import android.view.View
import androidx.activity.viewModels
import com.ralrinor.common.util.imageToBase64
import com.ralrinor.logistics_android.MyApplication
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.base.ToolbarActivity
import com.ralrinor.logistics_android.data.OcrJszData
import com.ralrinor.logistics_android.data.OcrSfzBackData
import com.ralrinor.logistics_android.data.OcrSfzData
import com.ralrinor.logistics_android.data.OcrXszData
import com.ralrinor.logistics_android.databinding.ActAuthBinding
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.main.vm.PersonalViewModel
import com.ralrinor.logistics_android.view.BottomPhotoDialog

class AuthActivity1 : ToolbarActivity<ActAuthBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.act_auth
    private val viewModel by viewModels<PersonalViewModel>()
    /**
     * Which recognition call the next picked image goes to: 0 sfz, 1 sfz back, 2 jsz, 3 xsz. It is
     * set by showPhotoDialog before the dialog opens.
     */
    private var picType = 0
    private val photoDialog by lazy { BottomPhotoDialog(this, this, false) }
    override fun onCreate() {
        initToolBar("认证信息")
        binding.onClick = this
        binding.mobileLay.setContent(MyApplication.appViewModel.userInfo.phone)
        // If the image cannot be encoded (base64 is null), no request is sent and the dialog gives
        // no other feedback.
        photoDialog.setOnPicSelected {
            val base64 = it.imageToBase64()
            when (picType) {
                0 -> base64?.let { it1 -> viewModel.orcSfzImage(it1) }
                1 -> base64?.let { it1 -> viewModel.orcSfzBackImage(it1) }
                2 -> base64?.let { it1 -> viewModel.orcJszImage(it1) }
                3 -> base64?.let { it1 -> viewModel.orcXszImage(it1) }
            }
        }
        // Observers are attached before certificationInfo() runs, so its reply is handled by the
        // certificationInfoResponse observer below.
        addObserver()
        viewModel.certificationInfo()
    }

    private fun addObserver() {
        // Only submission uses showLoading. On success it returns RESULT_OK to the caller and
        // closes.
        viewModel.userCertificationResponse.observe(this, MyObserver(
            this,
            showLoading = true,
            onSuccess = {
                setResult(Activity.RESULT_OK)
                finish()
            }
        ))
        viewModel.certificationInfoResponse.observe(this, MyObserver(
            this,
            onSuccess = {
                it?.apply {
                    // The content is shown even when status is 0. In that case the function
                    // returns early, so the title, data and the four document variables are left
                    // unset.
                    binding.contentLay.visibility = View.VISIBLE
                    binding.status = this.certification_status
                    if (this.certification_status == 0) return@MyObserver
                    // Status 1, 2 and 3 each get their own toolbar title, and any other non-zero
                    // status uses the default one.
                    setTitle(when (this.certification_status) {
                        1 -> "审核中"
                        2 -> "认证信息"
                        3 -> "资料审核未通过"
                        else -> "认证信息"
                    })
                    // The stored certification fields are copied into the same Ocr* types that
                    // recognition returns. This lets auth() read prefilled and newly recognised
                    // values the same way.
                    binding.data = it
                    binding.sfzData = OcrSfzData(
                        file_id = it.id_card_before,
                        file_path = it.id_card_before_file,
                        name = it.certification_name,
                        num = it.certification_id_card,
                        birth = it.birthday,
                        address = it.address
                    )
                    binding.sfzBackData = OcrSfzBackData(
                        file_id = it.id_card_reverse,
                        file_path = it.id_card_reverse_file,
                        start_date = it.validity_start_time,
                        end_date = it.validity_end_time,
                        issue = it.fzjg
                    )
                    binding.jszData = OcrJszData(
                        file_id = it.drivers_license,
                        file_path = it.drivers_license_file,
                        name = it.jz_name,
                        num = it.jz_num,
                        vehicle_type = it.jz_type
                    )
                    binding.xszData = OcrXszData(
                        file_id = it.vehicle_license,
                        file_path = it.vehicle_license_file,
                        vehicle_type = it.car_type_name,
                        plate_num = it.licence_plate
                    )
                }
            }
        ))
        // Both sfz observers call resetUpload(0). resetUpload numbers its types differently from
        // picType: 0 means id_card_before, 1 drivers_license, 2 vehicle_license.
        viewModel.sfzResponse.observe(this, MyObserver(
            this,
            onSuccess = {
                binding.sfzData = it
                resetUpload(0)
            }
        ))
        viewModel.sfzBackResponse.observe(this, MyObserver(
            this,
            onSuccess = {
                binding.sfzBackData = it
                resetUpload(0)
            }
        ))
        viewModel.jszResponse.observe(this, MyObserver(
            this,
            onSuccess = {
                binding.jszData = it
                resetUpload(1)
            }
        ))
        viewModel.xszResponse.observe(this, MyObserver(
            this,
            onSuccess = {
                binding.xszData = it
                resetUpload(2)
            }
        ))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.upload_id -> showPhotoDialog(0)

            R.id.upload_reverse_id -> showPhotoDialog(1)

            R.id.upload_driving_id -> showPhotoDialog(2)

            R.id.upload_travel_id -> showPhotoDialog(3)

            R.id.confirm -> {
                auth()
            }
        }
    }

    /**
     * Any field still null after checkUploadImg passes is sent as an empty string. The phone
     * number is taken from the edit text, not from userInfo.
     */
    private fun auth() {
        if (checkUploadImg()) {
            viewModel.userCertification(
                binding.sfzData?.name ?: "",
                binding.mobileLay.et.text.toString(),
                binding.sfzData?.num ?: "",
                binding.sfzData?.file_id ?: "",
                binding.sfzBackData?.file_id ?: "",
                binding.jszData?.file_id ?: "",
                binding.xszData?.file_id ?: "",
                binding.sfzData?.birth ?: "",
                binding.sfzBackData?.start_date ?: "",
                binding.sfzBackData?.end_date ?: "",
                binding.jszData?.num ?: "",
                binding.jszData?.name ?: "",
                binding.jszData?.vehicle_type ?: "",
                binding.xszData?.vehicle_type ?: "",
                binding.sfzBackData?.issue ?: "",
                binding.sfzData?.address ?: "",
                binding.xszData?.plate_num ?: ""
            )
        }
    }

    private fun showPhotoDialog(type: Int) {
        // No upload is allowed while status is 1 or 2. With status 3, a field whose code is 0
        // cannot be replaced. For example, status 3 with drivers_license code 0 ignores taps on
        // upload_driving_id.
        if (binding.status == 1 || binding.status == 2) return
        if (binding.status == 3) {
            if (type == 0 && binding.data?.code?.id_card_before == 0) return
            if (type == 1 && binding.data?.code?.id_card_before == 0) return
            if (type == 2 && binding.data?.code?.drivers_license == 0) return
            if (type == 3 && binding.data?.code?.vehicle_license == 0) return
        }
        // picType must be set before show(), because the selection callback reads it when the
        // image comes back.
        picType = type
        photoDialog.show()
    }

    /**
     * The four documents are checked in a fixed order. Only the first missing one is reported in a
     * toast, and any missing one returns false.
     */
    private fun checkUploadImg(): Boolean {
        if (binding.sfzData == null) {
            toast("请上传身份证头像面")
            return false
        } else if (binding.sfzBackData == null) {
            toast("请上传身份证国徽面")
            return false
        } else if (binding.jszData == null) {
            toast("请上传驾驶证")
            return false
        } else if (binding.xszData == null) {
            toast("请上传行驶证")
            return false
        }
        return true
    }

    /**
     * Only applies to status 3. It marks the uploaded field's code as 2, then reassigns
     * binding.data to itself so the layout rebinds with the new code.
     */
    private fun resetUpload(type: Int) {
        if (binding.data?.certification_status == 3) {
            binding.data = binding.data?.apply {
                if (type == 0) this.code.id_card_before = 2
                else if (type == 1) this.code.drivers_license = 2
                else if (type == 2) this.code.vehicle_license = 2
            }
        }
    }
}
