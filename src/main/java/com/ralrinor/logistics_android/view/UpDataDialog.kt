/*
 * Shows an update prompt as a DialogFragment: the update buttons open the app market through
 * toMarket, and the cancel button dismisses it. A mandatory flag travels through the fragment
 * arguments, is bound into the layout and, when true, makes the dialog non-cancelable. A second
 * path downloads an APK through UpdateService. It starts from onPermissionsGranted; on Android O
 * and later it first checks the install-unknown-apps permission, opens the system settings screen
 * if that is missing, and downloads once the screen returns RESULT_OK.
 */
package com.ralrinor.logistics_android.view

import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralrinor.common.permission.OnResponsePermissions
import com.ralrinor.common.permission.PermissionsUtil
import com.ralrinor.common.util.ToastUtils
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.DialogUpdataBinding
import com.ralrinor.logistics_android.util.UpdateService
import com.ralrinor.logistics_android.util.toMarket

/**
 * 更新提示框
 */
class UpDataDialog:DialogFragment(),View.OnClickListener,OnResponsePermissions {
    /**
     * Lazy because requireContext() throws until the fragment is attached, so building
     * UpdateService at construction time would fail.
     */
    private val upDate by lazy { UpdateService(requireContext()) }
    private var isMandatoryUpdate=false
    companion object{
        /**
         * The flag is stored under "data" so it survives fragment recreation and is read back in
         * onViewCreated; the default false gives a dismissible dialog.
         */
        fun newInstance(isMandatoryUpdate:Boolean=false): UpDataDialog {
            val args = Bundle()
            val fragment=UpDataDialog()
            args.putBoolean("data", isMandatoryUpdate)
            fragment.arguments = args
            return fragment
        }

        /**
         * Matched in onActivityResult to recognise the return from the install-sources settings
         * screen.
         */
        const val REQUEST_CODE_INSTALL_PACKAGES = 0x01
    }
    private lateinit var binding:DialogUpdataBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=DataBindingUtil.inflate(inflater,R.layout.dialog_updata,container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets only the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Falls back to false when no arguments were set, e.g. if the fragment was created without
        // newInstance.
        isMandatoryUpdate= arguments?.getBoolean("data")?:false
        binding.isMandatoryUpdate=isMandatoryUpdate
        binding.onClick=this
        if (isMandatoryUpdate){
            // Blocks both the back key and outside touches, so a mandatory update can only leave
            // through the market buttons.
            isCancelable=false
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_update,R.id.btn_update2-> {
                requireActivity().toMarket()
            }
            R.id.cancel->dismiss()
        }

    }

    override fun onPermissionsGranted(requestCode: Int) {
        // Before Android O there is no per-app install permission to check, so the download starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //是否有安装位置来源的权限
            val haveInstallPermission = requireActivity().packageManager.canRequestPackageInstalls()
            if (!haveInstallPermission){//没有权限
                startInstallPermissionSettingActivity()
            }else{
                downApkFile()
            }
        } else {
            downApkFile()
        }

    }

    private fun downApkFile(){
        upDate.downloadAPK("http://downloads.example/debug/app/app-debug.apk")
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun requestPermission() {
        // Asks for storage and phone-state permissions with request code 100 through
        // PermissionsUtil, with this fragment as the requester.
        PermissionsUtil.requestFragmentPermissions(this, arrayOf(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE), 100)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the raw results to PermissionsUtil, passing this fragment, which also implements
        // the OnResponsePermissions callbacks.
        PermissionsUtil.onFragmentRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onPermissionsDenied(requestCode: Int) {

    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startInstallPermissionSettingActivity() {
        ToastUtils.showToast(requireContext(),"需要手动设置，允许安装应用")
        val packageURI = Uri.parse("package:${requireActivity().packageName}")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        // Started from the fragment so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_INSTALL_PACKAGES)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass; any other result, or another request code, leaves the dialog open
        // without downloading.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_INSTALL_PACKAGES){//有应用安装权限
            downApkFile()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing if a fragment with this tag already exists; showNow commits at once, so an
        // immediate second call already finds the first dialog.
        if (manager.findFragmentByTag(tag)==null){
            super.showNow(manager, tag)
        }

    }
}
