/*
 * Holds one bank card record, with its bank name kept as free text.
 */
package com.ralrinor.logistics_android.data

import com.ralrinor.logistics_android.util.Bank

//银行卡
data class BankCardData(
    var card_id: String,
    var name: String,
    var card_num: String,
    var bank: String,
    var address: String,
    var kh_bank: String
) {
    /**
     * Returns the first Bank in declaration order whose bankName occurs in bank, else Bank.other.
     */
    fun getMyBank(): Bank {
        for (bank in Bank.values()) {
            if (this.bank.contains(bank.bankName)) {
                return bank
            }
        }
        return Bank.other
    }
}
