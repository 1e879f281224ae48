/*
 * Pages the user's logistics orders and adds the chosen type filter to the request parameters that
 * the base class sends with each page call.
 */
package com.ralrinor.logistics_android.ui.order.vm

import com.ralrinor.logistics_android.base.MyPagingViewModel
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.data.LogisticsOrderData

import retrofit2.Call

class MyOrderViewModel : MyPagingViewModel<LogisticsOrderData, LogisticsOrderData.OrderItem>() {
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun initParams() {
        super.initParams()
        // Only a type set before initParams runs reaches the request.
        listParams.put("type", type)
    }

    override fun getCall(): Call<BaseResult<LogisticsOrderData>> {
        return repo.userLogisticsOrder(listParams)
    }

    override fun getList(data: BaseResult<LogisticsOrderData>?, first: Boolean): List<LogisticsOrderData.OrderItem>? {
        // A missing result or a missing order list becomes an empty list, never null.
        return data?.data?.order ?: emptyList()
    }
}
