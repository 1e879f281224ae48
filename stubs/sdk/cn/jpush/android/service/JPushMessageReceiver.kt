// Stand-in for the JPush client (a push service): turns a "notification opened" broadcast into onNotifyMessageOpened.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {

    open fun onMessage(context: Context?, customMessage: CustomMessage?) {}

    open fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {}

    open fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {}

    override fun onReceive(context: Context, intent: Intent) {
        // Every other broadcast is dropped here, unlike the real receiver, which also hands on
        // custom messages and tag results.
        if (intent.action == ACTION_RECEIVE_MESSAGE && intent.getStringExtra(EXTRA_TYPE) == TYPE_NOTIFICATION_OPENED) {
            onNotifyMessageOpened(context, NotificationMessage(intent.getStringExtra(EXTRA_EXTRAS)))
        }
    }

    companion object {
        const val ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE"
        const val EXTRA_TYPE = "type"
        const val TYPE_NOTIFICATION_OPENED = "notification_opened"
        const val EXTRA_EXTRAS = "extras"
    }
}
