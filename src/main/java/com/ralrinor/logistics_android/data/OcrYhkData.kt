/*
 * Holds a bank name, card number and validity date as plain strings, with no parsing of the date.
 */
package com.ralrinor.logistics_android.data

data class OcrYhkData(
    var bank_name: String,
    var card_num: String,
    var valid_date: String
)
