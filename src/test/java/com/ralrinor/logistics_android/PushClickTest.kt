/*
 * Checks what opening a JPush notification does. The receiver reads the JSON extras and, by type,
 * starts an order detail, the messages screen, or nothing. openNotification sends a
 * notification-opened broadcast with the extras and idles the looper so the receiver runs. It then
 * returns the next activity the app started, or null.
 */
package com.ralrinor.logistics_android

import android.content.Intent
import android.util.Log
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver.Companion.ACTION_RECEIVE_MESSAGE
import cn.jpush.android.service.JPushMessageReceiver.Companion.EXTRA_EXTRAS
import cn.jpush.android.service.JPushMessageReceiver.Companion.EXTRA_TYPE
import cn.jpush.android.service.JPushMessageReceiver.Companion.TYPE_NOTIFICATION_OPENED
import com.ralrinor.logistics_android.ui.main.MainActivity
import com.ralrinor.logistics_android.ui.message.MyMessageActivity
import com.ralrinor.logistics_android.ui.order.OrderDetailActivity
import com.ralrinor.logistics_android.util.jpush.MyJPushReceiver
import com.ralrinor.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class PushClickTest : AppTest() {

    private fun openNotification(extras: String): Intent? {
        app.sendBroadcast(Intent(ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_TYPE, TYPE_NOTIFICATION_OPENED).putExtra(EXTRA_EXTRAS, extras))
        idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun openedNotificationsOpenTheOrderOrTheMessagesOnTheSignedInMainScreen() {
        signIn()
        grantLocation()
        // After sign-in, the server stores the device's registration id as the seed account's
        // device number.
        assertEquals(JPushInterface.getRegistrationID(app), server.deviceNumber(StubServer.SEED_PHONE))
        launchNext(MainActivity::class.java)

        // Type 1 opens the order as the driver's own (source 1) under its id.
        openNotification("""{"order_id":"202406030101","type":1}""")!!.run {
            assertEquals(OrderDetailActivity::class.java.name, component?.className)
            assertEquals(1, getIntExtra("source", 0))
            assertEquals("202406030101", getStringExtra("orderId"))
        }
        // Type 2 opens the messages; type 0 starts nothing.
        assertEquals(MyMessageActivity::class.java.name, openNotification("""{"order_id":"","type":2}""")!!.component?.className)
        assertNull(openNotification("""{"order_id":"","type":0}"""))

        // onTagOperatorResult is expected to log at info level under the receiver's tag.
        MyJPushReceiver().onTagOperatorResult(app, JPushMessage())
        assertTrue(ShadowLog.getLogsForTag(MyJPushReceiver.TAG).any { it.type == Log.INFO && "onTagOperatorResult" in it.msg })
    }
}
