/*
 * Carries two mutable integer frequencies in one value, one for each side.
 */
package com.ralrinor.logistics_android.data

data class IntervalData(
    //司机端频率
    var sc_frequency: Int,
    //合作者端频率
    var hq_frequency: Int,
)
