/*
 * Wraps a Retrofit outcome as one of three cases: an error with a code and message, a success with
 * no content, or a success with a body.
 */
package com.ralrinor.common.network

import retrofit2.Response

sealed class ApiResponse<T> {
    companion object {
        /**
         * A thrown failure has no HTTP status, so it uses code -1.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(-1, error.message ?: "unknown error")

        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (!response.isSuccessful) {
                val msg = response.errorBody()?.string()
                // Prefers the error body text and falls back to the HTTP reason phrase when that
                // text is missing or empty.
                return ApiErrorResponse(response.code(), if (msg.isNullOrEmpty()) response.message() else msg)
            }
            val body = response.body()
            // Status 204, or a successful response with a null body, counts as empty.
            return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
        }
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val code: Int, val errorMessage: String) : ApiResponse<T>()
