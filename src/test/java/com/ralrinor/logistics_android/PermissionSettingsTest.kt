/*
 * Checks the permission settings screen reached from an order detail's toolbar icon. Each button
 * must start its own system settings intent. The battery button's label and click follow whether
 * the app is exempt from battery optimisation. assertStarted pops the next intent the app started,
 * so clicks and checks have to alternate one to one.
 */
package com.ralrinor.logistics_android

import android.content.Intent
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.ralrinor.logistics_android.ui.order.OrderDetailActivity
import com.ralrinor.logistics_android.ui.setting.PermissionSettingsActivity
import com.ralrinor.logistics_android.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PermissionSettingsTest : AppTest() {

    /**
     * A null data means the started intent must carry no URI.
     */
    private fun assertStarted(action: String, data: String?) = shadowOf(app).nextStartedActivity.run {
        assertEquals(action, this.action)
        assertEquals(data, dataString)
    }

    @Test
    fun orderToolbarIconOpensSettingsWhoseButtonsAskAndroidAndShowTheWhitelistState() {
        signIn()
        grantLocation()
        // Drops intents queued during sign-in so that the first assertStarted sees the battery
        // request.
        shadowOf(app).clearNextStartedActivities()
        // Opened directly with source 0 and an order id, without going through the goods list.
        val detail = launch(OrderDetailActivity::class.java, Intent(app, OrderDetailActivity::class.java)
            .putExtra("source", 0).putExtra("orderId", "202406030101"))
        detail.findViewById<View>(R.id.iv_right).performClick()
        val settings = launchNext(PermissionSettingsActivity::class.java)
        val battery = settings.binding.btnRequireIgnoreBatteryOpt
        val pkg = "package:${app.packageName}"

        // The app is not exempt yet: the label shows the enabled text, and the click asks Android
        // for the exemption for this package.
        assertEquals(app.getString(R.string.rt_battery_opt_enabled), battery.text)
        battery.performClick()
        assertStarted(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, pkg)
        settings.binding.btnBackground.performClick()
        assertStarted(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg)
        settings.binding.btnSleep.performClick()
        assertStarted(Settings.ACTION_WIFI_IP_SETTINGS, null)
        settings.binding.btnOpenGuide.performClick()
        assertTrue(launchNext(WebActivity::class.java).intent.getStringExtra("url")!!.endsWith("permission_guide"))

        // the user allowed it in the system dialog and comes back to the screen
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // A pause and resume run the screen's resume path, where the test expects the label to be
        // read again from PowerManager.
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(settings)
            callActivityOnResume(settings)
        }
        idle()
        assertEquals(app.getString(R.string.rt_battery_opt_close), battery.text)
        // Once the app is exempt, the button starts nothing.
        battery.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
