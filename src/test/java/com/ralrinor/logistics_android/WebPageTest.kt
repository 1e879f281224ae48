/*
 * Checks the in-app web page as reached from two places. The login screen's privacy link must load
 * a fixed privacy address. Titles reported through the WebView's chrome client must appear in the
 * page header, and a null title must show a fallback text. The back button must finish the page.
 * After signing in, the personal centre's agreement link and its first banner item must each open
 * the web page, with the banner item loading a page from the test server.
 */
package com.ralrinor.logistics_android

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrinor.logistics_android.ui.login.LoginActivity
import com.ralrinor.logistics_android.ui.main.MainActivity
import com.ralrinor.logistics_android.ui.main.PersonalCenterFragment
import com.ralrinor.logistics_android.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebPageTest : AppTest() {

    private fun WebActivity.webView(): WebView = findViewById<ViewGroup>(R.id.web_lay).getChildAt(0) as WebView

    private fun WebActivity.loadedUrl(): String? = shadowOf(webView()).lastLoadedUrl

    @Test
    fun loginAndPersonalCentreLinksOpenTheWebPageWhichShowsItsTitleAndClosesOnBack() {
        launch(LoginActivity::class.java).binding.privacyPolicy.performClick()
        val web = launchNext(WebActivity::class.java)
        assertEquals("https://api.logistics-app.example/docs/privacy_agreement", web.loadedUrl())
        // The title view is found by position: it is the next sibling of the back button in the
        // same parent.
        val title = (web.binding.btnBack.parent as ViewGroup).getChildAt(1) as TextView
        val chrome = shadowOf(web.webView()).webChromeClient
        chrome.onReceivedTitle(web.webView(), "隐私政策")
        idle()
        assertEquals("隐私政策", title.text.toString())
        // A null title must not leave the header blank; it must show the fallback text 空页面 (empty
        // page).
        chrome.onReceivedTitle(web.webView(), null)
        idle()
        assertEquals("空页面", title.text.toString())
        web.binding.btnBack.performClick()
        assertTrue(web.isFinishing)

        signIn()
        val main = launchNext(MainActivity::class.java)
        main.binding.personalCenter.root.performClick()
        val personal = main.supportFragmentManager.fragments.filterIsInstance<PersonalCenterFragment>().single().requireView()
        personal.findViewById<TextView>(R.id.user_agreement).performClick()
        assertEquals("https://api.freight-app.example/service_agreement", launchNext(WebActivity::class.java).loadedUrl())
        val banner = personal.findViewById<ViewGroup>(R.id.banner).getChildAt(0) as RecyclerView
        // The banner is filled after the fragment appears, so the test polls until it has at least
        // one child before clicking it.
        waitUntil("the banner") { banner.childCount > 0 }
        banner.getChildAt(0).performClick()
        assertEquals(server.baseUrl + "pages/notice.html", launchNext(WebActivity::class.java).loadedUrl())
    }
}
