/*
 * Defines data binding adapters that layout XML attributes use to fill views: upload boxes, bank
 * card backgrounds and logos, Base64 images, round avatars and an unread-count badge. Binding code
 * calls each one when its bound value changes.
 */
package com.ralrinor.logistics_android.util

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.view.UploadImageView

// 自定义bindingAdapter XML文件中使用 直接键值对的方式 app:xxx = "xxx"

/**
 * 入仓单和办单中,上传框的初始化
 */
@BindingAdapter("uploadViewContent")
fun bindImage(view: UploadImageView, content: String) {
    view.setContent(content)
}

/**
 * 入仓单和办单中,上传框中图片路劲的初始化
 */
@BindingAdapter("uploadViewImage")
fun bindUploadImg(view: UploadImageView, url: String?) {
    view.setImageUrl(url)
}

/**
 * Layout中背景初始
 */
@BindingAdapter("bankBg")
fun bindBankBg(view: ViewGroup, bank: Bank) {
    view.setBackgroundResource(bank.bg)
}

/**
 * 银行logo初始
 */
@BindingAdapter("bankLogo")
fun bindBankLogo(view: ImageView, bank: Bank) {
    view.setImageResource(bank.logo)
}

/**
 * Base64 -> Bitmap
 */
@BindingAdapter("base64Img")
fun bindBase64Image(view: ImageView, base64: String?) {
    base64?.let {
        try {
            val baseImg =
                Base64.decode(base64.split(",")[1], Base64.DEFAULT)
            val bmp =
                BitmapFactory.decodeByteArray(baseImg, 0, baseImg.count())
            view.setImageBitmap(bmp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}


/**
 * 加载用户个人头像
 */
@BindingAdapter(value = ["headImg"])
fun bindHeadImg(view: ImageView, url: String?) {
    // The default head icon shows while loading and on failure, and circleCrop makes the avatar
    // round.
    val options = RequestOptions().error(R.mipmap.icon_user_head_default)
        .placeholder(R.mipmap.icon_user_head_default).circleCrop()
    Glide.with(view).load(url)
        .apply(options)
        .into(view)
}

/**
 * 未处理消息数定义TextView：功能点初始化中自定义角标
 * 如果数值为0显示InVisibility
 * 如果数值较大，则显示99
 */
@BindingAdapter(value = ["textRedRemind"])
fun bindTextViewRedRemind(textView: TextView, count: Int?) {
    // A null count counts as 0, so null, zero and negative counts hide the badge but keep its
    // space.
    textView.visibility = if ((count ?: 0) <= 0) View.INVISIBLE else View.VISIBLE
    // Counts above 99 are capped: 150 shows "99", while 42 shows "42".
    textView.text = if ((count ?: 0) > 99) "99" else count.toString()
}
