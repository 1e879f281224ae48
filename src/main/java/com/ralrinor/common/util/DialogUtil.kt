/*
 * Shows one-off confirmation dialogs and a single shared loading dialog that a later call can
 * dismiss.
 */
package com.ralrinor.common.util

import android.content.Context
import com.ralrinor.common.view.CommonDialog
import com.ralrinor.common.view.ProgressDialog

object DialogUtil {

    /**
     * 只保留一个加载框，dismissLoadingDialog 关闭的就是它
     */
    private var loadingDialog: ProgressDialog? = null

    fun showCommonDialog(context: Context, title: String? = null, content: String? = null, okListener: () -> Unit) {
        CommonDialog(context).setTitle(title).setContent(content).setOnPositiveClick(okListener).show()
    }

    fun showLoadingDialog(context: Context) {
        // Closes any loading dialog still showing first, so repeated calls do not leave an earlier
        // one open and out of reach.
        dismissLoadingDialog()
        loadingDialog = ProgressDialog(context).setContent(null).apply { show() }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
