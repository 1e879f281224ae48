/*
 * Shows short toasts from text or from a string resource id, using the application context of
 * whatever context is passed.
 */
package com.ralrinor.common.util

import android.content.Context
import android.widget.Toast

object ToastUtils {

    fun showToast(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToast(context: Context, msgRes: Int) {
        Toast.makeText(context.applicationContext, msgRes, Toast.LENGTH_SHORT).show()
    }
}
