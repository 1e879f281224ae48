/*
 * Pairs an order id with an integer type code that selects the message kind.
 */
package com.ralrinor.logistics_android.data

data class JPushData(
    //订单号
    var order_id: String,
    //消息类型0:应答设备采集/1:订单/2:消息
    var type: Int
)
