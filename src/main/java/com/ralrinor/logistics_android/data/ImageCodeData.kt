/*
 * Holds an image code's sensitive flag, key and img string, all read-only.
 */
package com.ralrinor.logistics_android.data

data class ImageCodeData(
    val sensitive: Boolean,
    val key: String,
    val img: String,
)
