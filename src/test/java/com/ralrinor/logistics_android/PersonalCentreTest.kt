/*
 * Exercises the personal centre tab and the screens it opens: account badge and counts,
 * certification from photos, bank cards, messages and feedback. Every result is checked against
 * the stub server. openMine signs in and waits until the tab shows the seed phone. pick answers
 * the album picker, with Gallery registered under the media authority, so OCR runs on PNG files
 * from src/test/resources/ocr. Results of child screens are passed back by hand with
 * receiveResult, which is what makes the parent screen reload.
 */
package com.ralrinor.logistics_android

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Images.ImageColumns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrinor.logistics_android.ui.main.AuthActivity1
import com.ralrinor.logistics_android.ui.main.MainActivity
import com.ralrinor.logistics_android.ui.main.PersonalCenterFragment
import com.ralrinor.logistics_android.ui.message.MessageDetailActivity
import com.ralrinor.logistics_android.ui.message.MyMessageActivity
import com.ralrinor.logistics_android.ui.setting.BindBankActivity
import com.ralrinor.logistics_android.ui.setting.FeedbackActivity
import com.ralrinor.logistics_android.ui.setting.MyBankActivity
import com.ralrinor.logistics_android.ui.web.WebActivity
import com.ralrinor.stubserver.StubServer.Companion.SEED_PHONE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.File

class PersonalCentreTest : AppTest() {

    /**
     * The resource id a drawable was created from, used to tell the badge and bank images apart.
     */
    private fun ImageView.resId() = shadowOf(drawable).createdFromResId

    private fun openMine(): Pair<MainActivity, View> {
        grantLocation()
        signIn()
        val main = launchNext(MainActivity::class.java)
        main.binding.personalCenter.root.performClick()
        // The tab's only PersonalCenterFragment; its view holds the entries the tests click.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<PersonalCenterFragment>().single().requireView()
        waitUntil("the personal centre") { SEED_PHONE in mine.texts() }
        return main to mine
    }

    // the phone's gallery: MediaStore knows every image file by its path
    private class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns one row per query, with _ID 1 and DATA set to the first selection argument, so a
         * lookup by path gets that same path back. A query without selection arguments throws on
         * args!!.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(ImageColumns._ID, ImageColumns.DATA)).apply { addRow(arrayOf(1, args!![0])) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<String>?) = 0
    }

    /** Chooses "from the album" in the open photo sheet and answers the picker with a test image. */
    private fun pick(act: Activity, image: String) {
        // Registered before the picker is answered, so the app's media lookup of the picked file
        // reaches Gallery.
        ShadowContentResolver.registerProviderInternal("media", Gallery())
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.choose).performClick()
        idle()
        val request = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        // The result carries a file URI to the PNG named by image.
        shadowOf(act).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("src/test/resources/ocr/$image.png"))))
    }

    @Test
    fun personalCentreShowsTheAccountAndReloadsOnPull() {
        val (main, mine) = openMine()
        val badge = mine.findViewById<ImageView>(R.id.auth_info)
        val msgCount = main.binding.messageLay.getChildAt(1) as TextView
        // auth_type0 is the badge of the seed account before certification; the message count of
        // 12 comes from the server.
        assertEquals(R.mipmap.auth_type0, badge.resId())
        assertEquals("12", msgCount.text)
        val banner = mine.findViewById<ViewGroup>(R.id.banner)
        // The banner's first child is a RecyclerView. Clicking its first row opens the notice page
        // on the stub server.
        waitUntil("the banner") { (banner.getChildAt(0) as RecyclerView).childCount > 0 }
        (banner.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        assertEquals(server.baseUrl + "pages/notice.html", launchNext(WebActivity::class.java).intent.getStringExtra("url"))

        // Two orders and cleared banners, then a pull. The reload must show the auth_type2 badge,
        // hide the banner, count 2 orders in all and 1 waiting (status 1), and raise the message
        // count to 15.
        orderAt("202406030101", 1)
        orderAt("202406030102", 2)
        server.clearBanners()
        mine.findViewById<SwipeRefreshLayout>(R.id.refresh).pull()
        waitUntil("the reload") { badge.resId() == R.mipmap.auth_type2 }
        assertEquals(View.GONE, banner.visibility)
        assertEquals(listOf("2", "全部订单"), mine.findViewById<View>(R.id.all_order).texts())
        assertEquals(listOf("1", "待确认"), mine.findViewById<View>(R.id.wait_order).texts())
        assertEquals("15", msgCount.text)

        mine.findViewById<View>(R.id.contact_service).performClick()
        idle()
        // The contact dialog dials the service number.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.contact).performClick()
        shadowOf(app).nextStartedActivity.run {
            assertEquals(Intent.ACTION_DIAL, action)
            assertEquals("tel:400-800-6688", data.toString())
        }
    }

    @Test
    fun certificationReadsTheFourPhotosSubmitsAndAfterRejectionOnlyFlaggedOnesCanBeRedone() {
        val (main, mine) = openMine()
        mine.findViewById<View>(R.id.auth_info).performClick()
        val auth = launchNext(AuthActivity1::class.java)
        waitUntil("the certification info") { auth.binding.contentLay.visibility == View.VISIBLE }
        val form = auth.binding.contentLay

        // The ID card front and back come first. Confirming before a driving licence is added only
        // toasts for it.
        auth.binding.uploadId.performClick()
        pick(auth, "idcard_front")
        waitUntil("the ID card") { auth.binding.sfzData != null }
        auth.binding.uploadReverseId.performClick()
        pick(auth, "idcard_back")
        waitUntil("the ID card back") { auth.binding.sfzBackData != null }
        auth.binding.confirm.performClick()
        assertEquals("请上传驾驶证", toast())
        auth.binding.uploadDrivingId.performClick()
        pick(auth, "driving_licence")
        waitUntil("the driving licence") { auth.binding.jszData != null }
        auth.binding.uploadTravelId.performClick()
        pick(auth, "vehicle_licence")
        waitUntil("the vehicle licence") { auth.binding.xszData != null }
        idle()
        // The values read from the four photos fill the form, and the plate goes into xszData.
        assertTrue(form.texts().containsAll(listOf("张伟", "110105199003071234", "2020.05.01-2040.05.01", "A2", "重型半挂牵引车")))
        assertEquals("京A12345", auth.binding.xszData!!.plate_num)

        auth.binding.confirm.performClick()
        waitUntil("the submission") { auth.isFinishing }
        // Submitting sets the server status to 1 and returns RESULT_OK. Passing that to
        // MainActivity reloads the badge to auth_type1.
        assertEquals(1, server.certificationStatus(SEED_PHONE))
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        shadowOf(main).receiveResult(auth.intent, Activity.RESULT_OK, null)
        val badge = mine.findViewById<ImageView>(R.id.auth_info)
        waitUntil("the reload") { badge.resId() == R.mipmap.auth_type1 }
        badge.performClick()
        val pending = launchNext(AuthActivity1::class.java)
        waitUntil("the pending review") { "审核中" in pending.window.decorView.texts() }
        // While the review is pending there is no confirm button, and upload buttons open no photo
        // sheet.
        assertEquals(View.GONE, pending.binding.confirm.visibility)
        pending.binding.uploadDrivingId.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Only the driving licence is flagged, so only its upload opens the sheet. The ID card and
        // vehicle licence stay locked.
        server.rejectCertification(SEED_PHONE, idCard = false, driving = true, vehicle = false)
        badge.performClick()
        val redo = launchNext(AuthActivity1::class.java)
        waitUntil("the rejection") { "资料审核未通过" in redo.window.decorView.texts() }
        redo.binding.uploadId.performClick()
        redo.binding.uploadTravelId.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        redo.binding.uploadDrivingId.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun bankCardIsReadFromItsPhotoAddedListedAndDeleted() {
        val (_, mine) = openMine()
        mine.findViewById<View>(R.id.my_bank_Card).performClick()
        val banks = launchNext(MyBankActivity::class.java)
        banks.binding.add.performClick()
        val bind = launchNext(BindBankActivity::class.java)

        // Adding with an empty name only toasts for the name.
        bind.binding.add.performClick()
        assertEquals("请输入户名", toast())
        bind.binding.takePhoto.performClick()
        pick(bind, "bank_card")
        // OCR of the card photo fills the number and bank; name, branch and address are typed in
        // by hand.
        waitUntil("the card's OCR") { !bind.binding.numberEt.text.isNullOrEmpty() }
        assertEquals("6222021234567890128", bind.binding.numberEt.text.toString())
        assertEquals("中国工商银行", bind.binding.bankEt.text.toString())
        bind.binding.nameEt.setText("张伟")
        bind.binding.branchBankEt.setText("朝阳支行")
        bind.binding.addressEt.setText("北京")
        bind.binding.add.performClick()
        waitUntil("the card added") { bind.isFinishing }
        assertEquals("添加成功", toast())

        // The bind screen's own result code is passed back, and the list reloads with the one
        // card.
        shadowOf(banks).receiveResult(bind.intent, shadowOf(bind).resultCode, null)
        val list = banks.binding.recycle
        waitUntil("the new card") { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertTrue(row.texts().containsAll(listOf("中国工商银行", "张伟", "6222021234567890128")))
        // The icon and the row background are chosen by bank; this card gets bank_gs_logo and
        // bank_gs.
        assertEquals(R.mipmap.bank_gs_logo, row.findViewById<ImageView>(R.id.bank_icon).resId())
        assertEquals(R.mipmap.bank_gs, shadowOf(row.background).createdFromResId)

        // A long click asks to delete. The confirm button comes from the common module's layout,
        // and the card must disappear from both the list and the server.
        row.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.ralrinor.common.R.id.confirm).performClick()
        waitUntil("the card deleted") { list.childCount == 0 }
        assertTrue(server.bankCards(SEED_PHONE).isEmpty())
    }

    @Test
    fun messageIconShowsBothUnreadCountsAndEachPagedList() {
        val (main, _) = openMine()
        orderAt("202406030101", 1)
        main.binding.messageLay.performClick()
        val messages = launchNext(MyMessageActivity::class.java)
        // The system count is 12 and the order count is 1, from the single order set up before
        // opening.
        waitUntil("the counts") { "12" in messages.binding.systemMsgLay.texts() }
        assertTrue("1" in messages.binding.orderMsgLay.texts())

        messages.binding.systemMsgLay.performClick()
        val system = launchNext(MessageDetailActivity::class.java)
        // 12 system messages: a page of 10, a page of 2 and the "no more" row
        waitUntil("both pages") { system.binding.recycle.adapter!!.itemCount == 13 }
        assertTrue("运费结算说明" in system.binding.recycle.getChildAt(0).texts())

        messages.binding.orderMsgLay.performClick()
        // Order messages: the first row shows the order-taken text. After another order and a
        // pull, the adapter holds 3 items.
        val orders = launchNext(MessageDetailActivity::class.java)
        val list = orders.binding.recycle
        waitUntil("the order message") { list.childCount > 0 && "接单成功" in list.getChildAt(0).texts() }
        orderAt("202406030103", 1)
        orders.binding.refresh.pull()
        waitUntil("the refreshed list") { list.adapter!!.itemCount == 3 }
    }

    @Test
    fun feedbackNeedsTextThenIsStoredAndCloses() {
        val (_, mine) = openMine()
        mine.findViewById<View>(R.id.suggestion).performClick()
        val feedback = launchNext(FeedbackActivity::class.java)
        // With empty text the submit only toasts and stores nothing.
        feedback.binding.submit.performClick()
        assertEquals("请输入内容", toast())
        feedback.binding.suggestionEt.setText("希望增加夜间模式")
        feedback.binding.submit.performClick()
        waitUntil("the submission") { feedback.isFinishing }
        assertEquals("提交成功", toast())
        assertEquals(listOf("希望增加夜间模式"), server.feedbacks(SEED_PHONE))
    }

    @Test
    fun unreadablePhotoAndRefusedCardKeepTheFormOpenWithTheReason() {
        val (_, mine) = openMine()
        mine.findViewById<View>(R.id.my_bank_Card).performClick()
        launchNext(MyBankActivity::class.java).binding.add.performClick()
        val bind = launchNext(BindBankActivity::class.java)
        bind.binding.takePhoto.performClick()
        // An ID-card photo in the bank form: OCR finds no text, toasts, and leaves the number
        // empty.
        pick(bind, "idcard_back")
        waitUntil("the OCR refusal") { toast() == "未识别到文字" }
        assertTrue(bind.binding.numberEt.text.isNullOrEmpty())
        // With every field set to 1234, the card number is refused with a format toast. The form
        // stays open and no card is stored.
        listOf(bind.binding.nameEt, bind.binding.numberEt, bind.binding.bankEt, bind.binding.branchBankEt, bind.binding.addressEt)
            .forEach { it.setText("1234") }
        bind.binding.add.performClick()
        waitUntil("the card refusal") { toast() == "银行卡号格式错误" }
        assertFalse(bind.isFinishing)
        assertTrue(server.bankCards(SEED_PHONE).isEmpty())
    }
}
