/*
 * Triggers the main screen's requests. Each trigger sets an empty string on a private
 * MutableLiveData, and switchMap swaps in a fresh repository LiveData, so observers of the
 * response fields receive that request's Resource. A repeat trigger drops the earlier source.
 * getIntervalResult also starts the frequency request and forwards the repository callback's
 * result to interValResult.
 */
package com.ralrinor.logistics_android.ui.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ralrinor.common.base.BaseViewModel
import com.ralrinor.common.network.Resource
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.data.IntervalData
import com.ralrinor.logistics_android.data.TakeGoodData
import com.ralrinor.logistics_android.network.MyRepo

class MainViewModel : BaseViewModel<MyRepo>() {

    override fun getRepository(): MyRepo {
        return MyRepo()
    }
    private val inProgressOrderResource = MutableLiveData<String>()
    val inProgressOrderResponse: LiveData<Resource<BaseResult<TakeGoodData>>> =
        Transformations.switchMap(inProgressOrderResource) {
            repo.getLogisticsOrderGj()
        }

    fun getLogisticsOrderGj() {
        inProgressOrderResource.value = ""
    }

    val msgCount = MutableLiveData<Int>()

    private val mapFrequencyResource = MutableLiveData<String>()
    val mapFrequencyResponse: LiveData<Resource<BaseResult<IntervalData>>> =
        Transformations.switchMap(mapFrequencyResource) {
            repo.mapFrequency()
        }

    fun mapFrequency() {
        mapFrequencyResource.value = ""
    }

    val interValResult = MutableLiveData<IntervalData>()

    fun getIntervalResult() {
        mapFrequency()
        // postValue hands the value to the main thread, so it works on whatever thread the
        // callback runs on.
        repo.getIntervalResult {
            interValResult.postValue(it)
        }
    }
}
