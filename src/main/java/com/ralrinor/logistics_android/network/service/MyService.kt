/*
 * Declares the HTTP endpoints that NetWork turns into its api object through Retrofit. Each method
 * maps to a path relative to the base URL, and every method except getImageCode is a POST. Most
 * take their request fields as a JSONObject body, while uploadPic sends a list of multipart parts.
 * Every call passes through NetWork's interceptors, so it carries the platform, token and optional
 * version headers, and a text reply whose JSON code is "505" raises the update event. Replies from
 * "jxy/" paths are wrapped in BaseResult; the image code reply under "api/" is not.
 */
package com.ralrinor.logistics_android.network.service

import androidx.lifecycle.LiveData
import com.ralrinor.common.network.ApiResponse
import com.ralrinor.logistics_android.data.AgreementData
import com.ralrinor.logistics_android.data.BankCardData
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.data.CertificationInfo
import com.ralrinor.logistics_android.data.FileUploadData
import com.ralrinor.logistics_android.data.ImageCodeData
import com.ralrinor.logistics_android.data.IntervalData
import com.ralrinor.logistics_android.data.LoginData
import com.ralrinor.logistics_android.data.LogisticsOrderData
import com.ralrinor.logistics_android.data.MsgData
import com.ralrinor.logistics_android.data.MsgListData
import com.ralrinor.logistics_android.data.OcrJszData
import com.ralrinor.logistics_android.data.OcrSfzBackData
import com.ralrinor.logistics_android.data.OcrSfzData
import com.ralrinor.logistics_android.data.OcrXszData
import com.ralrinor.logistics_android.data.OcrYhkData
import com.ralrinor.logistics_android.data.OrderDetailData
import com.ralrinor.logistics_android.data.StatusData
import com.ralrinor.logistics_android.data.TakeGoodData
import com.ralrinor.logistics_android.data.UserCenterData
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Two return styles coexist: most methods return LiveData<ApiResponse<…>> built by
 * LiveDataCallAdapterFactory, while userLogisticsOrder, xtLogisticsMessage and getLogisticsOrder
 * return a plain Call that sends nothing until the caller executes or enqueues it and yields
 * BaseResult without the ApiResponse wrapper. orcSfzImage and orcSfzBackImage post to the same
 * orc_sfz_image path and differ only in whether the reply is parsed as OcrSfzData or
 * OcrSfzBackData; logisticsOrderTakeGoods and getLogisticsOrderGj likewise share TakeGoodData.
 * Changing a path string here changes the request URL with no compile-time check.
 */
interface MyService {

    /**
     * 注册
     */
    @POST("jxy/user_registered")
    fun registered(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 忘记密码
     */
    @POST("jxy/forget_pwd")
    fun forgetPwd(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 发送验证码
     */
    @POST("jxy/send_code")
    fun sendCode(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 登录
     */
    @POST("jxy/user_login")
    fun login(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<LoginData>>>

    /**
     * 文件上传，多个文件用数组传
     */
    @Multipart
    @POST("jxy/upload_file")
    fun uploadPic(@Part part: List<MultipartBody.Part>): LiveData<ApiResponse<BaseResult<FileUploadData>>>

    /**
     * 用户认证信息
     */
    @POST("jxy/certification_info")
    fun certificationInfo(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<CertificationInfo>>>

    /**
     * 获取银行卡信息
     */
    @POST("jxy/get_bank_card")
    fun getBankCard(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<List<BankCardData>>>>

    /**
     * 删除银行卡信息
     */
    @POST("jxy/del_bank_card")
    fun delBankCard(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 银行卡添加
     */
    @POST("jxy/add_bank_card")
    fun addBankCard(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 获取图形验证码信息
     */
    @GET("api/image/code")
    fun getImageCode(): LiveData<ApiResponse<ImageCodeData>>

    /**
     * 识别银行卡信息
     */
    @POST("jxy/cargo/ocr_image")
    fun orcYhkImage(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<OcrYhkData>>>

    /**
     * 识别身份证信息
     */
    @POST("jxy/cargo/orc_sfz_image")
    fun orcSfzImage(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<OcrSfzData>>>

    /**
     * 识别身份证信息 反面
     */
    @POST("jxy/cargo/orc_sfz_image")
    fun orcSfzBackImage(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<OcrSfzBackData>>>

    /**
     * 识别驾驶证信息
     */
    @POST("jxy/cargo/ocr_jsz_image")
    fun orcJszImage(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<OcrJszData>>>

    /**
     * 识别行驶证信息
     */
    @POST("jxy/cargo/ocr_xsz_image")
    fun orcXszImage(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<OcrXszData>>>

    /**
     * 获取协议信息
     */
    @POST("jxy/get_agreement")
    fun getAgreement(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<AgreementData>>>

    /**
     * 退出登录
     */
    @POST("jxy/exit_login")
    fun exitLogin(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 提交反馈
     */
    @POST("jxy/add_feedbacks")
    fun feedBacks(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 获取货主订单列表信息
     */
    @POST("jxy/user_logistics_order")
    fun userLogisticsOrder(@Body params: JSONObject): Call<BaseResult<LogisticsOrderData>>

    /**
     * 获取物流消息列表
     */
    @POST("jxy/xt_logistics_message")
    fun xtLogisticsMessage(@Body params: JSONObject): Call<BaseResult<MsgListData>>

    /**
     * 获取物流消息详情
     */
    @POST("jxy/xt_logistics_message_detail")
    fun xtLogisticsMessageDetail(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<MsgData>>>

    /**
     * 获取消息信息
     */
    @POST("jxy/get_message")
    fun getMessage(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<MsgData>>>

    /**
     * 上报位置信息
     */
    @POST("jxy/map_frequency")
    fun mapFrequency(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<IntervalData>>>

    /**
     * 获取个人中心信息
     */
    @POST("jxy/user_center")
    fun userCenter(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<UserCenterData>>>

    /**
     * 物流订单详情
     */
    @POST("jxy/get_logistics_order_detail")
    fun getLogisticsOrderDetail(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<OrderDetailData>>>

    /**
     * 货主 物流详情
     */
    @POST("jxy/user_logistics_order_detail")
    fun userLogisticsOrderDetail(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<OrderDetailData>>>

    /**
     * 用户认证
     */
    @POST("jxy/user_certification")
    fun userCertification(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<StatusData>>>

    /**
     * 获取物流订单列表
     */
    @POST("jxy/get_logistics_order")
    fun getLogisticsOrder(@Body params: JSONObject): Call<BaseResult<LogisticsOrderData>>

    /**
     * 取消接单
     */
    @POST("jxy/cancel_wl_order")
    fun cancelWlOrder(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 接单
     */
    @POST("jxy/receive_logistics_order")
    fun receiveLogisticsOrder(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 获取接货单详情
     */
    @POST("jxy/logistics_order_take_goods")
    fun logisticsOrderTakeGoods(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<TakeGoodData>>>

    /**
     * 物流订单完结
     */
    @POST("jxy/logistics_order_over")
    fun logisticsOrderOver(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<Any>>>

    /**
     * 获取物流订单轨迹信息
     */
    @POST("jxy/get_logistics_order_gj")
    fun getLogisticsOrderGj(@Body params: JSONObject): LiveData<ApiResponse<BaseResult<TakeGoodData>>>
}
