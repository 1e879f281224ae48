/*
 * Wraps each subclass screen in a shared toolbar layout. initView sets the toolbar layout as the
 * content view, then inflates the subclass layout from getLayoutId into its contentLay container,
 * so binding holds the subclass views. initToolBar and setTitle use toolbarBinding, so they work
 * only after initView has run.
 */
package com.ralrinor.logistics_android.base

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralrinor.common.base.BaseActivity
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.ActivityToolbarBinding
import com.ralrinor.logistics_android.databinding.ToolbarBinding

abstract class ToolbarActivity<T : ViewDataBinding> : BaseActivity<T>() {
    protected lateinit var activityToolbarBinding: ActivityToolbarBinding
    protected lateinit var toolbarBinding: ToolbarBinding

    override fun initView() {
        activityToolbarBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_toolbar
        )

        toolbarBinding = activityToolbarBinding.toolbar

        // Passing true attaches the subclass layout inside contentLay, so it sits under the
        // toolbar instead of replacing the toolbar layout.
        binding = DataBindingUtil.inflate<T>(
            LayoutInflater.from(this),
            getLayoutId(),
            activityToolbarBinding.contentLay,
            true
        )
    }

    protected fun initToolBar(
        title: String = "",
        rightText: String? = null,
        @DrawableRes rightIcon: Int? = null,
        isHideLine: Boolean = false,
        click: (() -> Unit)? = null
    ) {
        if (isHideLine) {
            toolbarBinding.toolbarLine.visibility = View.GONE
        }
        toolbarBinding.btnBack.setOnClickListener {
            finish()
        }
        toolbarBinding.title = title
        // The right text and the right icon share one click callback; if neither is given, neither
        // view is made visible or given a listener.
        rightText?.let {
            toolbarBinding.tvRight.visibility = View.VISIBLE
            toolbarBinding.tvRight.text = rightText
            toolbarBinding.tvRight.setOnClickListener {
                click?.invoke()
            }
        }
        rightIcon?.let {
            toolbarBinding.ivRight.visibility = View.VISIBLE
            toolbarBinding.ivRight.setImageResource(rightIcon)
            toolbarBinding.ivRight.setOnClickListener {
                click?.invoke()
            }
        }
    }

    protected fun setTitle(title: String) {
        toolbarBinding.title = title
    }
}
