package com.ralrinor.logistics_android.data

/**
 * All fields default to empty or zero, so LoginData() builds with no arguments.
 */
data class LoginData(
    var token: String = "", //token
    var tid: Long = 0L, //user id
    var sid: Long = 0L, //服务器时间戳
    var phone: String = "",
) {

}
