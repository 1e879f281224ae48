/*
 * Forwards a successful Resource's data to onSuccess only when it is non-null, and on ERROR shows
 * the error message or a network-error fallback as a toast. Every other status is ignored,
 * including a null resource.
 */
package com.ralrinor.logistics_android.network

import android.content.Context
import androidx.lifecycle.Observer
import com.ralrinor.common.network.Resource
import com.ralrinor.common.network.Status
import com.ralrinor.common.util.ToastUtils

/**
 * 处理未包装在 BaseResult 中的接口返回(如图形验证码)
 */
class CommonObserver<T>(private val context: Context, private val onSuccess: (T) -> Unit) : Observer<Resource<T>> {

    override fun onChanged(resource: Resource<T>?) {
        when (resource?.status) {
            Status.SUCCESS -> resource.data?.let(onSuccess)
            Status.ERROR -> ToastUtils.showToast(context, resource.message ?: "网络异常")
            else -> {}
        }
    }
}
