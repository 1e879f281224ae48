// Stand-in for Bugly (a remote crash-report service): nothing is recorded or sent.
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {
    /**
     * Does nothing here, unlike Bugly's, which starts crash capture and upload.
     */
    fun initCrashReport(context: Context) {}
}
