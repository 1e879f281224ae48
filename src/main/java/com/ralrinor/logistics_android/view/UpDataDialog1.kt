/*
 * Plain Dialog version of the same update prompt, using the same layout and the DialogLoadingTheme
 * style. The constructor inflates and binds the layout and applies the mandatory flag. The update
 * buttons open the market, and cancel dismisses the dialog.
 */
package com.ralrinor.logistics_android.view

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.DialogUpdataBinding
import com.ralrinor.logistics_android.util.toMarket
import android.app.Dialog

/**
 * 更新提示框
 */
class UpDataDialog1:Dialog,View.OnClickListener{
    private val binding:DialogUpdataBinding
    private var isMandatoryUpdate=false
    constructor(context: Context,isMandatoryUpdate:Boolean) : super(context, R.style.DialogLoadingTheme) {
        // Inflated with no parent because setContentView attaches the root to the dialog
        // afterwards.
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_updata,null,false)
        setContentView(binding.root)
        binding.onClick=this
        this.isMandatoryUpdate=isMandatoryUpdate
        if (isMandatoryUpdate){
            setCanceledOnTouchOutside(false)
            // Returning true for the back key consumes it, so back cannot close a mandatory
            // dialog; other keys return false and are handled normally.
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_update,R.id.btn_update2-> context.toMarket()
            R.id.cancel->dismiss()
        }
    }
}
