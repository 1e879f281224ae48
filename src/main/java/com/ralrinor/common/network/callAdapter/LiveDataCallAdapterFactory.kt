/*
 * Selects LiveDataCallAdapter for service methods that return LiveData<ApiResponse<T>>, passing T
 * as the response type.
 */
package com.ralrinor.common.network.callAdapter

import androidx.lifecycle.LiveData
import com.ralrinor.common.network.ApiResponse
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 只适配 LiveData<ApiResponse<T>>；其他返回类型（如 Call<T>）返回 null，交给内置适配器
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        // Assumes the type is parameterized. For LiveData<ApiResponse<User>>, for example, this
        // yields ApiResponse<User>, and the next step takes User from it.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Any other LiveData content type fails at once with IllegalArgumentException.
        require(getRawType(observableType) == ApiResponse::class.java) { "LiveData type must be ApiResponse<T>" }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, observableType as ParameterizedType))
    }
}
