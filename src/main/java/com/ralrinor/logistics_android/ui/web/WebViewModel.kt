/*
 * Holds the current page title, shared between WebFragment and its activity.
 */
package com.ralrinor.logistics_android.ui.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 加载的网页数据模型
 */
class WebViewModel : ViewModel() {
    val webTitle = MutableLiveData<String>()    //网页标题
}
