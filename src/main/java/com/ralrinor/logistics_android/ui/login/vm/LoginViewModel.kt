/*
 * Turns each login-screen action into a repository request by using a trigger-and-switchMap
 * pattern. Each public method builds a JSON body, or an empty-string signal, and sets it on a
 * private MutableLiveData. The matching public response LiveData then switches to the LiveData
 * that the repository returns for that value. switchMap only runs while its result has an active
 * observer, so screens must observe the response fields. A new trigger drops the previous source,
 * so only the latest request's results are delivered.
 */
package com.ralrinor.logistics_android.ui.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.ralrinor.common.base.BaseViewModel
import com.ralrinor.common.network.Resource
import com.ralrinor.logistics_android.data.AgreementData
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.data.ImageCodeData
import com.ralrinor.logistics_android.data.LoginData
import com.ralrinor.logistics_android.network.MyRepo

import org.json.JSONObject

class LoginViewModel : BaseViewModel<MyRepo>() {

    override fun getRepository(): MyRepo {
        return MyRepo()
    }

    /**
     * 获取验证码
     */
    private val imageCodeResource = MutableLiveData<String>()
    /**
     * The emitted value is ignored. Every new trigger value makes the repository fetch a fresh
     * image code.
     */
    val imageCodeResponse: LiveData<Resource<ImageCodeData>> = Transformations.switchMap(imageCodeResource) {
        repo.getImageCode()
    }

    fun getImageCode() {
        // setValue notifies observers even when the value is unchanged, so setting "" again still
        // asks for a new code. It must run on the main thread.
        imageCodeResource.value = ""
    }

    /**
     * 发送验证码
     */
    private val sendCodeResource = MutableLiveData<JSONObject>()
    val sendCodeResponse: LiveData<Resource<BaseResult<Any>>> = Transformations.switchMap(sendCodeResource) {
        repo.sendCode(it)
    }

    /**
     * captcha and key are expected to come from the last imageCodeResponse and go into the body
     * unchanged.
     */
    fun sendCode(phone: String, type: String, captcha: String, key: String) {
        val body = JSONObject()
        body.put("phone", phone)
        body.put("type", type)
        body.put("captcha", captcha)
        body.put("key", key)
        sendCodeResource.value = body
    }

    /**
     * 登录
     */
    private val loginResource = MutableLiveData<JSONObject>()
    val loginResponse: LiveData<Resource<BaseResult<LoginData>>> = Transformations.switchMap(loginResource) {
        repo.login(it)
    }

    fun login(account: String, pwd: String, deviceNumber: String) {
        val body = JSONObject()
        body.put("account", account)
        body.put("pwd", pwd)
        // The server field is snake_case "device_number", not the Kotlin parameter name.
        body.put("device_number", deviceNumber)
        loginResource.value = body
    }

    /**
     * 注册
     */
    private val registerResource = MutableLiveData<JSONObject>()
    val registerResponse: LiveData<Resource<BaseResult<Any>>> = Transformations.switchMap(registerResource) {
        repo.registered(it)
    }

    fun registered(
        account: String,
        pwd: String,
        qpwd: String,
        code: String,
        captcha: String,
        key: String
    ) {
        val body = JSONObject()
        body.put("account", account)
        body.put("pwd", pwd)
        body.put("qpwd", qpwd)
        body.put("code", code)
        body.put("captcha", captcha)
        body.put("key", key)
        registerResource.value = body
    }

    /**
     * 忘记密码
     */
    private val forgetPasswordResource = MutableLiveData<JSONObject>()
    val forgetPasswordResponse: LiveData<Resource<BaseResult<Any>>> =
        Transformations.switchMap(forgetPasswordResource) {
            repo.forgetPwd(it)
        }

    fun forgetPassword(account: String, code: String, pwd: String, captcha: String, key: String) {
        val body = JSONObject()
        body.put("account", account)
        body.put("code", code)
        body.put("pwd", pwd)
        body.put("captcha", captcha)
        body.put("key", key)
        forgetPasswordResource.value = body
    }

    /**
     * 获取协议
     */
    private val agreementResource = MutableLiveData<String>()
    /**
     * This works like the image-code flow: the trigger string is not passed on, and getAgreement
     * takes no arguments.
     */
    val agreementResponse: LiveData<Resource<BaseResult<AgreementData>>> =
        Transformations.switchMap(agreementResource) {
            repo.getAgreement()
        }

    fun getAgreement() {
        agreementResource.value = ""
    }
}
