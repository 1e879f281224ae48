/*
 * Writes info-level log lines under the fixed tag LogUtil unless a tag is given.
 */
package com.ralrinor.common.util

import android.util.Log

object LogUtil {

    private const val TAG = "LogUtil"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
