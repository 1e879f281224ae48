/*
 * Receives JPush callbacks. Custom messages are only logged. An opened notification has its extras
 * parsed from JSON into JPushData and posted on the LiveEventBus PUSH_CLICK channel for its
 * observers. Tag operation results go to the JpushUtil singleton. Each override also calls the
 * parent implementation.
 */
package com.ralrinor.logistics_android.util.jpush

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrinor.common.util.LogUtil
import com.ralrinor.logistics_android.data.JPushData
import com.ralrinor.logistics_android.util.PUSH_CLICK

class MyJPushReceiver : JPushMessageReceiver() {

    companion object {

        const val TAG = "MyJPushReceiver"

    }

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        LogUtil.i(TAG, "[onMessage] $customMessage")
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)

        LogUtil.i(TAG, "qqqqq")
        // Nothing is posted when the message or its extras are null, and extras that are not valid
        // JSON make Gson throw here.
        message?.notificationExtras?.let {
            val data = Gson().fromJson(it, JPushData::class.java)
            LiveEventBus.get<Any>(PUSH_CLICK)
                .post(data)
        }

    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        JpushUtil.getInstance().onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)

    }
}
