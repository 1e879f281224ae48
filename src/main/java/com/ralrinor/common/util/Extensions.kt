/*
 * Small extensions for debounced clicks, Base64 encoding of a file, and formatting a seconds
 * timestamp as a date.
 */
package com.ralrinor.common.util

import android.os.SystemClock
import android.util.Base64
import android.view.View
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 防重复点击：delayMs 内的再次点击被忽略
 */
fun View.clickDelay(delayMs: Long = 500, action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // last starts at 0, so the first click runs; with delayMs 500, clicks at 1000 ms and 1300
        // ms run only once, and a third at 1500 ms runs again.
        if (last == 0L || now - last >= delayMs) {
            last = now
            action()
        }
    }
}

/**
 * 文件内容的 Base64（NO_WRAP），读取失败返回 null
 */
fun File.imageToBase64(): String? = try {
    Base64.encodeToString(readBytes(), Base64.NO_WRAP)
} catch (e: Exception) {
    null
}

/**
 * PHP 时间戳（秒）转 "yyyy-MM-dd HH:mm"；空、"0" 或非数字返回 ""
 */
fun String?.formatDatePhp(): String {
    val seconds = this?.trim()?.toLongOrNull() ?: return ""
    if (seconds == 0L) return ""
    // Seconds become the milliseconds that Date expects.
    return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(seconds * 1000))
}
