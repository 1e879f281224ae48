/*
 * A confirm dialog with two buttons, built from a data-bound layout. Each setter returns the
 * dialog so calls can be chained, and a null text leaves the layout's own text in place. Both
 * buttons close the dialog once their callback has run.
 */
package com.ralrinor.common.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralrinor.common.R
import com.ralrinor.common.databinding.DialogCommonBinding

class CommonDialog(context: Context) : Dialog(context, R.style.DialogLoadingTheme) {

    private val mBinding: DialogCommonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common, null, false)

    init {
        setContentView(mBinding.root)
        // The default cancel action only closes the dialog. setOnCancleClick replaces this
        // listener and still closes the dialog after its callback.
        mBinding.cancle.setOnClickListener { dismiss() }
    }

    fun setTitle(title: String?): CommonDialog {
        title?.let { mBinding.title.text = it }
        return this
    }

    fun setContent(content: String?): CommonDialog {
        content?.let { mBinding.content.text = it }
        return this
    }

    fun setLeftText(leftText: String?): CommonDialog {
        leftText?.let { mBinding.cancle.text = leftText }
        return this
    }

    fun setRightText(rightText: String?): CommonDialog {
        rightText?.let { mBinding.confirm.text = rightText }
        return this
    }

    fun setOnPositiveClick(onPositiveClick: () -> Unit): CommonDialog {
        mBinding.confirm.setOnClickListener {
            onPositiveClick()
            // Runs after the callback, so the dialog closes even when the callback shows another
            // dialog. An exception thrown by the callback skips it.
            dismiss()
        }
        return this
    }

    fun setOnCancleClick(onCancleClick: (() -> Unit)?): CommonDialog {
        mBinding.cancle.setOnClickListener {
            onCancleClick?.invoke()
            dismiss()
        }
        return this
    }

    /**
     * Hides the divider along with the cancel button, which leaves confirm as the only button.
     */
    fun setHideCancelBtn(): CommonDialog {
        mBinding.cancle.visibility = View.GONE
        mBinding.middleLine.visibility = View.GONE
        return this
    }
}
