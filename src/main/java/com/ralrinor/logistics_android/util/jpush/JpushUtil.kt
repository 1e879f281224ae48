/*
 * A singleton that only logs JPush tag operation results under MyJPushReceiver's tag. The private
 * constructor and the eagerly created companion instance mean getInstance always returns the same
 * object.
 */
package com.ralrinor.logistics_android.util.jpush

import android.content.Context
import cn.jpush.android.api.JPushMessage
import com.ralrinor.common.util.LogUtil

/**
 * 极光推送标签/别名操作结果处理(应用未设置标签，只记录结果)
 */
class JpushUtil private constructor() {

    fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        LogUtil.i(MyJPushReceiver.TAG, "[onTagOperatorResult] $jPushMessage")
    }

    companion object {
        private val instance = JpushUtil()

        fun getInstance(): JpushUtil = instance
    }
}
