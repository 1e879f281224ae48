/*
 * Modal hint dialog in the loading dialog theme, with an icon, a title, content text and one
 * button. The setters fill the bound views and fall back to default texts when the title or button
 * label is blank. Tapping the button runs the optional listener and then dismisses the dialog.
 */
package com.ralrinor.logistics_android.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.DialogHintBinding

class HintDialog(context: Context) : Dialog(
    context,
    R.style.DialogLoadingTheme
) {
    private val binding: DialogHintBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_hint, null, false
    )

    private var onClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.btn.setOnClickListener {
            onClickListener?.invoke()
            dismiss()
        }
    }

    /**
     * 设置顶部图标样式
     * */
    fun setTopIvStyle(style: Int = 0) {
        // 0 shows the failure icon and 1 the success icon. Any other value hides the icon, and a
        // later 0 or 1 does not make it visible again.
        when (style) {
            0 ->
                binding.topIv.setImageResource(R.mipmap.icon_dialog_hint_failed)
            1 ->
                binding.topIv.setImageResource(R.mipmap.icon_dialog_hint_success)
            else ->
                binding.topIv.visibility = View.GONE
        }
    }

    fun setMTitle(title: String?) {
        binding.titleTv.text = if (title.isNullOrEmpty()) "提示" else title
    }

    fun setContent(content: String) {
        binding.contentTv.text = content
    }

    fun setBtnText(text: String) {
        binding.btn.text = text.ifEmpty { "确定" }
    }

    fun setOnClickListener(onClickListener: (() -> Unit)?) {
        this.onClickListener = onClickListener
    }
}
