/*
 * Pages through image strings passed in the "data" extra and opens at the index from the
 * "position" extra. Both are read from the intent before the adapter gets the list. The starting
 * page is applied last, after the data is set.
 */
package com.ralrinor.logistics_android.ui.setting

import com.ralrinor.common.base.BaseActivity
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.ActImagePreBinding
import com.ralrinor.logistics_android.ui.setting.adapter.ImagePreAdapter

/**
 * 类描述：图片预览
 */
class ImagePreActivity : BaseActivity<ActImagePreBinding>() {

    override fun getLayoutId() = R.layout.act_image_pre

    private var position = 0
    private var list = arrayListOf<String>()

    private val adapter: ImagePreAdapter by lazy { ImagePreAdapter() }

    override fun onCreate() {
        intent.apply {
            this?.let {
                // A missing "data" extra leaves the list empty, and a missing "position" extra
                // leaves 0.
                list.addAll(getStringArrayListExtra("data") ?: listOf())
                position = getIntExtra("position", 0)
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.viewPager.apply {
            offscreenPageLimit = 3
            adapter = this@ImagePreActivity.adapter
        }

        adapter.setData(list)

        // The start page is set in post, so it runs after the pager has handled its pending
        // adapter and layout work.
        binding.viewPager.post {
            binding.viewPager.currentItem = position

        }
    }
}
