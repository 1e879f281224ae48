// Stand-in for Luban (image compression): re-encodes images as JPEG into a target folder off the main thread.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

object Luban {
    fun with(context: Context) = Builder(context.applicationContext)

    class Builder internal constructor(private val context: Context) {
        private val sources = mutableListOf<Uri>()
        private var targetDir: String? = null
        private var predicate: CompressionPredicate? = null
        private var renameListener: OnRenameListener? = null
        private var compressListener: OnCompressListener? = null

        fun load(uri: Uri) = apply { sources.add(uri) }

        fun setTargetDir(targetDir: String) = apply { this.targetDir = targetDir }

        /** Sources it rejects are copied unchanged. */
        fun filter(predicate: CompressionPredicate) = apply { this.predicate = predicate }

        fun setRenameListener(listener: OnRenameListener) = apply { renameListener = listener }

        fun setCompressListener(listener: OnCompressListener) = apply { compressListener = listener }

        fun launch() {
            val main = Handler(Looper.getMainLooper())
            val listener = compressListener
            for (uri in sources) {
                main.post { listener?.onStart() }
                thread {
                    try {
                        val file = compress(uri)
                        main.post { listener?.onSuccess(file) }
                    } catch (e: Exception) {
                        main.post { listener?.onError(e) }
                    }
                }
            }
        }

        private fun compress(uri: Uri): File {
            val path = uri.path ?: uri.toString()
            val name = renameListener?.rename(path) ?: "${System.currentTimeMillis()}.jpg"
            val out = File(targetDir ?: context.cacheDir.path, name)
            val source = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IOException("cannot read $uri")
            if (predicate?.apply(path) == false) {
                // Luban itself hands back the source file unchanged in this case, without writing
                // a copy into the target folder.
                out.writeBytes(source)
            } else {
                val bitmap = BitmapFactory.decodeByteArray(source, 0, source.size) ?: throw IOException("not an image: $uri")
                // Decodes the whole image at full size and always writes JPEG at quality 60, with
                // no downscaling, EXIF rotation or small-file threshold, unlike Luban, which
                // shrinks the image first.
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
            }
            return out
        }
    }
}
