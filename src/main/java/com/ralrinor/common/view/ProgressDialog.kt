/*
 * A loading dialog whose message is set through data binding. The cancelable flag passed to the
 * constructor governs both back-press cancelling and touches outside the dialog. setContent falls
 * back to a fixed loading message when given null.
 */
package com.ralrinor.common.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ralrinor.common.R
import com.ralrinor.common.databinding.DialogProgressBinding

class ProgressDialog(context: Context, mCancelable: Boolean = true) :
    Dialog(context, R.style.DialogLoadingTheme) {

    private val dialogBinding: DialogProgressBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress, null, false)

    init {
        setCanceledOnTouchOutside(mCancelable)
        setCancelable(mCancelable)
        setContentView(dialogBinding.root)
    }

    fun setContent(content: String?): ProgressDialog {
        dialogBinding.msg = content ?: "数据加载中..."
        return this
    }

    fun setDissmissListener(dismiss: (() -> Unit)?): ProgressDialog {
        // Dialog keeps a single dismiss listener, so each call replaces the one set before. A null
        // callback still installs a listener that does nothing.
        setOnDismissListener { dismiss?.invoke() }
        return this
    }
}
