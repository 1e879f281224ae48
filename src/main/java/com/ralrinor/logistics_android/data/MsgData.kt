/*
 * Holds two read-only integer counts, d_count and xt_count, together.
 */
package com.ralrinor.logistics_android.data

data class MsgData(val d_count: Int,val xt_count: Int)
