/*
 * Sends one piece of user feedback. Submit rejects empty text with a toast and otherwise passes
 * the text to feedBack. When feedBackResponse arrives, MyObserver runs with showToast and the
 * screen finishes.
 */
package com.ralrinor.logistics_android.ui.setting

import androidx.activity.viewModels
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.base.ToolbarActivity
import com.ralrinor.logistics_android.databinding.ActFeedbackBinding
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.setting.vm.FeedBackViewModel

class FeedbackActivity : ToolbarActivity<ActFeedbackBinding>() {

    private val viewModel: FeedBackViewModel by viewModels()

    override fun getLayoutId() = R.layout.act_feedback

    override fun onCreate() {
        initToolBar("意见反馈")
        binding.submit.setOnClickListener {
            // Only null or empty text is rejected, so whitespace-only input is still sent.
            if (binding.suggestionEt.text.isNullOrEmpty())
                toast("请输入内容")
            else {
                viewModel.feedBack(binding.suggestionEt.text.toString())
            }
        }
        viewModel.feedBackResponse.observe(
            this,
            MyObserver(this, showToast = true) {
                finish()
            }
        )
    }
}
