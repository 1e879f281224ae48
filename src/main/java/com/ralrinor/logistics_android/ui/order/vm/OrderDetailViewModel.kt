/*
 * Drives the order detail screen's six server calls: fetching the user's order detail, fetching
 * detail with a location, accepting, cancelling, picking up and finishing an order. Each public
 * method builds a JSONObject body and sets it on a private trigger LiveData. The matching public
 * response LiveData then switches to the repository call for that body. A call's result reaches
 * the screen only while its response is observed, and a newer trigger replaces the previous source
 * for that action, so only the latest call's result is delivered.
 */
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
     * Each new trigger value starts a fresh repository call, and its result replaces the earlier
     * one for this response.
     */
    val myOrderDetailResponse: LiveData<Resource<BaseResult<OrderDetailData>>> = Transformations.switchMap(myOrderDetailResource) {
        repo.userLogisticsOrderDetail(it)
    }

    private val orderDetailResource = MutableLiveData<JSONObject>()

    val orderDetailResponse: LiveData<Resource<BaseResult<OrderDetailData>>> = Transformations.switchMap(orderDetailResource) {
        repo.getLogisticsOrderDetail(it)
    }

    private val receiveOrderResource = MutableLiveData<JSONObject>()

    val receiveOrderResponse: LiveData<Resource<BaseResult<Any>>> = Transformations.switchMap(receiveOrderResource) {
        repo.receiveLogisticsOrder(it)
    }

    private val cancelOrderResource = MutableLiveData<JSONObject>()

    val cancelOrderResponse: LiveData<Resource<BaseResult<Any>>> = Transformations.switchMap(cancelOrderResource) {
        repo.cancelWlOrder(it)
    }

    private val takeGoodsResource = MutableLiveData<JSONObject>()

    val takeGoodsResponse: LiveData<Resource<BaseResult<TakeGoodData>>> = Transformations.switchMap(takeGoodsResource) {
        repo.logisticsOrderTakeGoods(it)
    }

    private val orderFinishResource = MutableLiveData<JSONObject>()

    val orderFinishResponse: LiveData<Resource<BaseResult<Any>>> = Transformations.switchMap(orderFinishResource) {
        repo.logisticsOrderOver(it)
    }

    /**
     * A new MyRepo is built each time this method is called.
     */
    override fun getRepository(): MyRepo {
        return MyRepo()
    }

    fun userLogisticsOrderDetail(orderId: String) {
        val json = JSONObject()
        json.put("order_id", orderId)
        // Setting value must happen on the main thread. A new JSONObject is set each time, so
        // asking again for the same order id still starts a fresh request.
        this.myOrderDetailResource.value = json
    }

    fun orderDetail(lat: String, lng: String, orderId: String) {
        val json = JSONObject()
        // Latitude and longitude are sent as the strings given, with no parsing or range checks.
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
