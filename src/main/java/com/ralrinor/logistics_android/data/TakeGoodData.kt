/*
 * Groups the three string identifiers trid, tid and sid in one mutable value object.
 */
package com.ralrinor.logistics_android.data

data class TakeGoodData(
    var trid: String,
    var tid: String,
    var sid: String
)
