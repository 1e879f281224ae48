/*
 * Shows the user registration agreement in a toolbar screen. The back button closes the screen,
 * and a text view added at runtime shows the agreement. The agreement is requested from the view
 * model when the screen is created, and its HTML is rendered into that text view when the response
 * arrives.
 */
package com.ralrinor.logistics_android.ui.login

import android.widget.TextView
import androidx.activity.viewModels
import com.ralrinor.common.base.BaseActivity
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.ActivityToolbarBinding
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.login.vm.LoginViewModel
import androidx.core.text.HtmlCompat

class AgreementActivity : BaseActivity<ActivityToolbarBinding>() {
    private val viewModel by viewModels<LoginViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_toolbar
    }

    override fun onCreate() {
        binding.toolbar.btnBack.setOnClickListener { finish() }
        binding.toolbar.setTitle("用户注册协议")
        val tv = TextView(this)
        binding.contentLay.addView(tv)

        viewModel.getAgreement()
        // A null payload is skipped by the safe call, so the text view then stays empty.
        viewModel.agreementResponse.observe(this@AgreementActivity, MyObserver(this) {
            it?.run {
                // The legacy mode separates block elements with blank lines.
                tv.text = HtmlCompat.fromHtml(agreement, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        })
    }

}
