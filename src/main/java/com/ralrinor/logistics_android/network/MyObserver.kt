/*
 * Maps each Resource state to UI work. LOADING may show the loading dialog, and both SUCCESS and
 * ERROR first dismiss it and stop the optional refresh spinner. A successful response is then
 * split by the BaseResult flags into onSuccess, a logout broadcast or the shared error path.
 */
package com.ralrinor.logistics_android.network

import android.content.Context
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrinor.common.network.Resource
import com.ralrinor.common.network.Status
import com.ralrinor.common.util.DialogUtil
import com.ralrinor.common.util.ToastUtils
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.util.LOGOUT

/**
 * 统一处理接口返回: 加载框、刷新状态、token 过期、错误提示；成功时 data 为空也回调 onSuccess
 */
class MyObserver<T>(
    private val context: Context,
    private val showLoading: Boolean = true,
    private val smartRefreshLayout: SwipeRefreshLayout? = null,
    private val showToast: Boolean = false,
    private val onError: ((code: Int, msg: String) -> Unit)? = null,
    private val onSuccess: (T?) -> Unit = {}
) : Observer<Resource<BaseResult<T>>> {

    override fun onChanged(resource: Resource<BaseResult<T>>?) {
        when (resource?.status) {
            Status.LOADING -> if (showLoading) DialogUtil.showLoadingDialog(context)
            Status.SUCCESS -> {
                finish()
                val result = resource.data
                // Token expiry posts LOGOUT without a toast or an onError call; every other
                // failure goes through error.
                when {
                    // A success with no body is treated as an error with code -1 and the
                    // resource's message.
                    result == null -> error(-1, resource.message)
                    result.isSuccess -> {
                        if (showToast) ToastUtils.showToast(context, result.msg)
                        onSuccess(result.data)
                    }
                    //token 过期退出登录
                    result.isTokenExpired -> LiveEventBus.get<Boolean>(LOGOUT).post(true)
                    else -> error(result.code, result.msg)
                }
            }
            Status.ERROR -> {
                finish()
                error(resource.code, resource.message)
            }
            // A null resource is ignored without touching the dialog or the spinner.
            null -> {}
        }
    }

    private fun finish() {
        DialogUtil.dismissLoadingDialog()
        smartRefreshLayout?.isRefreshing = false
    }

    private fun error(code: Int, msg: String?) {
        ToastUtils.showToast(context, msg ?: "网络异常")
        // The toast uses the fallback text when msg is null, but onError receives an empty string
        // instead.
        onError?.invoke(code, msg ?: "")
    }
}
