/*
 * Backs the personal screens by turning each public call into a network request whose result is
 * exposed as LiveData. Every method writes a value into a private MutableLiveData trigger, and a
 * switchMap over that trigger calls the matching MyRepo method and forwards its Resource-wrapped
 * result. No request runs until a method is called while the matching response has an observer. A
 * newer trigger value drops the previous repo LiveData, so observers see only the latest request.
 * Triggers are set with value, so callers must be on the main thread.
 */
package com.ralrinor.logistics_android.ui.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.ralrinor.common.base.BaseViewModel
import com.ralrinor.common.network.Resource
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.data.CertificationInfo
import com.ralrinor.logistics_android.data.FileUploadData
import com.ralrinor.logistics_android.data.OcrJszData
import com.ralrinor.logistics_android.data.OcrSfzBackData
import com.ralrinor.logistics_android.data.OcrSfzData
import com.ralrinor.logistics_android.data.OcrXszData
import com.ralrinor.logistics_android.data.StatusData
import com.ralrinor.logistics_android.data.UserCenterData
import com.ralrinor.logistics_android.network.MyRepo

import java.io.File

import org.json.JSONObject

class PersonalViewModel : BaseViewModel<MyRepo>() {

    private val logoutResource = MutableLiveData<String>()
    /**
     * The String trigger's content is ignored by the lambda. Setting the same empty string again
     * still fires switchMap, because each setValue is dispatched even when the value is unchanged.
     */
    val logoutResponse: LiveData<Resource<BaseResult<Any>>> = Transformations.switchMap(logoutResource) { repo.exitLogin() }

    private val userCenterResource = MutableLiveData<String>()
    val userCenterResponse: LiveData<Resource<BaseResult<UserCenterData>>> = Transformations.switchMap(userCenterResource) { repo.userCenter() }

    private val certificationInfoResource = MutableLiveData<String>()
    val certificationInfoResponse: LiveData<Resource<BaseResult<CertificationInfo>>> = Transformations.switchMap(certificationInfoResource) { repo.certificationInfo() }

    /**
     * Carries the JSON body built by userCertification, handed to the repo unchanged.
     */
    private val userCertificationResource = MutableLiveData<JSONObject>()
    val userCertificationResponse: LiveData<Resource<BaseResult<StatusData>>> = Transformations.switchMap(userCertificationResource) { repo.userCertification(it) }

    private val uploadResource = MutableLiveData<File>()
    /**
     * The chosen File goes to uploadFile as is; no checks for existence or size are made here.
     */
    val uploadResponse: LiveData<Resource<BaseResult<FileUploadData>>> = Transformations.switchMap(uploadResource) {
        repo.uploadFile(it)
    }

    private val sfzResource = MutableLiveData<JSONObject>()
    val sfzResponse: LiveData<Resource<BaseResult<OcrSfzData>>> = Transformations.switchMap(sfzResource) {
        repo.orcSfzImage(it)
    }

    private val sfzBackResource = MutableLiveData<JSONObject>()
    val sfzBackResponse: LiveData<Resource<BaseResult<OcrSfzBackData>>> = Transformations.switchMap(sfzBackResource) {
        repo.orcSfzBackImage(it)
    }

    private val jszResource = MutableLiveData<JSONObject>()
    val jszResponse: LiveData<Resource<BaseResult<OcrJszData>>> = Transformations.switchMap(jszResource) {
        repo.orcJszImage(it)
    }

    private val xszResource = MutableLiveData<JSONObject>()
    val xszResponse: LiveData<Resource<BaseResult<OcrXszData>>> = Transformations.switchMap(xszResource) {
        repo.orcXszImage(it)
    }

    /**
     * Builds a new MyRepo each time it is called.
     */
    override fun getRepository(): MyRepo {
        return MyRepo()
    }

    fun logout() {
        // The empty string only signals "run now"; logout, userCenter and certificationInfo all
        // follow this pattern.
        logoutResource.value = ""
    }

    fun userCenter() {
        userCenterResource.value = ""
    }

    fun certificationInfo() {
        certificationInfoResource.value = ""
    }

    fun userCertification(name: String, phone: String, idNum: String, idCardBefore: String, idCardReverse: String,
                          driversLicense: String, vehicleLicense: String, birthday: String, validity_start_time: String,
                          validity_end_time: String, jz_num: String, jz_name: String, jz_type: String, car_type_name: String,
                          fzjg: String, address: String, licence_plate: String) {
        // Builds a new request body on every call. The first three parameters are renamed, for
        // example name becomes certification_name and idNum becomes certification_id_card. The
        // other fourteen keep their parameter names as keys, so renaming a parameter does not
        // change the request, but editing a key string does.
        val json = JSONObject()
        json.put("certification_name", name)
        json.put("certification_phone", phone)
        json.put("certification_id_card", idNum)
        json.put("id_card_before", idCardBefore)
        json.put("id_card_reverse", idCardReverse)
        json.put("drivers_license", driversLicense)
        json.put("vehicle_license", vehicleLicense)
        json.put("birthday", birthday)
        json.put("validity_start_time", validity_start_time)
        json.put("validity_end_time", validity_end_time)
        json.put("jz_num", jz_num)
        json.put("jz_name", jz_name)
        json.put("jz_type", jz_type)
        json.put("car_type_name", car_type_name)
        json.put("fzjg", fzjg)
        json.put("address", address)
        json.put("licence_plate", licence_plate)
        userCertificationResource.value = json
    }

    fun uploadPic(file: File) {
        uploadResource.value = file
    }

    fun orcSfzImage(file: String) {
        // The face and back calls differ only in image_type, "face" here and "back" below. Each
        // call feeds its own trigger, so both results can be pending at once.
        val json = JSONObject()
        json.put("image", file)
        json.put("type", "1")
        json.put("image_type", "face")
        sfzResource.value = json
    }

    fun orcSfzBackImage(file: String) {
        val json = JSONObject()
        json.put("image", file)
        json.put("type", "1")
        json.put("image_type", "back")
        sfzBackResource.value = json
    }

    fun orcJszImage(file: String) {
        // Unlike the two sfz calls, the jsz and xsz bodies carry only image and type, with no
        // image_type key.
        val json = JSONObject()
        json.put("image", file)
        json.put("type", "1")
        jszResource.value = json
    }

    fun orcXszImage(file: String) {
        val json = JSONObject()
        json.put("image", file)
        json.put("type", "1")
        xszResource.value = json
    }

}
