/*
 * Each call to create() wraps this factory in a new PagingDataSource and records it. Because only
 * the most recent source is kept, invalidate() reaches only that one. Subclasses supply the
 * parameter setup and the initial and later page loads.
 */
package com.ralrinor.common.base

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

/**
 * 记住最近创建的数据源，invalidate() 使其失效以重新加载
 */
abstract class PagingDataSourceFactory<Key, Value> : DataSource.Factory<Key, Value>() {

    /**
     * Volatile, so a source stored by create() on one thread is seen by a thread that calls
     * invalidate().
     */
    @Volatile
    private var source: PagingDataSource<Key, Value>? = null

    override fun create(): DataSource<Key, Value> = PagingDataSource(this).also { source = it }

    fun invalidate() {
        // Before the first create() there is no source, and this does nothing.
        source?.invalidate()
    }

    abstract fun initParams()

    abstract fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Key>,
        callback: PageKeyedDataSource.LoadInitialCallback<Key, Value>
    )

    abstract fun loadAfter(params: PageKeyedDataSource.LoadParams<Key>, callback: PageKeyedDataSource.LoadCallback<Key, Value>)
}
