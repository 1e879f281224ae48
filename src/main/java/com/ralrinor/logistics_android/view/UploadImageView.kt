/*
 * A FrameLayout that inflates view_upload_img into itself and exposes setters for the bound text
 * and for an image loaded with Glide.
 */
package com.ralrinor.logistics_android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.ViewUploadImgBinding

class UploadImageView(context: Context, attrs: AttributeSet? = null):
    FrameLayout(context, attrs){
    /**
     * attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private var binding:ViewUploadImgBinding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_upload_img,this,true)
    fun setContent(content:String){
        binding.content=content
    }

    fun setImageUrl(url:String?){
        // A null URL does nothing, so the image view keeps its previous visibility and picture.
        url?.let {
            binding.iv.visibility=View.VISIBLE
            Glide.with(context).load(url).into(binding.iv)

        }
    }
}
