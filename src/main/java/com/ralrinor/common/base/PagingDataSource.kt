/*
 * Adapts a factory to PageKeyedDataSource. Construction calls factory.initParams, and initial and
 * forward page loads are passed straight to the factory.
 */
package com.ralrinor.common.base

import androidx.paging.PageKeyedDataSource

/**
 * 分页
 */
class PagingDataSource<Key, Value>(private val factory: PagingDataSourceFactory<Key, Value>) :
    PageKeyedDataSource<Key, Value>() {


    init {
        factory.initParams()
    }

    override fun loadInitial(
        params: LoadInitialParams<Key>,
        callback: LoadInitialCallback<Key, Value>
    ) {
        factory.loadInitial(params, callback)

    }

    override fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Key, Value>) {
        factory.loadAfter(params, callback)
    }

    /**
     * Never calls its callback, so no page before the initial one is loaded.
     */
    override fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Key, Value>) {
    }
}
