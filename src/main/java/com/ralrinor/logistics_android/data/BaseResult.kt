/*
 * Server reply envelope in which code alone decides status: 200 is success, 501 is token expired,
 * 505 is update needed.
 */
package com.ralrinor.logistics_android.data

data class BaseResult<T>(
    val code: Int,
    val msg: String,
    val data: T?,
) {
    val isSuccess: Boolean
        get() = code == 200

    // token过期，登出
    val isTokenExpired: Boolean
        get() = code == 501

    //是否需要更新
    val isNeedUpdate: Boolean
        get() = code == 505
}
