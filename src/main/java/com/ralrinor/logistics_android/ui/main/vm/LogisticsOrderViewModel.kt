/*
 * Pages logistics orders near a location: initLocation stores coordinates, initParams adds them to
 * listParams, getCall requests each page with those params, and getList takes the order list out
 * of the response.
 */
package com.ralrinor.logistics_android.ui.main.vm

import com.ralrinor.logistics_android.base.MyPagingViewModel
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.data.LogisticsOrderData
import com.ralrinor.logistics_android.network.MyRepo
import retrofit2.Call

class LogisticsOrderViewModel : MyPagingViewModel<LogisticsOrderData, LogisticsOrderData.OrderItem>() {
    private var lng:String =""
    private var lat:String =""

    /**
     * Call this before initParams builds the request; otherwise the empty defaults are sent.
     */
    fun initLocation(lng:String,lat:String){
        this.lng=lng
        this.lat=lat
    }

    override fun initParams() {
        super.initParams()
        listParams.put("lng", lng)
        listParams.put("lat", lat)
    }


    override fun getCall(): Call<BaseResult<LogisticsOrderData>> {
        return repo.getLogisticsOrder(listParams)
    }

    override fun getList(
        data: BaseResult<LogisticsOrderData>?,
        first: Boolean
    ): List<LogisticsOrderData.OrderItem> {
        return data?.data?.order ?: emptyList()
    }
}
