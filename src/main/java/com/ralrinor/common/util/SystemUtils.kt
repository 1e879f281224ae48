/*
 * Helpers that hide the soft keyboard for a window, read a process name from the proc file system,
 * and report whether the GPS location provider is enabled.
 */
package com.ralrinor.common.util

import android.content.Context
import android.location.LocationManager
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import java.io.File

object SystemUtils {

    fun dismissKeyboard(context: Context, windowToken: IBinder) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * 读 /proc/<pid>/cmdline，读不到时返回 null
     */
    fun getProcessName(pid: Int): String? = try {
        // cmdline is NUL-separated, so the text before the first NUL is taken as the name; any
        // read error returns null.
        File("/proc/$pid/cmdline").readText().substringBefore(Char(0)).trim()
    } catch (e: Exception) {
        null
    }

    fun checkGPSIsOpen(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
}
