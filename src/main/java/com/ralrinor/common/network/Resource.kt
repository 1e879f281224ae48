/*
 * Carries a load status with optional data and message. The factory methods fix which fields each
 * status fills.
 */
package com.ralrinor.common.network

/**
 * code: 网络错误时的 HTTP 状态码，请求异常时为 -1
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val code: Int = 0) {
    companion object {
        /**
         * success and loading leave message null and code at its default of 0.
         */
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?, code: Int): Resource<T> = Resource(Status.ERROR, data, msg, code)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
