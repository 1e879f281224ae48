/*
 * Converts between image URIs and files and creates the files that photos are written to.
 * uriToFile resolves a file or content URI to a path through MediaStore's DATA column. fileToUri
 * goes the other way, using a FileProvider URI on newer API levels. The timestamped capture files
 * and the single reusable upload file share one output folder from getOutputDirectory.
 */
package com.ralrinor.logistics_android.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 照相机拍照后获取临时文件相关处理
 */
object FileUtil {
    //uri转文件
    fun uriToFile(context: Context, uri: Uri): File? {
        val scheme = uri.scheme
        var data: String? = null
        // A file URI's decoded path is looked up in the external images table. A matching row's
        // DATA path replaces it, and with no row the decoded path is kept.
        if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.encodedPath
            if (data != null) {
                data = Uri.decode(data)
                var cursor: Cursor? = null
                val store = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.DATA)
                // The path is bound as a selection argument to "(DATA = ?)" rather than spliced
                // into the query.
                val selection = StringBuffer().append("(").append(MediaStore.Images.ImageColumns.DATA).append("=")
                        .append("?").append(")")
                cursor = context.contentResolver.query(store, projection, selection.toString(), arrayOf(data), null)
                var imageId = 0
                cursor!!.let {
                    it.moveToFirst()
                    // If several rows match, data and imageId end up taken from the last one.
                    while (!it.isAfterLast) {
                        imageId = it.getInt(it.getColumnIndex(MediaStore.Images.ImageColumns._ID))
                        data = it.getString(
                                it.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                        it.moveToNext()
                    }
                    it.close()
                }
                if (imageId != 0) {
                    Uri.parse(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + imageId)
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            // Only the first row is read. A null or empty cursor, or a missing column (index -1),
            // leaves data null.
            val cursor = context.contentResolver.query(uri,
                    arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
            cursor?.let {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (columnIndex > -1) {
                        data = it.getString(columnIndex)
                    }
                }
                it.close()
            }

        }

        // Any other scheme, such as http, leaves data null and returns null.
        return data?.let { File(it) }
    }

    //file转uri
    fun fileToUri(context: Context, tempFile: File): Uri {
        var photoUri: Uri
        if (Build.VERSION.SDK_INT >= 24) {
            // 7.0及以上通过FileProvider获取Uri
            val authority = "com.ralrinor.logistics_android.fileProvider"
            photoUri = FileProvider.getUriForFile(context, authority, tempFile)
        } else {
            photoUri = Uri.fromFile(tempFile)
        }
        return photoUri
    }

    /**
     * Only builds the File object. Nothing is created on disk here.
     */
    fun createFile(baseFolder: File, format: String, extension: String): File =
            File(baseFolder, SimpleDateFormat(format, Locale.getDefault()).format(System.currentTimeMillis()) + extension)

    /**
     * Millisecond precision gives captures taken in quick succession distinct names.
     */
    fun createImageFile(context: Context) = createFile(getOutputDirectory(context), "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg")

    //创建上传临时图片
    fun createUploadFile(context: Context) = File(getOutputDirectory(context), "upload_pic.jpg")

    //设置输出文件位置
    fun getOutputDirectory(context: Context): File {
        // Prefers the first external media directory and creates logistics/photo under it. The
        // mkdirs result is checked through exists() below.
        var mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, "logistics${File.separator}photo").apply { mkdirs() }
        }
        // Falls back to internal filesDir when there is no external media directory or the folder
        // could not be created.
        if (mediaDir == null || !mediaDir.exists()) mediaDir = context.filesDir
        return mediaDir
    }
}
