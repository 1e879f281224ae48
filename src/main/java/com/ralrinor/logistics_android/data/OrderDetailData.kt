/*
 * Wraps one LogisticsOrderData.OrderItem in a declared non-null order field.
 */
package com.ralrinor.logistics_android.data

data class OrderDetailData(
    var order: LogisticsOrderData.OrderItem
)
