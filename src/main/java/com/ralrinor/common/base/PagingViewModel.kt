/*
 * Exposes a LiveData of paged lists whose pages come from a synchronous Retrofit call. Each load
 * reports its outcome as a PagingNetState. Both load methods of the anonymous factory run
 * execute(), which calls getCall() again every time. They then use isSuccess and getList to turn
 * the body into rows. Page keys start at firstIndex: the initial load hands on firstIndex + 1, and
 * each later load hands on its own key + 1. listRefresh invalidates the current source.
 */
package com.ralrinor.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.ralrinor.common.network.PagingNetState
import org.json.JSONObject
import retrofit2.Call

/**
 * 分页列表：数据源在后台线程同步执行 getCall()，页码从 firstIndex 开始
 */
abstract class PagingViewModel<Repo : BaseRepository, Data, Value> : BaseViewModel<Repo>() {

    val listParams = JSONObject()

    open val firstIndex: Int = 1

    /**
     * Updated with postValue, so the loads can report their state from whatever thread they run
     * on.
     */
    private val netState = MutableLiveData<PagingNetState>()
    val netStateLiveData: LiveData<PagingNetState> = netState

    private val factory = object : PagingDataSourceFactory<Int, Value>() {
        override fun initParams() = this@PagingViewModel.initParams()

        override fun loadInitial(
            params: PageKeyedDataSource.LoadInitialParams<Int>,
            callback: PageKeyedDataSource.LoadInitialCallback<Int, Value>
        ) {
            netState.postValue(PagingNetState.START)
            val body = execute()
            if (!isSuccess(body)) {
                netState.postValue(PagingNetState.ERROR)
                return
            }
            val list = getList(body, true) ?: emptyList()
            // There is no previous key. With firstIndex 1, for example, the next page requested is
            // 2.
            callback.onResult(list, null, firstIndex + 1)
            netState.postValue(if (list.isEmpty()) PagingNetState.EMPTY else PagingNetState.SUCCESS)
        }

        override fun loadAfter(
            params: PageKeyedDataSource.LoadParams<Int>,
            callback: PageKeyedDataSource.LoadCallback<Int, Value>
        ) {
            netState.postValue(PagingNetState.LOADING_MORE)
            // If initAfterParams returns false, no request is made, and the null list below ends
            // the paging.
            val list = if (initAfterParams(params.key)) {
                val body = execute()
                if (!isSuccess(body)) {
                    netState.postValue(PagingNetState.ERROR)
                    return
                }
                getList(body, false)
            } else null
            // An empty or null page passes null as the next key, which tells the paging library
            // there are no more pages.
            if (list.isNullOrEmpty()) {
                callback.onResult(emptyList(), null)
                netState.postValue(PagingNetState.NO_MORE)
            } else {
                callback.onResult(list, params.key + 1)
                netState.postValue(PagingNetState.SUCCESS)
            }
        }
    }

    val listResponse: LiveData<PagedList<Value>> = LivePagedListBuilder(
        factory,
        PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()
    ).build()

    /**
     * Any exception during the call or its body yields null, and isSuccess then sees that null.
     */
    private fun execute(): Data? = try {
        getCall().execute().body()
    } catch (e: Exception) {
        null
    }

    fun listRefresh() = factory.invalidate()

    abstract fun getCall(): Call<Data>

    abstract fun getList(data: Data?, first: Boolean): List<Value>?

    abstract fun isSuccess(value: Data?): Boolean

    open fun initParams() {}

    open fun initAfterParams(key: Int): Boolean = true
}
