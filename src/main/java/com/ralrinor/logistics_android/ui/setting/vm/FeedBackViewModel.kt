/*
 * Sends user feedback: feedBack wraps the text as a JSON content field and pushes it into
 * feedBackResource, whose switchMap calls MyRepo.feedBacks and exposes the Resource result on
 * feedBackResponse.
 */
package com.ralrinor.logistics_android.ui.setting.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.ralrinor.common.base.BaseViewModel
import com.ralrinor.common.network.Resource
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.network.MyRepo

import org.json.JSONObject

class FeedBackViewModel: BaseViewModel<MyRepo>() {

    override fun getRepository(): MyRepo {
        return MyRepo()
    }

    private val feedBackResource = MutableLiveData<JSONObject>()
    val feedBackResponse: LiveData<Resource<BaseResult<Any>>> =
            Transformations.switchMap(feedBackResource) {
                repo.feedBacks(it)
            }

    /**
     * Each call issues a new request, even with identical text, and only while feedBackResponse is
     * observed.
     */
    fun feedBack(content: String) {
        val json = JSONObject().apply {
            put("content", content)
        }
        feedBackResource.value = json
    }
}
