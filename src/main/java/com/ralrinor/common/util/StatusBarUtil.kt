/*
 * Switches the status bar icons between dark and light by toggling the light-status-bar flag on
 * the window's decor view.
 */
package com.ralrinor.common.util

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBarUtil {

    /**
     * 状态栏图标深色或浅色（API 23 起）
     */
    fun setStatusBarText(activity: Activity, isTextDark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        // Only that one flag changes; any other system UI flags already set are kept.
        decorView.systemUiVisibility = if (isTextDark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
