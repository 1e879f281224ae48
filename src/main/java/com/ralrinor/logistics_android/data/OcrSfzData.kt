/*
 * Holds a file id and path, name and number, plus birth and address, which may be null.
 */
package com.ralrinor.logistics_android.data

data class OcrSfzData(
    var file_id: String,
    var file_path: String,
    var name: String,
    var num: String,
    var birth: String?,
    var address: String?
)
