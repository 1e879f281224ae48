/*
 * Emits Resource values through a MediatorLiveData that switches between database and network
 * sources. A NoDbSource returned from loadFromDb selects the network-only path. With a database,
 * the first database value starts the request, and database updates are then re-emitted as
 * loading. Both sources are removed once the response arrives.
 */
package com.ralrinor.common.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ralrinor.common.base.BaseApplication

/**
 * 先发 LOADING 再请求网络。未重写 loadFromDb 时直接交付网络结果；
 * 否则先发出数据库中的值，请求成功后在 diskIO 上保存，再从数据库重新读取交付。须在主线程创建。
 */
abstract class NetworkBoundResource<ResultType> {

    private val executors = BaseApplication.myAppExecutors
    /**
     * The single LiveData that callers observe. All emissions go through it on the main thread.
     */
    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        if (dbSource is NoDbSource<*>) {
            fetchFromNetwork(null)
        } else {
            // Removes the database source after its first value, so the request starts only once.
            result.addSource(dbSource) {
                result.removeSource(dbSource)
                fetchFromNetwork(dbSource)
            }
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>?) {
        val apiResponse = createCall()
        // While the request runs, each database change is re-emitted as loading with the latest
        // value.
        dbSource?.let { result.addSource(it) { data -> result.value = Resource.loading(data) } }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            dbSource?.let { result.removeSource(it) }
            when (response) {
                is ApiSuccessResponse -> executors.diskIO().execute {
                    saveCallResult(response.body)
                    if (dbSource == null) {
                        // Without a database, the response body itself is delivered, after
                        // saveCallResult has run.
                        executors.mainThread().execute { result.value = Resource.success(response.body) }
                    } else {
                        // saveCallResult 的写入也排在 diskIO 上：排在它之后再读库
                        executors.diskIO().execute {
                            executors.mainThread().execute {
                                // A fresh loadFromDb query is attached and left attached, so later
                                // database changes also arrive as success.
                                result.addSource(loadFromDb()) { result.value = Resource.success(it) }
                            }
                        }
                    }
                }
                is ApiEmptyResponse -> result.value = Resource.success(null)
                is ApiErrorResponse -> result.value = Resource.error(response.errorMessage, null, response.code)
            }
        }
    }

    protected abstract fun createCall(): LiveData<ApiResponse<ResultType>>

    protected open fun saveCallResult(item: ResultType) {}

    protected open fun loadFromDb(): LiveData<ResultType> = NoDbSource()

    fun asLiveData(): LiveData<Resource<ResultType>> = result
}

/**
 * Never emits a value. Only its type is checked, to tell that loadFromDb was not overridden.
 */
private class NoDbSource<T> : LiveData<T>()
