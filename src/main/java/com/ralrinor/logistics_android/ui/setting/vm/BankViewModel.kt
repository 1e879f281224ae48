/*
 * Runs the bank-card requests for listing, adding and deleting cards, plus the orcYhkImage image
 * request. Each public method writes a request value into a private MutableLiveData, and a
 * switchMap turns it into a MyRepo call whose Resource result appears on the matching response
 * LiveData. Requests run only while that response is observed, and callers must be on the main
 * thread because value is set directly.
 */
package com.ralrinor.logistics_android.ui.setting.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.ralrinor.common.base.BaseViewModel
import com.ralrinor.common.network.Resource
import com.ralrinor.logistics_android.data.BankCardData
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.data.OcrYhkData
import com.ralrinor.logistics_android.network.MyRepo

import org.json.JSONException
import org.json.JSONObject

class BankViewModel: BaseViewModel<MyRepo>() {
    override fun getRepository(): MyRepo {
        return MyRepo()
    }

    /**
     * The switchMap lambda ignores this value, so each assignment, even of an equal value, starts
     * a fresh getBankCard call.
     */
    private val bankResource = MutableLiveData<String>()
    val bankResponse: LiveData<Resource<BaseResult<List<BankCardData>>>> =
            Transformations.switchMap(bankResource) {
                repo.getBankCard()
            }

    private val addBankResource = MutableLiveData<JSONObject>()
    val addBankResponse: LiveData<Resource<BaseResult<Any>>> =
            Transformations.switchMap(addBankResource) {
                repo.addBankCard(it)
            }

    private val delBankResource = MutableLiveData<JSONObject>()
    val delBankResponse: LiveData<Resource<BaseResult<Any>>> =
            Transformations.switchMap(delBankResource) {
                repo.delBankCard(it)
            }


    fun getBankCard() {
        bankResource.value = ""
    }

    /**
     * Packs the five arguments under fixed JSON keys; a new request replaces the old source, so an
     * earlier pending result is no longer delivered on addBankResponse.
     */
    fun addBankCard(name: String, card_num: String, bank: String, address: String, kh_bank: String) {
        val json = JSONObject().apply {
            put("name", name)
            put("card_num", card_num)
            put("bank", bank)
            put("address", address)
            put("kh_bank", kh_bank)
        }
        addBankResource.value = json
    }

    @Throws(JSONException::class)
    fun delBankCard(cardID: String) {
        val json = JSONObject().apply {
            put("card_id", cardID)
        }
        delBankResource.value = json
    }

    private val yhkResource = MutableLiveData<JSONObject>()
    val yhkResponse: LiveData<Resource<BaseResult<OcrYhkData>>> =
            Transformations.switchMap(yhkResource) { repo.orcYhkImage(it) }
    fun orcYhkImage(file: String) {
        val json = JSONObject().apply {
            put("image", file)
        }
        yhkResource.value = json
    }
}
