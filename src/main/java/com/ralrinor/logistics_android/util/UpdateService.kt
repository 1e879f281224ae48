/*
 * Downloads an APK through the system DownloadManager into the app's external Downloads directory
 * and opens the package installer once it finishes. downloadAPK enqueues the request, keeps its id
 * in downloadId and registers a receiver on the application context for completion broadcasts.
 * That receiver ignores every download but its own, unregisters itself, and calls install on the
 * file.
 */
package com.ralrinor.logistics_android.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import java.io.File

/**
 * 用系统 DownloadManager 下载新版本 apk，完成后通过 FileProvider 打开安装界面
 */
class UpdateService(private val context: Context) {

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private var downloadId = -1L

    fun downloadAPK(url: String) {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
        // Any earlier update.apk is deleted before the new download targets the same path.
        file.delete()
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle("下载新版本")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationUri(Uri.fromFile(file))
        downloadId = downloadManager.enqueue(request)
        context.applicationContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // ACTION_DOWNLOAD_COMPLETE is broadcast for every finished download, so other ids
                // are ignored and the receiver stays registered until its own id arrives.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return
                c.unregisterReceiver(this)
                install(file)
            }
        }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    private fun install(file: File) {
        // The read grant lets the installer open the URI from FileUtil.fileToUri. NEW_TASK is
        // needed because context need not be an Activity.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileUtil.fileToUri(context, file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
