/*
 * Hosts a WebView that callers drive: loadUrl opens a page and enableRefresh turns on pull-down
 * reloading. onCreate builds the view in code, configures it for JavaScript, DOM storage, caching
 * and overview layout, and attaches two inner clients. The chrome client posts page titles to a
 * ViewModel shared with the activity and drives the progress bar and refresh spinner. onDestroy
 * tears the WebView down.
 */
package com.ralrinor.logistics_android.ui.web

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.ralrinor.common.base.BaseFragment
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.FragWebBinding
import com.ralrinor.logistics_android.util.init

/**
 * 网页
 */

class WebFragment : BaseFragment<FragWebBinding>() {

    //与宿主Activity共享的viewModel
    private val viewModel: WebViewModel by activityViewModels()

    /**
     * Assigned only in onCreate, so calling loadUrl or enableRefresh before that throws.
     */
    private lateinit var webView: WebView

    override fun onCreate() {

        webView = WebView(requireContext())
        // Index 0 makes the WebView the first child of webLay, so views declared in the layout
        // draw on top of it.
        binding.webLay.addView(webView, 0)

        //配置Web
        initWebSetting()
        //设置WebView
        initWebClient()

        binding.refresh.isEnabled = false
    }

    /**
     * 根据url加载web
     */
    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    //使能刷新元件，下拉时重新加载webView
    fun enableRefresh() {
        binding.refresh.isEnabled = true
        binding.refresh.init {
            webView.reload()
        }
    }

    /**
     *  配置Web
     */
    private fun initWebSetting() {
        webView.settings.apply {
            javaScriptEnabled = true //开启JS
            domStorageEnabled = true //开启 DOM storage API 功能
            textZoom = 100 //字体缩放
            val appCacheDir = requireContext().getDir("WebCache", Context.MODE_PRIVATE)
            val cachePath = appCacheDir.path
            setAppCachePath(cachePath)//设置web应用缩存路径
            // 8 * 1024 * 1024 = 8,388,608 bytes, an 8 MB cap on the cache kept in the private
            // WebCache directory.
            setAppCacheMaxSize((8 * 1024 * 1024).toLong())//设置缓存尺寸
            allowFileAccess = true //允许文件访问
            setAppCacheEnabled(true)//启动应用缩存
            javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
            cacheMode = WebSettings.LOAD_DEFAULT//设置缓存模式

            // 使用预览视图宽度
            useWideViewPort = true
            // 支持缩放
            setSupportZoom(true)
            // 不使用内置的缩放控件
            builtInZoomControls = false
            // 单列布局
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // 自适应屏幕
            loadWithOverviewMode = true

            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE//兼容http与https混合内容

            // 地理定位授权
            setGeolocationEnabled(true)
        }
    }

    private fun initWebClient() {
        webView.webViewClient = BaseWebViewClient()
        webView.webChromeClient = BaseWebChromeClient()
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_web
    }

    /**
     * 处理web跳转
     */
    inner class BaseWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning super's result, false, lets the WebView load every link itself.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * 处理Web展示相关工作
     */
    inner class BaseWebChromeClient : WebChromeClient() {

        //获取Web页中的标题
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title is replaced by the fixed fallback string.
            viewModel.webTitle.postValue(title ?: "空页面")
        }

        //处理加载进度的控件显示
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.progressBar.progress = newProgress
            // For example, progress 45 shows the bar at 45, and 100 hides it until the next load
            // reports progress.
            binding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            // Stops the spinner once progress passes 70 (for example at 71), without waiting for
            // 100. This is skipped while refreshing is disabled.
            if (binding.refresh.isEnabled && newProgress > 70) {
                binding.refresh.isRefreshing = false
            }
        }
    }

    /**
     * 销毁WebView
     */
    override fun onDestroy() {

        (webView.parent as? ViewGroup)?.removeView(webView)
        // Runs after the view is detached from its parent. Loading stops and JavaScript is
        // switched off before destroy(), and the WebView must not be used after destroy().
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.removeAllViews()                //清空内容
        webView.destroy()                       // 销毁webView

        super.onDestroy()
    }
}
