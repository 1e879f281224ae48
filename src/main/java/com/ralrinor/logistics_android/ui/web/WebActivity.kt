/*
 * Hosts the WebFragment tagged web_frag, loads the url intent extra into it and shows the
 * WebViewModel title through binding.title.
 */
package com.ralrinor.logistics_android.ui.web

import androidx.activity.viewModels

import com.ralrinor.common.base.BaseActivity
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.ActWebBinding

class WebActivity : BaseActivity<ActWebBinding>() {
    override fun getLayoutId(): Int = R.layout.act_web

    private lateinit var fragment: WebFragment
    private lateinit var url: String
    private val viewModel: WebViewModel by viewModels()
    override fun onCreate() {
        // The cast throws if no fragment with this tag exists when onCreate runs.
        fragment = supportFragmentManager.findFragmentByTag("web_frag") as WebFragment
        url = intent.getStringExtra("url") ?: ""
        viewModel.webTitle.observe(this, {
            binding.title = it
        })

        binding.btnBack.setOnClickListener {
            finish()
        }

        fragment.loadUrl(url)
    }
}
