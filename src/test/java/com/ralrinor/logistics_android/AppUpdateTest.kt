/*
 * Checks the mandatory-update path. When the stub server demands a newer version, several of
 * MainActivity's start requests answer 505, yet exactly one non-cancelable UpDataDialog appears.
 * Its button opens the market, and it falls back to the Play Store web page when only a browser
 * can handle the link.
 */
package com.ralrinor.logistics_android

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.ralrinor.logistics_android.ui.main.MainActivity
import com.ralrinor.logistics_android.view.UpDataDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AppUpdateTest : AppTest() {

    @Test
    fun severalStartRequestsGetting505ShowOneMandatoryDialogWhoseButtonOpensTheMarket() {
        signIn()
        // With a minimum version and the mandatory flag set, the server answers the app's requests
        // with 505.
        server.minVersion = "1.1"
        server.mandatoryUpdate = true
        val main = launchNext(MainActivity::class.java)
        // intervals, user centre and the in-progress order all answer 505
        waitUntil("three 505 replies") { ShadowToast.shownToastCount() >= 3 }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<UpDataDialog>().single()
        assertFalse(dialog.isCancelable)

        val update = dialog.requireView().findViewById<View>(R.id.btn_update)
        update.performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        // no market app, but a browser
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("com.android.browser", "Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        update.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }
}
