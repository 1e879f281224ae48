/*
 * Robolectric tests of the account flows against the stub server: login, empty and wrong
 * passwords, registration with captcha, SMS code and agreement, password reset, logout and token
 * expiry. Each test drives real screens through their bindings and follows the activity the app
 * starts with launchNext. It waits on background requests with waitUntil, then checks both the UI
 * (toasts, dialogs, fields) and the server's own state.
 */
package com.ralrinor.logistics_android

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralrinor.logistics_android.data.LoginData
import com.ralrinor.logistics_android.ui.SplashActivity
import com.ralrinor.logistics_android.ui.login.AgreementActivity
import com.ralrinor.logistics_android.ui.login.ForgetPasswordActivity
import com.ralrinor.logistics_android.ui.login.LoginActivity
import com.ralrinor.logistics_android.ui.login.RegisterActivity
import com.ralrinor.logistics_android.ui.main.MainActivity
import com.ralrinor.logistics_android.ui.main.PersonalCenterFragment
import com.ralrinor.logistics_android.view.HintDialog
import com.ralrinor.stubserver.StubServer.Companion.SEED_PASSWORD
import com.ralrinor.stubserver.StubServer.Companion.SEED_PHONE
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * The class inherits the server reset before each test and the activity teardown after it.
 */
class AccountTest : AppTest() {

    /**
     * This phone passes checkEt's 11-digit pattern and is used as the account that registration
     * must create.
     */
    private val newPhone = "13900001234"

    /**
     * The captcha counts as loaded once the ImageView holds a bitmap. Tests then read its answer
     * from server.lastCaptcha.
     */
    private fun waitForCaptcha(image: ImageView) =
        waitUntil("the captcha image") { (image.drawable as? BitmapDrawable)?.bitmap != null }

    @Test
    fun logInFromTheStartSavesTheTokenAndALaterStartOpensMain() {
        grantLocation()
        launch(SplashActivity::class.java)
        val login = launchNext(LoginActivity::class.java)
        login.binding.mobileEt.setText(SEED_PHONE)
        login.binding.passwordEt.setText(SEED_PASSWORD)
        val logged = mutableListOf<String>()
        // This java.util.logging handler collects OkHttp's log messages. The list is synchronized
        // because logging can happen on network threads while the test thread reads it.
        val okHttpLog = object : Handler() {
            override fun publish(record: LogRecord) { synchronized(logged) { logged += record.message } }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(okHttpLog)
        login.binding.login.performClick()
        // not launched: its requests would race the reload below
        val main = MainActivity::class.java.name
        waitUntil("MainActivity to start") { shadowOf(app).nextStartedActivity?.component?.className == main }
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(okHttpLog)
        assertTrue(login.isFinishing)
        val token = MyApplication.appViewModel.userInfo.token
        // The token the app saved must be one the server issued and still treats as signed in.
        assertTrue(server.isSignedIn(token))
        // the request is logged, but neither the password nor the token in the answer
        synchronized(logged) {
            assertTrue(logged.any { "jxy/user_login" in it })
            assertFalse(logged.any { "\"pwd\":\"$SEED_PASSWORD\"" in it || token in it })
        }

        // a new process: the app's user info comes back from Room
        MyApplication.appViewModel = AppViewModel(app)
        launch(SplashActivity::class.java)
        launchNext(MainActivity::class.java)
        assertEquals(token, MyApplication.appViewModel.userInfo.token)
    }

    @Test
    fun logInRefusesAnEmptyPasswordAndShowsTheServersAnswerToAWrongOne() {
        val login = launch(LoginActivity::class.java)
        login.binding.mobileEt.setText(SEED_PHONE)
        // The password is left empty, so the check fails before any request and the toast can be
        // asserted at once.
        login.binding.login.performClick()
        assertEquals("请输入密码", toast())

        login.binding.passwordEt.setText("654321")
        login.binding.login.performClick()
        // A wrong password does reach the server. Afterwards no activity has started and the token
        // is still unset.
        waitUntil("the server's answer") { toast() == "账号或密码错误" }
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("", MyApplication.appViewModel.userInfo.token)
    }

    @Test
    fun registerWithCaptchaSmsCodeAndAgreementCreatesTheAccount() {
        launch(LoginActivity::class.java).binding.register.performClick()
        val register = launchNext(RegisterActivity::class.java)
        val b = register.binding
        waitForCaptcha(b.btnImgVerificationCode)

        // The agreement screen fills its text asynchronously, so the test waits until the first
        // child of contentLay contains the expected sentence.
        b.agreement.performClick()
        val agreement = launchNext(AgreementActivity::class.java)
        waitUntil("the agreement text") {
            (agreement.binding.contentLay.getChildAt(0) as TextView).text.contains("注册即表示您同意本协议")
        }

        // The captcha the server last issued is entered, so the SMS request is accepted. The
        // countdown label then reads digits followed by " s" while the button is disabled.
        b.imgVerificationCodeEt.setText(server.lastCaptcha())
        b.mobileEt.setText(newPhone)
        b.btnVerificationCode.performClick()
        waitUntil("the countdown") { b.btnVerificationCode.text.matches(Regex("\\d+ s")) }
        assertFalse(b.btnVerificationCode.isEnabled)

        // The SMS code is read straight from the server's record.
        b.verificationCodeEt.setText(server.lastSmsCode(newPhone))
        b.passwordEt.setText("abc123")
        b.confirmPasswordEt.setText("abc123")
        // This ticks the agreement box. Without it registration is refused locally, as the next
        // test shows.
        b.checkbox.performClick()
        b.register.performClick()
        waitUntil("the screen to close") { register.isFinishing }
        assertTrue(server.hasUser(newPhone))
    }

    @Test
    fun registerChecksThePhoneLengthAndTheAgreementBox() {
        val b = launch(RegisterActivity::class.java).binding
        // Any captcha text works here, because the phone check fails first with no request,
        // leaving the button enabled.
        b.imgVerificationCodeEt.setText("ABCD")
        // Ten digits fail the 11-digit pattern.
        b.mobileEt.setText("1390000123")
        b.btnVerificationCode.performClick()
        assertEquals("请输入正确的手机号", toast())
        assertTrue(b.btnVerificationCode.isEnabled)

        b.mobileEt.setText(newPhone)
        b.verificationCodeEt.setText("123456")
        b.passwordEt.setText("abc123")
        b.confirmPasswordEt.setText("abc123")
        // Every field is valid except the unticked agreement box, so the refusal toast appears
        // synchronously and no user is created.
        b.register.performClick()
        assertEquals("请阅读并同意用户协议", toast())
        assertFalse(server.hasUser(newPhone))
    }

    @Test
    fun forgotPasswordSetsANewPasswordThatLogsIn() {
        launch(LoginActivity::class.java).binding.forgetPas.performClick()
        val forget = launchNext(ForgetPasswordActivity::class.java)
        val b = forget.binding
        waitForCaptcha(b.btnImgVerificationCode)
        b.mobileEt.setText(SEED_PHONE)
        b.imgVerificationCodeEt.setText(server.lastCaptcha())
        b.btnVerificationCode.performClick()
        // The code is read only after the server has recorded it, because the request runs in the
        // background.
        waitUntil("the SMS code") { server.lastSmsCode(SEED_PHONE) != null }

        b.verificationCodeEt.setText(server.lastSmsCode(SEED_PHONE))
        b.passwordEt.setText("654321")
        b.confirmPasswordEt.setText("654321")
        b.forgetPass.performClick()
        waitUntil("the screen to close") { forget.isFinishing }
        // signIn waits for a token, so a successful login with the new password proves the reset
        // reached the server.
        signIn(password = "654321")
    }

    @Test
    fun forgotPasswordRefusesMismatchedPasswords() {
        val b = launch(ForgetPasswordActivity::class.java).binding
        b.mobileEt.setText(SEED_PHONE)
        b.verificationCodeEt.setText("123456")
        b.passwordEt.setText("654321")
        // The passwords differ only in the last digit. The mismatch is caught before any request,
        // so the toast is checked immediately.
        b.confirmPasswordEt.setText("654320")
        b.forgetPass.performClick()
        assertEquals("两次密码输入不一致", toast())
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndKeepsOnlyThePhone() {
        grantLocation()
        signIn()
        val main = launchNext(MainActivity::class.java)
        val token = MyApplication.appViewModel.userInfo.token
        // Switching tabs attaches the fragment asynchronously, so the test polls the fragment
        // manager until the personal centre has a view.
        main.binding.personalCenter.root.performClick()
        var personal: PersonalCenterFragment? = null
        waitUntil("the personal centre") {
            personal = main.supportFragmentManager.fragments.filterIsInstance<PersonalCenterFragment>().firstOrNull()
            personal?.view != null
        }
        personal!!.requireView().findViewById<View>(R.id.logout).performClick()
        // This confirms the latest dialog, after which the app starts LoginActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()

        val login = launchNext(LoginActivity::class.java)
        assertEquals(SEED_PHONE, login.binding.mobileEt.text.toString())
        // Only the phone survives in the user info, and the server no longer treats the old token
        // as signed in.
        assertEquals(LoginData(phone = SEED_PHONE), MyApplication.appViewModel.userInfo)
        assertFalse(server.isSignedIn(token))
    }

    @Test
    fun anExpiredTokenLeadsBackToLoginWithTheExpiryHint() {
        grantLocation()
        signIn()
        // Once the tokens have expired on the server, MainActivity's requests are refused and the
        // app moves to LoginActivity, leaving the app's token unset.
        server.expireTokens(SEED_PHONE)
        launchNext(MainActivity::class.java)
        launchNext(LoginActivity::class.java)
        // last() takes the most recent HintDialog in case earlier ones were shown.
        val hint = ShadowDialog.getShownDialogs().filterIsInstance<HintDialog>().last()
        assertEquals("登录过期", hint.findViewById<TextView>(R.id.title_tv).text)
        assertEquals("", MyApplication.appViewModel.userInfo.token)
    }
}
