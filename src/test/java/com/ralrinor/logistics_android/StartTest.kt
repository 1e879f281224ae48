/*
 * Starts the splash screen, takes the login screen it opens next, and checks that tapping login
 * with the phone field empty shows a toast asking for a phone number while login stays open.
 */
package com.ralrinor.logistics_android

import com.ralrinor.logistics_android.ui.SplashActivity
import com.ralrinor.logistics_android.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class StartTest : AppTest() {

    @Test
    fun splashWithoutSavedUserOpensLoginWhichRefusesAnEmptyPhone() {
        launch(SplashActivity::class.java)
        val login = launchNext(LoginActivity::class.java)

        login.binding.login.performClick()

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        // A null next started activity means the click queued no intent, so no screen after login
        // was opened.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
