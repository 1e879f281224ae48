/*
 * A Glide bitmap transformation that center-crops to the requested size and then rounds the
 * corners by radius. equals, hashCode and the disk cache key all include the radius, so each
 * radius gets its own cached result.
 */
package com.ralrinor.common.util

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 居中裁剪后圆角
 */
class RoundCornerCrop(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius)

    override fun equals(other: Any?) = other is RoundCornerCrop && other.radius == radius

    override fun hashCode() = ID.hashCode() * 31 + radius

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Must agree with equals: the same radius gives the same key bytes.
        messageDigest.update("$ID$radius".toByteArray())
    }

    private companion object {
        const val ID = "com.ralrinor.common.util.RoundCornerCrop"
    }
}
