package com.ralrinor.logistics_android

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrinor.logistics_android.ui.login.LoginActivity
import com.ralrinor.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Base of the app's tests: a fresh server store per test, activities launched as Android would and
 * destroyed afterwards (they hold observers of the app-wide event bus), and waiting helpers for the app's
 * background threads.
 */
@RunWith(AppTestRunner::class)
abstract class AppTest {
    /**
     * One server is shared by every sandbox. Its store is reset before each test.
     */
    val server: StubServer = StubServer.shared
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun resetServer() = server.reset()

    @After
    fun destroyActivities() {
        // Newest first. runCatching lets an activity that already finished or was destroyed not
        // fail the others.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    fun <T : Activity> launch(clazz: Class<T>, intent: Intent = Intent(app, clazz)): T =
        Robolectric.buildActivity(clazz, intent).also { controllers.add(it) }.setup().get()

    /** Waits for the app to start an activity, checks that it is of [clazz] and launches it. */
    fun <T : Activity> launchNext(clazz: Class<T>): T {
        var intent: Intent? = null
        // Each read of nextStartedActivity takes one start off the queue.
        waitUntil("an activity start") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(clazz.name, intent!!.component?.className)
        return launch(clazz, intent!!)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Results from background threads are posted to the main looper, so it is idled on every
     * round. The defaults are 10 ms steps and a 20 s limit.
     */
    fun waitUntil(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * The default coordinates are only a fixed location for the GPS provider.
     */
    fun grantLocation(lat: Double = 39.9087, lng: Double = 116.3975) {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
        })
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Depth-first, so texts come in layout order.
     */
    fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /** What the layout calls when a pull's animation ends (view animations need drawing, which doesn't run here). */
    fun SwipeRefreshLayout.pull() = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /**
     * Lazy: one login per test instance, made on its first non-login call.
     */
    private val apiToken by lazy {
        api("jxy/user_login", "account" to StubServer.SEED_PHONE, "pwd" to StubServer.SEED_PASSWORD).getJSONObject("data").getString("token")
    }

    /** Calls the server as the seed driver on another phone would, to set up orders. */
    fun api(path: String, vararg params: Pair<String, String>): JSONObject {
        val http = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        http.doOutput = true
        // Login paths are called without the token header.
        if (!path.endsWith("login")) http.setRequestProperty("token", apiToken)
        http.outputStream.use { it.write(JSONObject(params.toMap()).toString().toByteArray()) }
        // A code other than 200 fails, with the whole answer as the message.
        return JSONObject(http.inputStream.reader().readText()).also { assertEquals(it.toString(), 200, it.getInt("code")) }
    }

    /** The seed driver's order at [status]: grabbed, confirmed by the shipper, goods taken, delivered. */
    fun orderAt(orderId: String, status: Int) {
        // For example, orderAt(id, 3) grabs the order, has the shipper confirm it and takes the
        // goods.
        server.approveCertification(StubServer.SEED_PHONE)
        api("jxy/receive_logistics_order", "order_id" to orderId)
        if (status > 1) server.confirmOrder(orderId)
        if (status > 2) api("jxy/logistics_order_take_goods", "order_id" to orderId)
        if (status > 3) api("jxy/logistics_order_over", "order_id" to orderId)
    }

    /** Signs in through the login screen and leaves the app's start of MainActivity unconsumed. */
    fun signIn(phone: String = StubServer.SEED_PHONE, password: String = StubServer.SEED_PASSWORD): LoginActivity {
        val login = launch(LoginActivity::class.java)
        login.binding.mobileEt.setText(phone)
        login.binding.passwordEt.setText(password)
        login.binding.login.performClick()
        // This waits for the token, not for the activity start, so that start stays queued for
        // launchNext.
        waitUntil("login") { MyApplication.appViewModel.userInfo.token.isNotEmpty() }
        return login
    }
}
