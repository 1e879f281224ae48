/*
 * Holds a list of order records and gives each record display helpers: a masked phone number,
 * fixed fallback text when price or distance is missing, and two time fields passed through
 * formatDatePhp.
 */
package com.ralrinor.logistics_android.data

import com.ralrinor.common.util.formatDatePhp

data class LogisticsOrderData(var order: List<OrderItem>) {

    data class OrderItem(
        var status: Int, var jl: String?,
        var start_address: String, var end_address: String,
        var price: String?, var k_time: String, var d_time: String,
        var order_id: String, var user_id: String, var weight: String,
        var goods_type_name: String, var distance: String,
        var name: String, var time: String, var phone: String,
        var take_goods_time: String, var over_time: String,
        var trid: String, var order_img: List<String>?,
        var start_lng: String, var start_lat: String,
        var end_lng: String, var end_lat: String
    ) {
        /**
         * Keeps the first three characters, puts four asterisks in place of indices 3 to 6, and
         * keeps everything from index 7 on, so "13812345678" becomes "138****5678". A
         * seven-character phone ends right after the asterisks, and a shorter one is returned
         * unchanged.
         */
        fun getPhoneEllipsis(): String {
            if (phone.length >= 7) {
                return "${phone.substring(0, 3)}****${
                    phone.substring(
                        7,
                        phone.length
                    )
                }"
            }
            return phone
        }

        fun getMyPrice(): String? {
            // A null or empty price returns the fixed placeholder text, and any other value is
            // returned as is.
            if (price == null || price.isNullOrEmpty()) {
                return "面议"
            }
            return price
        }

        fun getTakeGoodsTime(): String {
            return take_goods_time.formatDatePhp()
        }

        fun getOverTime(): String {
            return over_time.formatDatePhp()
        }

        fun getDistanceFromMe(): String? {
            // A null or empty jl returns a fixed placeholder in the same way.
            if (jl == null || jl.isNullOrEmpty()) {
                return "未知"
            }
            return jl
        }
    }

}
