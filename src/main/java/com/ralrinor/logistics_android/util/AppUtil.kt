/*
 * These are top-level helpers shared across screens: input checks that toast their failure,
 * activity launching, dialogs, a location option, dialling, a battery-exemption check and opening
 * the app store. openAct builds and starts an explicit intent and underlies openWeb, logout and
 * pushOpenAct. logout stops tracking, resets the app-wide user info and database, and then jumps
 * to the login screen with a cleared task.
 */
package com.ralrinor.logistics_android.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amap.api.location.AMapLocationClientOption
import com.ralrinor.common.util.DialogUtil
import com.ralrinor.common.util.ToastUtils
import com.ralrinor.logistics_android.MyApplication
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.data.JPushData
import com.ralrinor.logistics_android.data.LoginData
import com.ralrinor.logistics_android.ui.login.LoginActivity
import com.ralrinor.logistics_android.ui.message.MyMessageActivity
import com.ralrinor.logistics_android.ui.order.OrderDetailActivity
import com.ralrinor.logistics_android.ui.web.WebActivity
import com.ralrinor.logistics_android.view.HintDialog

/**
 * 输入校验：为空时提示 hint；isPhone 时还校验 11 位手机号
 */
fun EditText.checkEt(hint: String, isPhone: Boolean = false): Boolean {
    // The local text shadows the property. Because it is trimmed, input made only of spaces counts
    // as empty.
    val text = text.toString().trim()
    if (text.isEmpty()) {
        ToastUtils.showToast(context, hint)
        return false
    }
    // The pattern needs exactly 11 digits starting with 1. For example, 13900001234 passes and
    // 1390000123 (10 digits) fails.
    if (isPhone && !Regex("^1\\d{10}$").matches(text)) {
        ToastUtils.showToast(context, "请输入正确的手机号")
        return false
    }
    return true
}

fun openWeb(context: Context, url: String) {
    context.openAct(WebActivity::class.java) {
        putExtra("url", url)
        // Starting an activity from a non-Activity context needs NEW_TASK. An Activity context
        // starts WebActivity in its own task.
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

/**
 * The caller's lambda runs on the new intent before it is started, so it can add extras and flags.
 */
fun Context.openAct(clazz: Class<*>, body: Intent.() -> Unit = {}) {
    startActivity(Intent(this, clazz).apply(body))
}

/**
 * @param type 顶部图标 0 失败 1 成功
 */
fun showHintDialog(context: Context, content: String, type: Int, title: String, btnText: String = "", onClick: (() -> Unit)? = null) {
    HintDialog(context).apply {
        setTopIvStyle(type)
        setMTitle(title)
        setContent(content)
        setBtnText(btnText)
        setOnClickListener(onClick)
    }.show()
}

/**
 * 退出登录：停止轨迹，只保留手机号，回到登录页
 */
fun logout(context: Context, isTokenExpired: Boolean) {
    // Only the phone is kept, so the login screen can show it again. Every other LoginData field
    // falls back to its default before the data is saved.
    MyApplication.instance.stopTrack()
    MyApplication.appViewModel.apply {
        userInfo = LoginData(phone = userInfo.phone)
        saveUserInfo()
        clearDbDataExceptUserInfo()
    }
    context.openAct(LoginActivity::class.java) {
        putExtra("isTokenExpired", isTokenExpired)
        // CLEAR_TASK together with NEW_TASK removes every activity of the old task, so Back cannot
        // return to signed-in screens.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}

/**
 * 点击推送通知后打开对应页面：1 订单 2 消息
 */
fun pushOpenAct(context: Context, data: JPushData) {
    // A type other than 1 or 2 opens nothing.
    when (data.type) {
        1 -> context.openAct(OrderDetailActivity::class.java) {
            putExtra("source", 1)
            putExtra("orderId", data.order_id)
        }
        2 -> context.openAct(MyMessageActivity::class.java)
    }
}

fun SwipeRefreshLayout.init(onRefresh: () -> Unit) {
    setColorSchemeResources(R.color.colorPrimary)
    setOnRefreshListener { onRefresh() }
}

/**
 * 单次高精度定位，每次定位结果都会触发一次加载
 */
fun getDefaultOption(): AMapLocationClientOption = AMapLocationClientOption().apply {
    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
    isOnceLocation = true
}

fun showLocationDialog(activity: Activity) {
    DialogUtil.showCommonDialog(activity, content = "请打开GPS定位") {
        // The result reaches the activity's onActivityResult under request code 999. The fragment
        // overload below uses the same code.
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 999)
    }
}

fun showLocationDialog(fragment: Fragment) {
    DialogUtil.showCommonDialog(fragment.requireContext(), content = "请打开GPS定位") {
        fragment.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 999)
    }
}

fun Context.call(phone: String?) {
    // A null or empty number starts nothing. ACTION_DIAL only fills in the dialer and does not
    // place the call.
    if (phone.isNullOrEmpty()) return
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

fun isIgnoringBatteryOptimizations(context: Context): Boolean {
    // Battery optimisation exemptions exist only from Android M on, so older versions count as
    // exempt.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    return powerManager.isIgnoringBatteryOptimizations(context.packageName)
}

/**
 * 打开应用市场，没有应用市场时用浏览器打开
 */
fun Context.toMarket() {
    try {
        // If no store app handles the market scheme, ActivityNotFoundException leads to the Play
        // Store web page. If no browser handles that either, a toast is shown.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast(this, "未找到应用市场")
        }
    }
}
