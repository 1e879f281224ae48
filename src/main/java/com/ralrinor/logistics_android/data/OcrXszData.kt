/*
 * Holds a file id and path with a vehicle type and plate number.
 */
package com.ralrinor.logistics_android.data

data class OcrXszData(
    var file_id: String,
    var file_path: String,
    var vehicle_type: String,
    var plate_num: String
)
