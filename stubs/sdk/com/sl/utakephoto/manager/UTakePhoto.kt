// Stand-in for uTakePhoto (camera and gallery are the device's): starts the picker or camera and hands back a copy in the app's files.
package com.sl.utakephoto.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sl.utakephoto.compress.CompressConfig
import com.sl.utakephoto.crop.CropOptions
import com.sl.utakephoto.exception.TakeException
import java.io.File

object UTakePhoto {
    fun with(activity: FragmentActivity) = TakePhotoManager(activity)
}

class TakePhotoManager internal constructor(private val activity: FragmentActivity) {
    private var camera = false
    private var crop: CropOptions? = null
    private var compress: CompressConfig? = null
    private var result: ITakePhotoResult? = null
    private var captured: File? = null

    fun openAlbum() = apply { camera = false }

    fun openCamera() = apply { camera = true }

    fun setCrop(crop: CropOptions) = apply { this.crop = crop }

    fun setCompressConfig(compress: CompressConfig) = apply { this.compress = compress }

    fun build(result: ITakePhotoResult) {
        this.result = result
        activity.supportFragmentManager.beginTransaction()
            .add(TakePhotoFragment().also { it.manager = this }, "utakephoto").commit()
    }

    internal fun request(context: Context): Intent = if (camera) {
        val file = File(context.filesDir, "capture_${System.currentTimeMillis()}.jpg").also { captured = it }
        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, AUTHORITY, file))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    } else {
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
    }

    internal fun deliver(context: Context, resultCode: Int, data: Intent?) {
        val result = result ?: return
        if (resultCode != Activity.RESULT_OK) return result.takeCancel()
        val file = try {
            save(context, read(context, data))
        } catch (e: Exception) {
            return fail(e)
        }
        result.takeSuccess(listOf(Uri.fromFile(file)))
    }

    internal fun fail(e: Exception) {
        result?.takeFailure(e as? TakeException ?: TakeException(e.message))
    }

    private fun read(context: Context, data: Intent?): ByteArray {
        captured?.let { file -> return file.readBytes().also { file.delete() } }
        val uri = data?.data ?: throw TakeException("no image picked")
        return context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw TakeException("cannot read $uri")
    }

    private fun save(context: Context, source: ByteArray): File {
        val png = compress?.focusAlpha == true
        val out = File(context.filesDir, "photo_${System.currentTimeMillis()}." + if (png) "png" else "jpg")
        if (crop == null && source.size < (compress?.leastCompressSize ?: 0) * 1024L) {
            out.writeBytes(source)
        } else {
            var bitmap = BitmapFactory.decodeByteArray(source, 0, source.size) ?: throw TakeException("not an image")
            crop?.let { bitmap = it.crop(bitmap) }
            out.outputStream().use { bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it) }
        }
        return out
    }

    private companion object {
        const val AUTHORITY = "com.ralrinor.logistics_android.fileProvider"
    }
}

/** Headless: starts the request when added, hands the answer to its manager and removes itself. */
class TakePhotoFragment : Fragment() {
    internal var manager: TakePhotoManager? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        manager?.deliver(requireContext(), it.resultCode, it.data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = manager ?: return
        try {
            launcher.launch(manager.request(requireContext()))
        } catch (e: Exception) {
            manager.fail(e)
            finish()
        }
    }

    private fun finish() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
