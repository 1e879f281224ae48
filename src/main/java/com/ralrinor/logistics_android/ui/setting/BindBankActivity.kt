/*
 * Lets the user bind a bank card from a photo plus typed details. A photo picked in photoDialog is
 * kept in file, turned into a string by imageToBase64 and sent to viewModel.orcYhkImage. When
 * yhkResponse delivers a non-null value, the same file is drawn with rounded corners into bankIv
 * and the value becomes the layout's data. The add button checks five text fields in order before
 * calling addBankCard. A reply on addBankResponse returns RESULT_OK and closes the screen.
 */
package com.ralrinor.logistics_android.ui.setting

import android.app.Activity
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrinor.common.util.RoundCornerCrop
import com.ralrinor.common.util.imageToBase64
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.base.ToolbarActivity
import com.ralrinor.logistics_android.databinding.ActBindBankBinding
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.setting.vm.BankViewModel
import com.ralrinor.logistics_android.util.checkEt
import com.ralrinor.logistics_android.view.BottomPhotoDialog
import java.io.File

class BindBankActivity : ToolbarActivity<ActBindBankBinding>() {

    private val viewModel: BankViewModel by viewModels()
    override fun getLayoutId() = R.layout.act_bind_bank

    /**
     * 选取图片
     */
    private val photoDialog: BottomPhotoDialog by lazy { BottomPhotoDialog(this, this, false) }

    /**
     * Lazy, so the corner radius is read from the dp4 dimension only on first use, once the
     * activity's resources exist.
     */
    private val options: RequestOptions by lazy {
        RequestOptions().transform(
            RoundCornerCrop(
                resources
                    .getDimensionPixelOffset(R.dimen.dp4)
            )
        )
    }

    /**
     * Last picked photo; the yhkResponse observer loads this file, not the response, into bankIv.
     */
    private var file: File? = null

    override fun onCreate() {
        initToolBar("绑定银行卡")


        binding.takePhoto.setOnClickListener {
            photoDialog.show()
        }

        photoDialog.setOnPicSelected { file ->
            with(file)
            {
                // Stored before the request so the observer shows the photo that was sent; when
                // imageToBase64 returns null, nothing is sent but the file is still kept.
                this@BindBankActivity.file = this
                val imgB = imageToBase64()
                if (imgB != null)
                    viewModel.orcYhkImage(imgB)
            }

        }

        binding.add.setOnClickListener {
            bindBankCard()
        }
        addObserver()
    }


    private fun addObserver() {
        viewModel.yhkResponse.observe(
            this,
            MyObserver(this) {
                it?.let {
                    Glide.with(this)
                        .load(file)
                        .apply(options)
                        .into(binding.bankIv)

                    binding.data = it
                }
            }
        )

        viewModel.addBankResponse.observe(
            this,
            MyObserver(this, showToast = true) {
                // RESULT_OK tells the caller that a card was added.
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }


    private fun bindBankCard() {
        // && stops at the first checkEt that returns false, so fields are checked in order: name,
        // number, bank, branch, address.
        if (binding.nameEt.checkEt("请输入户名") && binding.numberEt.checkEt("请输入银行卡号")
            && binding.bankEt.checkEt("请输入银行") && binding.branchBankEt.checkEt("请输入开户行") &&
            binding.addressEt.checkEt("请输入归属地")
        ) {
            // The address is passed before the branch, which is the reverse of the order the
            // fields are checked in.
            viewModel.addBankCard(
                binding.nameEt.text.toString(),
                binding.numberEt.text.toString(),
                binding.bankEt.text.toString(),
                binding.addressEt.text.toString(),
                binding.branchBankEt.text.toString()
            )
        }


    }
}
