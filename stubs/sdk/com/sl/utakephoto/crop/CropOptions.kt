// Stand-in for uTakePhoto (camera and gallery are the device's): a centre crop to the output size, else to the aspect ratio.
package com.sl.utakephoto.crop

import android.graphics.Bitmap
import android.media.ThumbnailUtils

class CropOptions private constructor(
    private val aspectX: Int,
    private val aspectY: Int,
    private val outputX: Int,
    private val outputY: Int
) {
    internal fun crop(bitmap: Bitmap): Bitmap = when {
        outputX > 0 && outputY > 0 -> ThumbnailUtils.extractThumbnail(bitmap, outputX, outputY)
        aspectX > 0 && aspectY > 0 -> {
            val scale = minOf(bitmap.width / aspectX, bitmap.height / aspectY)
            ThumbnailUtils.extractThumbnail(bitmap, aspectX * scale, aspectY * scale)
        }
        else -> bitmap
    }

    class Builder {
        private var aspectX = 0
        private var aspectY = 0
        private var outputX = 0
        private var outputY = 0

        fun setAspectX(aspectX: Int) = apply { this.aspectX = aspectX }

        fun setAspectY(aspectY: Int) = apply { this.aspectY = aspectY }

        fun setOutputX(outputX: Int) = apply { this.outputX = outputX }

        fun setOutputY(outputY: Int) = apply { this.outputY = outputY }

        // There is no crop screen, own or the system's: the crop is always done in code.
        fun setWithOwnCrop(withOwnCrop: Boolean) = this

        fun create() = CropOptions(aspectX, aspectY, outputX, outputY)
    }
}
