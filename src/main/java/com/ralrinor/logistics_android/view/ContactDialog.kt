/*
 * Bottom sheet offering to call a stored mobile number. setMobile fills in the number, the contact
 * button passes it to the call extension on the context, and cancel closes the sheet.
 */
package com.ralrinor.logistics_android.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.DialogContactBinding
import com.ralrinor.logistics_android.util.call

class ContactDialog(context: Context) :
    BottomSheetDialog(context),
    View.OnClickListener {

    private val binding: DialogContactBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_contact,
            null,
            false
        )

    /**
     * Stays empty until setMobile is called, so set it before showing the sheet.
     */
    private var mobile = ""

    init {

        setContentView(binding.root)
        binding.onClick = this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.contact -> {
                // The sheet stays open after the call is started.
                context.call(mobile)
            }
        }
    }

    fun setMobile(mobile: String){
        this.mobile = mobile
    }
}
