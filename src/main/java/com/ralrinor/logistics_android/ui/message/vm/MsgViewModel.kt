/*
 * Drives the message screen with two requests: a one-off message fetch that getMessage starts and
 * myMsgResponse exposes, and a paged list whose call reads listParams. setMsgType must run before
 * the list loads for getCall to send the type.
 */
package com.ralrinor.logistics_android.ui.message.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ralrinor.common.network.Resource
import com.ralrinor.logistics_android.base.MyPagingViewModel
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.data.MsgData
import com.ralrinor.logistics_android.data.MsgListData
import retrofit2.Call

class MsgViewModel : MyPagingViewModel<MsgListData, MsgListData.MessageItem>() {
    private val myMsgResource = MutableLiveData<String>()
    /**
     * switchMap calls repo.getMessage() again each time myMsgResource is set, but only while
     * myMsgResponse has an active observer.
     */
    val myMsgResponse: LiveData<Resource<BaseResult<MsgData>>> = Transformations.switchMap(myMsgResource) {
        repo.getMessage()
    }

    fun getMessage() {
        myMsgResource.value = ""
    }

    override fun getCall(): Call<BaseResult<MsgListData>> {
        return repo.xtLogisticsMessage(listParams)
    }

    override fun getList(data: BaseResult<MsgListData>?, isFirst: Boolean): List<MsgListData.MessageItem> {
        // Falls back to an empty list when the result, its data or its message list is null, so a
        // missing body yields an empty page.
        return data?.data?.message ?: emptyList()
    }

    fun setMsgType(type: Int) {
        listParams.put("type", type)
    }
}
