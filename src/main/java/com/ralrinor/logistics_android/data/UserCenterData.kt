/*
 * Gathers account, token, profile, order-count, vehicle, contact and certification fields into one
 * mutable record, where equals and copy cover every constructor field.
 */
package com.ralrinor.logistics_android.data

data class UserCenterData(
    var account: String,
    var token: String,
    var avatar: String,
    var nickname: String,
    var avatar_id: String,
    var order_count: Int,
    var order_count1: Int,
    var order_count3: Int,
    var course: String,
    var weight: String,
    var certification_status: Int,
    var licence_plate: String,
    var wl_tel: String,
    var banner: MutableList<BannerData>?,
    var message_count: Int
)
