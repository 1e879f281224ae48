/*
 * Shows whether the app is exempt from battery optimisation and sends the user to system settings
 * screens or to a web guide. onCreate hands this activity to the layout binding as its click
 * handler. onResume refreshes the exemption flag every time the screen comes back into view.
 * onClick picks the target screen by view id.
 */
package com.ralrinor.logistics_android.ui.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.base.ToolbarActivity
import com.ralrinor.logistics_android.databinding.ActPermissionSettingBinding
import com.ralrinor.logistics_android.network.NetWork
import com.ralrinor.logistics_android.util.isIgnoringBatteryOptimizations
import com.ralrinor.logistics_android.util.openWeb

/**
 * 权限设置：电池优化白名单、后台运行、休眠策略，保证运送途中轨迹服务不被系统杀掉
 */
class PermissionSettingsActivity : ToolbarActivity<ActPermissionSettingBinding>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.act_permission_setting

    override fun onCreate() {
        initToolBar("权限设置")
        binding.onClick = this
    }

    override fun onResume() {
        super.onResume()
        // This check runs here, not in onCreate, so the flag updates when the user returns from
        // the battery settings screen opened below.
        binding.isIgnoringBatteryOptimizations = isIgnoringBatteryOptimizations(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The request is skipped once the app is exempt. Below Android M the helper always
            // reports true, so this button starts nothing there.
            R.id.btnRequireIgnoreBatteryOpt -> if (!isIgnoringBatteryOptimizations(this)) {
                startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName")))
            }
            R.id.btnBackground -> startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
            R.id.btnSleep -> startActivity(Intent(Settings.ACTION_WIFI_IP_SETTINGS))
            R.id.btnOpenGuide -> openWeb(this, GUIDE_URL)
        }
    }

    companion object {
        /**
         * This is a const val, so NetWork.BASE_URL must itself be a compile-time constant for the
         * concatenation to compile.
         */
        const val GUIDE_URL = NetWork.BASE_URL + "jxy/permission_guide"
    }
}
