/*
 * An edit text that shows a half-size clear icon in its right compound drawable slot while it is
 * focused and not empty, and empties itself when a touch ends over that icon. Init, every text
 * change and every focus change call updateClearIcon. That method keeps the left, top and bottom
 * drawables and swaps only the right one.
 */
package com.ralrinor.logistics_android.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 获得焦点且有内容时在右侧显示清除图标，点击图标清空内容
 */
class ClearEditText(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {

    private val clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)!!.apply {
        // setCompoundDrawables draws with the bounds already set, so they are fixed here at half
        // the intrinsic size. For example, a 48 by 48 icon is drawn at 24 by 24.
        setBounds(0, 0, intrinsicWidth / 2, intrinsicHeight / 2)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        // Index 2 is the right slot. The hit area runs from width minus right padding minus icon
        // width to the edge. For example, width 600, padding 20 and icon 24 accept x of 556 or
        // more.
        if (icon != null && event.action == MotionEvent.ACTION_UP && event.x >= width - paddingRight - icon.bounds.width()) {
            // Returning true consumes the up event, so the normal touch handling, such as cursor
            // placement, does not run.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], if (show) clearIcon else null, compoundDrawables[3])
    }
}
