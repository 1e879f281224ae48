package com.ralrinor.logistics_android.ui.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.ralrinor.common.base.BaseViewModel
import com.ralrinor.common.network.Resource
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.data.OrderDetailData
import com.ralrinor.logistics_android.data.TakeGoodData
import com.ralrinor.logistics_android.network.MyRepo

import org.json.JSONObject

class OrderDetailViewModel : BaseViewModel<MyRepo>() {
    private val myOrderDetailResource = MutableLiveData<JSONObject>()

    /**
     * The cast is unchecked; it holds only while the repo call returns a LiveData of the declared
     * Resource type.
     */
    @Suppress("UNCHECKED_CAST")
    val myOrderDetailResponse = Transformations.switchMap(myOrderDetailResource) {
        repo.userLogisticsOrderDetail(it)
    } as LiveData<Resource<BaseResult<OrderDetailData>>>

    private val orderDetailResource = MutableLiveData<JSONObject>()

    @Suppress("UNCHECKED_CAST")
    val orderDetailResponse = Transformations.switchMap(orderDetailResource) {
        repo.getLogisticsOrderDetail(it)
    } as LiveData<Resource<BaseResult<OrderDetailData>>>

    private val receiveOrderResource = MutableLiveData<JSONObject>()

    @Suppress("UNCHECKED_CAST")
    val receiveOrderResponse = Transformations.switchMap(receiveOrderResource) {
        repo.receiveLogisticsOrder(it)
    } as LiveData<Resource<BaseResult<Any>>>

    private val cancelOrderResource = MutableLiveData<JSONObject>()

    @Suppress("UNCHECKED_CAST")
    val cancelOrderResponse = Transformations.switchMap(cancelOrderResource) {
        repo.cancelWlOrder(it)
    } as LiveData<Resource<BaseResult<Any>>>

    private val takeGoodsResource = MutableLiveData<JSONObject>()

    @Suppress("UNCHECKED_CAST")
    val takeGoodsResponse = Transformations.switchMap(takeGoodsResource) {
        repo.logisticsOrderTakeGoods(it)
    } as LiveData<Resource<BaseResult<TakeGoodData>>>

    private val orderFinishResource = MutableLiveData<JSONObject>()

    @Suppress("UNCHECKED_CAST")
    val orderFinishResponse = Transformations.switchMap(orderFinishResource) {
        repo.logisticsOrderOver(it)
    } as LiveData<Resource<BaseResult<Any>>>

    override fun getRepository(): MyRepo {
        return MyRepo()
    }

    /**
     * Each call builds a fresh JSONObject, so posting the same order id again still triggers a new
     * request.
     */
    fun userLogisticsOrderDetail(orderId: String) {
        val json = JSONObject()
        json.put("order_id", orderId)
        // Setting value directly must happen on the main thread; postValue is needed from a
        // background thread.
        this.myOrderDetailResource.value = json
    }

    /**
     * Location travels as strings, so the caller decides on number format and precision.
     */
    fun orderDetail(lat: String, lng: String, orderId: String) {
        val json = JSONObject()
        json.put("lat", lat)
        json.put("lng", lng)
        json.put("order_id", orderId)
        this.orderDetailResource.value = json
    }

    fun receiveLogisticsOrder(orderId: String, userId: String) {
        val json = JSONObject()
        json.put("order_id", orderId)
        json.put("user_id", userId)
        this.receiveOrderResource.value = json
    }

    fun cancelWlOrder(orderId: String, userId: String) {
        val json = JSONObject()
        json.put("order_id", orderId)
        json.put("user_id", userId)
        this.cancelOrderResource.value = json
    }

    fun logisticsOrderTakeGoods(orderId: String) {
        val json = JSONObject()
        json.put("order_id", orderId)
        this.takeGoodsResource.value = json
    }

    fun logisticsOrderOver(orderId: String) {
        val json = JSONObject()
        json.put("order_id", orderId)
        this.orderFinishResource.value = json
    }

}
