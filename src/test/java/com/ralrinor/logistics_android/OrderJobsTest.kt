/*
 * Drives the driver's order flows under Robolectric against the stub server. Each test signs in
 * through start, lands on MainActivity, clicks through the goods list, order detail, my orders,
 * route map and track screens, and checks both the views and the order the server stores. The
 * helpers at the end either navigate (goods, openGoods, myOrders, openMine, detail, trackView) or
 * read screen state (items, row, dialog). Every asynchronous result is polled with waitUntil
 * instead of being read right after a click. The statuses seen here are 1 after a grab, 2 before
 * taking goods, 3 after taking goods, 4 when finished and 0 after a cancel.
 */
package com.ralrinor.logistics_android

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.ralrinor.common.network.Status
import com.ralrinor.logistics_android.data.LogisticsOrderData.OrderItem
import com.ralrinor.logistics_android.ui.SplashActivity
import com.ralrinor.logistics_android.ui.main.AuthActivity1
import com.ralrinor.logistics_android.ui.main.MainActivity
import com.ralrinor.logistics_android.ui.main.vm.MainViewModel
import com.ralrinor.logistics_android.ui.order.MyOrderActivity
import com.ralrinor.logistics_android.ui.order.OrderDetailActivity
import com.ralrinor.logistics_android.ui.order.RouteMapActivity
import com.ralrinor.logistics_android.ui.setting.ImagePreActivity
import com.ralrinor.logistics_android.ui.setting.PermissionSettingsActivity
import com.ralrinor.stubserver.StubServer.Companion.SEED_PHONE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The order jobs, each from the app's start: sign in, then the main screen. */
class OrderJobsTest : AppTest() {

    /**
     * The test starts the app twice. The first MainActivity is closed by a double back press. Then
     * a status-3 order makes the second start resume tracking, and its gatherInterval of 5 is
     * expected to come from the report intervals loaded by MainViewModel.
     */
    @Test
    fun mainShellSwitchesTabsExitsOnDoubleBackAndOnTheNextStartResumesTrackingAtServerIntervals() {
        grantLocation()
        val main = start()
        assertEquals(0, main.binding.viewPager.currentItem)
        // selectPos and the view pager both move to index 1, the personal centre tab.
        main.binding.personalCenter.root.performClick()
        assertEquals(1, main.binding.selectPos)
        assertEquals(1, main.binding.viewPager.currentItem)
        // The first back press only shows the exit toast and keeps the activity; the second one
        // finishes it.
        main.onBackPressed()
        assertEquals("再次点击退出程序", toast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        val intervals = ViewModelProvider(main)[MainViewModel::class.java].mapFrequencyResponse
        waitUntil("the report intervals") { intervals.value?.status == Status.SUCCESS }

        // Status 3 is an order in progress, which is what the next start picks tracking back up
        // from.
        orderAt(BEIJING, 3)
        launch(SplashActivity::class.java)
        val next = launchNext(MainActivity::class.java)
        waitUntil("tracking") { MyApplication.instance.isServiceRunning }
        // The running track must be the one whose id the server stores as the order's trid.
        assertEquals(server.order(BEIJING)!!.trid.toLong(), MyApplication.instance.trackId)
        assertEquals(5, MyApplication.instance.aMapTrackClient.gatherInterval)
        // While tracking runs, back moves the task behind others instead of finishing, unlike the
        // first instance.
        next.onBackPressed()
        assertTrue(shadowOf(next).isTaskMovedToBack)
        assertFalse(next.isFinishing)
    }

    @Test
    fun goodsListShowsDistancesLoadsPageTwoAndPullRefreshesFromANewFix() {
        grantLocation()
        val list = goods(start())
        // 14 rows only appear once the second page has been appended to the first.
        waitUntil("both pages") { list.items().size == 14 }
        // The distance is computed from the granted fix; the default fix gives the first row
        // 10.4km.
        assertTrue("距我10.4km" in list.row(0).texts())
        // A new fix far away: after the pull-to-refresh the first row's jl must become 1050.2km,
        // so the refresh has to read the location again.
        grantLocation(31.3560, 121.5860)
        (list.parent as SwipeRefreshLayout).pull()
        waitUntil("the list from the new fix") { list.items().firstOrNull()?.jl == "1050.2km" }
    }

    @Test
    fun goodsListWithoutPermissionsLoadsWithoutDistanceAndWithGpsOffAsksForItInsteadOfOpening() {
        val main = start()
        // Answers the permission request MainActivity made on start with every permission denied.
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val list = goods(main)
        waitUntil("the list") { list.items().size == 14 }
        // Without a location, jl stays null on every item and each row shows the unknown-distance
        // text.
        assertTrue(list.items().all { it.jl == null })
        assertTrue("距我未知" in list.row(0).texts())
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Clears intents queued earlier so that assertNull below only sees what the row click
        // starts.
        shadowOf(app).clearNextStartedActivities()
        list.row(0).performClick()
        // With GPS off, the click shows the open-GPS dialog instead of opening the detail.
        dialog("请打开GPS定位")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun grabWhileUncertifiedLeadsToCertificationAndOnceCertifiedReopensTheOrderAsMine() {
        grantLocation()
        val main = start()
        var detail = openGoods(main)
        // source 0 marks a detail opened from the goods list; 1 marks one of the driver's own
        // orders.
        assertEquals(0, detail.intent.getIntExtra("source", -1))
        assertEquals("距我10.4km", detail.binding.distanceTv.text)
        assertEquals("抢单", detail.binding.btn.text)
        // Before the grab the phone is masked; after it the full number is shown.
        assertEquals("139****2222", detail.binding.data!!.phone)
        detail.binding.btn.performClick()
        // When uncertified, the dialog's button sends the driver to AuthActivity1 and closes the
        // detail.
        dialog("账户未认证").findViewById<View>(R.id.btn).performClick()
        assertEquals(AuthActivity1::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(detail.isFinishing)

        // The approval happens on the server alone; the next grab has to pick it up without any
        // screen of the app changing the account.
        server.approveCertification(SEED_PHONE)
        detail = openGoods(main)
        detail.binding.btn.performClick()
        // A successful grab opens a fresh detail as the driver's own order, with source 1, status
        // 1 and a cancel button, and the server order moves to status 1.
        val mine = detail()
        assertEquals(1, mine.intent.getIntExtra("source", -1))
        assertEquals(1, mine.binding.data!!.status)
        assertEquals("取消订单", mine.binding.btn.text)
        assertEquals("13911112222", mine.binding.data!!.phone)
        assertEquals(1, server.order(BEIJING)!!.status)
    }

    @Test
    fun waitingOrderPreviewsItsImagesAndCancelReturnsOkSoMyOrdersReload() {
        orderAt(BEIJING, 1)
        grantLocation()
        val orders = myOrders(start(), R.id.wait_order)
        val detail = openMine(orders, BEIJING)
        // Clicking the second image opens the preview on page 1 with the order's full order_img
        // list.
        detail.binding.imgRecycle.row(1).performClick()
        val preview = launchNext(ImagePreActivity::class.java)
        idle()
        assertEquals(detail.binding.data!!.order_img, preview.intent.getStringArrayListExtra("data"))
        assertEquals(1, preview.binding.viewPager.currentItem)
        // In a waiting order the phone row starts nothing; with status 2, in the next test, it
        // dials.
        detail.binding.mobileLay.root.performClick()
        assertNull(shadowOf(app).nextStartedActivity)

        detail.binding.btn.performClick()
        dialog("是否取消订单").findViewById<View>(R.id.confirm).performClick()
        waitUntil("the cancel") { detail.isFinishing }
        // MyOrderActivity reloads on RESULT_OK. Passing that back with receiveResult empties the
        // list, since the cancelled order is back at status 0.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(0, server.order(BEIJING)!!.status)
        shadowOf(orders).receiveResult(detail.intent, Activity.RESULT_OK, null)
        waitUntil("the reload") { orders.binding.content.recycle.items().isEmpty() }
    }

    @Test
    fun takeGoodsNeedsTheWhitelistThenTracksUntilFinishAndTheTrackIsPlayedBack() {
        orderAt(BEIJING, 2)
        val detail = openMine(myOrders(start(), R.id.all_order), BEIJING)
        detail.binding.mobileLay.root.performClick()
        // The phone row dials the full number with ACTION_DIAL, which places no call by itself.
        shadowOf(app).nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals(Uri.parse("tel:13911112222"), it.data)
        }
        detail.binding.btn.performClick()
        // Taking goods first asks for permissions. An IntArray of zeros answers all of them with
        // PERMISSION_GRANTED, which is 0.
        val request = shadowOf(detail).lastRequestedPermission
        grantLocation(A.latitude, A.longitude)
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // The app is not yet exempt from battery optimisation, so it opens
        // PermissionSettingsActivity and the order stays at status 2.
        assertEquals(PermissionSettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(2, server.order(BEIJING)!!.status)

        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        idleFor(1)
        detail.binding.btn.performClick()
        // The take-goods success dialog. Status 3 then starts tracking on the order's trid.
        dialog("取货成功")
        waitUntil("status 3") { detail.binding.data!!.status == 3 }
        assertTrue(MyApplication.instance.isServiceRunning)
        assertEquals(server.order(BEIJING)!!.trid.toLong(), MyApplication.instance.trackId)
        // Twenty seconds of looper time at A, then twenty at B, so tracking gathers points at both
        // positions.
        idleFor(20)
        grantLocation(B.latitude, B.longitude)
        idleFor(20)
        // taken the day before: the first one-day window of the playback holds no point
        server.backdateTakeGoods(BEIJING, 25 * 3600)
        // the server keeps whole seconds: let the second of the last point pass before finishing
        Thread.sleep(1000 - System.currentTimeMillis() % 1000)

        detail.binding.btn.performClick()
        dialog("确认订单完成").findViewById<View>(R.id.confirm).performClick()
        waitUntil("status 4") { detail.binding.data!!.status == 4 }
        assertFalse(MyApplication.instance.isServiceRunning)
        // The expected track has markers only at A and B, and a single polyline whose points
        // repeat A before B. The empty view stays hidden.
        val track = trackView(detail)
        val map = track.findViewById<TextureMapView>(R.id.texture_map).map
        waitUntil("the track") { map.polylines.isNotEmpty() }
        assertEquals(listOf(A, B), map.markers.map { it.position })
        assertEquals(listOf(A, A, B), map.polylines.single().points)
        assertEquals(View.GONE, track.findViewById<View>(R.id.empty).visibility)
    }

    @Test
    fun finishedOrderWithoutGatheredPointsShowsTheEmptyTrack() {
        // A finished order with no gathered points shows the empty view and draws no polyline.
        orderAt(BEIJING, 4)
        val track = trackView(openMine(myOrders(start(), R.id.finish), BEIJING))
        waitUntil("the empty track") { track.findViewById<View>(R.id.empty).visibility == View.VISIBLE }
        assertTrue(track.findViewById<TextureMapView>(R.id.texture_map).map.polylines.isEmpty())
    }

    @Test
    fun placeRowOpensTheRouteMapWithTheComputedRoute() {
        grantLocation()
        openGoods(start()).binding.placeLay.performClick()
        // The place row opens RouteMapActivity, which plans a route between the order's start and
        // end.
        val map = launchNext(RouteMapActivity::class.java).binding.map.map
        waitUntil("the route") { map.polylines.isNotEmpty() }
        val start = LatLng(39.8489, 116.4912)
        val end = LatLng(39.0010, 117.7453)
        assertEquals(listOf(start, end), map.markers.map { it.position })
        map.polylines.single().points.let {
            assertEquals(start, it.first())
            assertEquals(end, it.last())
        }
        // The camera bounds span both ends. The southwest corner takes the lower latitude 39.0010
        // from the end and the lower longitude 116.4912 from the start. The northeast corner takes
        // the higher values, 39.8489 and 117.7453.
        assertEquals(LatLngBounds(LatLng(39.0010, 116.4912), LatLng(39.8489, 117.7453)), map.cameraBounds)

        // an order without coordinates: the map opens without a route
        val noPlace = Intent(app, RouteMapActivity::class.java)
        // All four coordinate extras are empty, so the map has nothing to route between.
        listOf("startLng", "startLat", "endLng", "endLat").forEach { noPlace.putExtra(it, "") }
        val empty = launch(RouteMapActivity::class.java, noPlace).binding.map.map
        idle()
        assertTrue(empty.polylines.isEmpty())
    }

    @Test
    fun personalCentreOrderEntriesOpenMyOrdersOnTheirTabWithThoseOrders() {
        orderAt(BEIJING, 1)
        orderAt(SHANGHAI, 3)
        orderAt(GUANGZHOU, 4)
        val main = start()
        // Each entry opens MyOrderActivity with its own radio tab checked and bold. The list shows
        // only orders of the matching status: 1 for waiting, 3 for in progress, 4 for finished,
        // and all three for all orders.
        mapOf(
            R.id.all_order to listOf(BEIJING, SHANGHAI, GUANGZHOU),
            R.id.wait_order to listOf(BEIJING),
            R.id.in_progress to listOf(SHANGHAI),
            R.id.finish to listOf(GUANGZHOU)
        ).forEach { (entry, ids) ->
            val orders = myOrders(main, entry)
            assertTrue(orders.findViewById<RadioButton>(entry).isChecked)
            assertEquals(Typeface.BOLD, orders.findViewById<RadioButton>(entry).typeface.style)
            waitUntil("the orders of tab $entry") { orders.binding.content.recycle.items().map { it.order_id } == ids }
        }
    }

    /**
     * Signs in, then takes the MainActivity that sign-in opens.
     */
    private fun start(): MainActivity {
        signIn()
        return launchNext(MainActivity::class.java)
    }

    /**
     * The goods list, found by its id anywhere in MainActivity's view tree.
     */
    private fun goods(main: MainActivity): RecyclerView = main.findViewById(R.id.recycle)

    /**
     * Waits for a first page, then opens the first row. A caller that checks distances must grant
     * location before the list loads.
     */
    private fun openGoods(main: MainActivity): OrderDetailActivity {
        val list = goods(main)
        waitUntil("the goods") { list.items().isNotEmpty() }
        list.row(0).performClick()
        return detail()
    }

    /**
     * Switches to the personal centre tab first, since the entry ids are clicked on that tab's
     * views.
     */
    private fun myOrders(main: MainActivity, entry: Int): MyOrderActivity {
        main.binding.personalCenter.root.performClick()
        main.findViewById<View>(entry).performClick()
        return launchNext(MyOrderActivity::class.java)
    }

    /**
     * Polls until the order id is in the list, then clicks its row. row only finds rows that are
     * laid out, so the order has to be among them.
     */
    private fun openMine(orders: MyOrderActivity, orderId: String): OrderDetailActivity {
        val list = orders.binding.content.recycle
        waitUntil("my orders") { list.items().any { it.order_id == orderId } }
        list.row(list.items().indexOfFirst { it.order_id == orderId }).performClick()
        return detail()
    }

    /**
     * A detail counts as open only once its binding holds the order loaded from the server.
     */
    private fun detail() = launchNext(OrderDetailActivity::class.java).also {
        waitUntil("the order's detail") { it.binding.data != null }
    }

    /**
     * The track is a fragment in fragment_container; its view is read only once the fragment
     * exists.
     */
    private fun trackView(detail: OrderDetailActivity): View {
        waitUntil("the track fragment") { detail.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        return detail.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.items(): List<OrderItem> = (adapter as PagedListAdapter<OrderItem, *>).currentList.orEmpty()

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and then !!
     * throws.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Picks the newest showing dialog whose texts contain the given text. found is set inside the
     * predicate so the match can be returned after the wait.
     */
    private fun dialog(text: String): Dialog {
        var found: Dialog? = null
        waitUntil("a dialog saying $text") {
            found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in it.window!!.decorView.texts() }
            found != null
        }
        return found!!
    }

    /**
     * Advances the main looper's clock by whole seconds, running the timers that fall due in that
     * span.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Order ids for orderAt and server.order, and the two positions used by the track test.
     */
    private companion object {
        const val BEIJING = "202406030101"
        const val SHANGHAI = "202406030102"
        const val GUANGZHOU = "202406030103"
        val A = LatLng(39.9087, 116.3975)
        val B = LatLng(39.3, 117.1)
    }
}
