/*
 * Data-binding adapters for layout attributes: two opposite visibility switches, a text colour
 * parsed from a string, and an image loaded from a URL through Glide.
 */
@file:JvmName("BindingAdapterKt")

package com.ralrinor.common.binding

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * true 时 GONE，否则 VISIBLE
 */
@BindingAdapter("showHide")
fun showHide(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * true 时 VISIBLE，否则 GONE
 */
@BindingAdapter("showVisibleGone")
fun showVisibleGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("textColorString")
fun bindTextViewColor(view: TextView, color: String) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    view.setTextColor(Color.parseColor(color))
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    // Glide.with(view) ties the request to the view's host, and into() replaces any earlier
    // request on the same ImageView.
    Glide.with(view).load(url).into(view)
}
