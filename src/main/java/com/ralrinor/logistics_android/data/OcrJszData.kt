/*
 * Holds a file id and path alongside name, number and vehicle type.
 */
package com.ralrinor.logistics_android.data

data class OcrJszData(
    var file_id: String,
    var file_path: String,
    var name: String,
    var num: String,
    var vehicle_type: String
)
