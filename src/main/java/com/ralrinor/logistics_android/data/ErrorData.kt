/*
 * Holds Int codes for three certification images, carried in CertificationInfo.code.
 */
package com.ralrinor.logistics_android.data

data class ErrorData (
    var id_card_before: Int,
    var drivers_license: Int,
    var vehicle_license: Int
)
