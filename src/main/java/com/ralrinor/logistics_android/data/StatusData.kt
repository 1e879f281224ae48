/*
 * Carries certification_status as a String, while UserCenterData types its same-named field as
 * Int.
 */
package com.ralrinor.logistics_android.data

data class StatusData(
    var certification_status: String
)
