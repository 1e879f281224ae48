/*
 * Wraps the backend endpoints of a logistics driver app and a small local key-value cache behind
 * one repository for the view layer. Most calls build an anonymous NetworkBoundResource whose
 * createCall forwards the request to the Retrofit service and whose asLiveData result is returned
 * as LiveData of Resource. A few list endpoints instead return a raw Retrofit Call for the caller
 * to run. The interval and personal-center calls also override saveCallResult, and the
 * personal-center call overrides loadFromDb, to persist results in the database inherited from
 * BaseRepository under fixed keys. Callback-style readers such as getUserInfo and
 * getIntervalResult read those stored rows back.
 */
package com.ralrinor.logistics_android.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrinor.common.base.BaseRepository
import com.ralrinor.common.network.ApiResponse
import com.ralrinor.common.network.NetworkBoundResource
import com.ralrinor.common.network.Resource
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
import com.ralrinor.logistics_android.network.service.MyService
import com.ralrinor.logistics_android.util.EXCEPT_DB_DATA
import com.ralrinor.logistics_android.util.INTERVAL
import com.ralrinor.logistics_android.util.PERSONAL_CENTER_INFO
import com.ralrinor.logistics_android.util.USER_INFO
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import retrofit2.Call
import java.io.File

/**
 * Each public method creates a fresh request object, so calling one twice sends two independent
 * requests and returns two separate LiveData streams.
 */
class MyRepo : BaseRepository() {
    /**
     * All endpoints in this class go through this one service instance taken from NetWork.api.
     */
    private val service: MyService = NetWork.api

    /**
     * The callback fires only when a stored LoginData exists; with nothing saved under USER_INFO,
     * t is never called, so callers cannot tell "absent" from "not yet loaded".
     */
    fun getUserInfo(t: (LoginData) -> Unit): Unit = getMData(USER_INFO, LoginData::class.java) { if (it != null) t(it) }
    fun saveUserInfo(userInfo: LoginData): Unit = saveData(USER_INFO, userInfo)
    /**
     * Runs as a fire-and-forget task on the disk IO executor, with no completion callback, so a
     * read issued right after this call may still see the old rows.
     */
    fun clearDbDataExceptUserInfo() = appExecutors.diskIO().execute {
        db.myDao().deleteAllExcept(EXCEPT_DB_DATA)
    }

    //获取图形验证码
    fun getImageCode(): LiveData<Resource<ImageCodeData>> = object : NetworkBoundResource<ImageCodeData>() {
        // Only createCall is overridden here and in most methods below, so the result is not
        // written to the local database by this class.
        override fun createCall(): LiveData<ApiResponse<ImageCodeData>> = service.getImageCode()
    }.asLiveData()

    //验证码
    fun sendCode(params: JSONObject): LiveData<Resource<BaseResult<Any>>> = object : NetworkBoundResource<BaseResult<Any>>() {
        override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> = service.sendCode(params)
    }.asLiveData()

    //上传文件
    fun uploadFile(file: File): LiveData<Resource<BaseResult<FileUploadData>>> = object : NetworkBoundResource<BaseResult<FileUploadData>>() {
        // The multipart parts are built when createCall runs, so the file must still exist at that
        // point.
        override fun createCall(): LiveData<ApiResponse<BaseResult<FileUploadData>>> = service.uploadPic(getUploadData(file))
    }.asLiveData()

    //封装上传图片参数
    private fun getUploadData(file: File): List<MultipartBody.Part> = MultipartBody.Builder().apply {
        // FORM gives the body the multipart/form-data type, which carries the file part named
        // below.
        setType(MultipartBody.FORM)
        // The part name "image" and the image/jpeg type are fixed whatever the file's real format,
        // and file.name is sent as the filename. asRequestBody reads the file when the body is
        // written, not now.
        addFormDataPart("image", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
    }.build().parts

    //登录
    fun login(params: JSONObject): LiveData<Resource<BaseResult<LoginData>>> = object : NetworkBoundResource<BaseResult<LoginData>>() {
        override fun createCall(): LiveData<ApiResponse<BaseResult<LoginData>>> = service.login(params)
    }.asLiveData()

    //注册
    fun registered(params: JSONObject): LiveData<Resource<BaseResult<Any>>> = object : NetworkBoundResource<BaseResult<Any>>() {
        override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> = service.registered(params)
    }.asLiveData()

    //忘记密码
    fun forgetPwd(params: JSONObject): LiveData<Resource<BaseResult<Any>>> = object : NetworkBoundResource<BaseResult<Any>>() {
        override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> = service.forgetPwd(params)
    }.asLiveData()

    //协议获取
    fun getAgreement(): LiveData<Resource<BaseResult<AgreementData>>> = object : NetworkBoundResource<BaseResult<AgreementData>>() {
        // Endpoints that take no arguments still receive an empty JSONObject as their request
        // body.
        override fun createCall(): LiveData<ApiResponse<BaseResult<AgreementData>>> = service.getAgreement(JSONObject())
    }.asLiveData()

    //退出登录
    fun exitLogin(): LiveData<Resource<BaseResult<Any>>> = object : NetworkBoundResource<BaseResult<Any>>() {
        override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> = service.exitLogin(JSONObject())
    }.asLiveData()

    //物流订单广播取货
    fun getLogisticsOrderGj(): LiveData<Resource<BaseResult<TakeGoodData>>> = object : NetworkBoundResource<BaseResult<TakeGoodData>>() {
        // The broadcast pickup call sends an empty body and yields TakeGoodData, the same type the
        // per-order pickup call returns.
        override fun createCall(): LiveData<ApiResponse<BaseResult<TakeGoodData>>> = service.getLogisticsOrderGj(JSONObject())
    }.asLiveData()

    //位置上报设置-频率列表
    fun mapFrequency(): LiveData<Resource<BaseResult<IntervalData>>> = object : NetworkBoundResource<BaseResult<IntervalData>>() {
        // Persisting here lets getIntervalResult serve the frequency list later without a network
        // call.
        override fun saveCallResult(item: BaseResult<IntervalData>) {
            // Only the inner data is stored when isSuccess holds, not the whole BaseResult; this
            // is why getIntervalResult parses the stored row directly as IntervalData. Failed
            // responses leave any earlier cached value in place.
            if (item.isSuccess) saveData(INTERVAL, item.data)
        }

        override fun createCall(): LiveData<ApiResponse<BaseResult<IntervalData>>> = service.mapFrequency(JSONObject())

    }.asLiveData()

    //拿到位置上报频率
    fun getIntervalResult(t: (r: IntervalData?) -> Unit) {
        // The callback t is invoked from inside the diskIO() task, so it runs on that executor's
        // thread. It is called once per request: with the parsed value, or with null when no row
        // exists for INTERVAL.
        appExecutors.diskIO().execute {
            val data = db.myDao().get(INTERVAL);
            // data_value holds the JSON written by saveData in mapFrequency, so the reader here
            // must parse the same IntervalData shape that was stored.
            if (data != null) t(Gson().fromJson(data.data_value, IntervalData::class.java))
            else t(null)
        }
    }

    /**
     * Unlike mapFrequency, this stores the whole BaseResult wrapper, and getBaseData reads it back
     * as a BaseResult to match.
     */
    private fun <T> saveBaseData(key: String, item: BaseResult<T>) {
        if (item.isSuccess) saveData(key, item)
    }

    /**
     * The returned LiveData re-emits each time the database row for key changes, mapping each
     * emission through Gson.
     */
    private fun <T> getBaseData(key: String): LiveData<BaseResult<T>> {
        return Transformations.map(db.myDao().load(key)) {
            // A TypeToken supplies the full parameterized type; a plain Class would lose the type
            // of the data field to erasure, leaving the nested object as a generic map.
            Gson().fromJson<BaseResult<T>>(it?.data_value ?: "", object : TypeToken<BaseResult<UserCenterData>>() {}.type)
        }
    }

    //个人中心
    fun userCenter(): LiveData<Resource<BaseResult<UserCenterData>>> = object : NetworkBoundResource<BaseResult<UserCenterData>>() {
        override fun saveCallResult(item: BaseResult<UserCenterData>) {
            // Writes go through saveBaseData, so only successful responses replace the cached
            // personal-center info.
            saveBaseData(PERSONAL_CENTER_INFO, item)
        }

        // Reading from the same PERSONAL_CENTER_INFO key that saveCallResult writes means a saved
        // network result comes back to observers through this database LiveData.
        override fun loadFromDb(): LiveData<BaseResult<UserCenterData>> = getBaseData(PERSONAL_CENTER_INFO)

        // Of all the resources in this class, only userCenter overrides createCall, saveCallResult
        // and loadFromDb together.
        override fun createCall(): LiveData<ApiResponse<BaseResult<UserCenterData>>> = service.userCenter(JSONObject())
    }.asLiveData()

    //车主认证
    fun userCertification(params: JSONObject): LiveData<Resource<BaseResult<StatusData>>> = object : NetworkBoundResource<BaseResult<StatusData>>() {
        // The certification request sends the caller's params as they are and returns a StatusData
        // result.
        override fun createCall(): LiveData<ApiResponse<BaseResult<StatusData>>> = service.userCertification(params)
    }.asLiveData()

    // 获取认证信息
    fun certificationInfo(): LiveData<Resource<BaseResult<CertificationInfo>>> =
            object : NetworkBoundResource<BaseResult<CertificationInfo>>() {
                // Certification info is fetched with an empty body each time and is not cached
                // locally.
                override fun createCall(): LiveData<ApiResponse<BaseResult<CertificationInfo>>> =
                        service.certificationInfo(JSONObject())
            }.asLiveData()

    //意见反馈
    fun feedBacks(params: JSONObject): LiveData<Resource<BaseResult<Any>>> = object : NetworkBoundResource<BaseResult<Any>>() {
        // Feedback is sent as caller-built JSON, and the reply's data is typed as Any.
        override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> = service.feedBacks(params)
    }.asLiveData()

    //加载物流订单
    fun userLogisticsOrder(params: JSONObject): Call<BaseResult<LogisticsOrderData>> = service.userLogisticsOrder(params)

    //物流订单详情
    fun userLogisticsOrderDetail(params: JSONObject): LiveData<Resource<BaseResult<OrderDetailData>>> = object : NetworkBoundResource<BaseResult<OrderDetailData>>() {
        // Order details are fetched fresh each call; the order id or other selectors must already
        // be in params.
        override fun createCall(): LiveData<ApiResponse<BaseResult<OrderDetailData>>> = service.userLogisticsOrderDetail(params)
    }.asLiveData()

    /**
     * Like userLogisticsOrder and xtLogisticsMessage, this returns the Retrofit Call unexecuted.
     * The caller decides when to execute or enqueue it and handles the raw response without the
     * Resource wrapper.
     */
    fun getLogisticsOrder(params: JSONObject): Call<BaseResult<LogisticsOrderData>> = service.getLogisticsOrder(params)

    fun getLogisticsOrderDetail(params: JSONObject): LiveData<Resource<BaseResult<OrderDetailData>>> = object : NetworkBoundResource<BaseResult<OrderDetailData>>() {
        // This has the same request and result types as userLogisticsOrderDetail but goes to a
        // separate service method.
        override fun createCall(): LiveData<ApiResponse<BaseResult<OrderDetailData>>> = service.getLogisticsOrderDetail(params)
    }.asLiveData()

    //接单
    fun receiveLogisticsOrder(params: JSONObject): LiveData<Resource<BaseResult<Any>>> = object : NetworkBoundResource<BaseResult<Any>>() {
        // Accepting an order reports only success or failure; the reply data is typed as Any.
        override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> = service.receiveLogisticsOrder(params)
    }.asLiveData()

    //取消订单
    fun cancelWlOrder(params: JSONObject): LiveData<Resource<BaseResult<Any>>> = object : NetworkBoundResource<BaseResult<Any>>() {
        override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> = service.cancelWlOrder(params)
    }.asLiveData()

    //取货
    fun logisticsOrderTakeGoods(params: JSONObject): LiveData<Resource<BaseResult<TakeGoodData>>> = object : NetworkBoundResource<BaseResult<TakeGoodData>>() {
        // Pickup returns TakeGoodData, matching getLogisticsOrderGj, so both can feed the same
        // handling code.
        override fun createCall(): LiveData<ApiResponse<BaseResult<TakeGoodData>>> = service.logisticsOrderTakeGoods(params)
    }.asLiveData()

    //订单结束
    fun logisticsOrderOver(params: JSONObject): LiveData<Resource<BaseResult<Any>>> = object : NetworkBoundResource<BaseResult<Any>>() {
        override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> = service.logisticsOrderOver(params)
    }.asLiveData()

    //获取消息
    fun getMessage(): LiveData<Resource<BaseResult<MsgData>>> = object : NetworkBoundResource<BaseResult<MsgData>>() {
        // The first page of messages comes through a resource; later pages use
        // xtLogisticsMessage's raw Call.
        override fun createCall(): LiveData<ApiResponse<BaseResult<MsgData>>> = service.getMessage(JSONObject())
    }.asLiveData()

    //加载更多消息
    fun xtLogisticsMessage(params: JSONObject): Call<BaseResult<MsgListData>> = service.xtLogisticsMessage(params)

    //我的银行卡
    fun getBankCard(): LiveData<Resource<BaseResult<List<BankCardData>>>> = object : NetworkBoundResource<BaseResult<List<BankCardData>>>() {
        // The bank card list is typed as a List inside BaseResult, so an empty list and a failed
        // request are separate cases for the caller.
        override fun createCall(): LiveData<ApiResponse<BaseResult<List<BankCardData>>>> = service.getBankCard(JSONObject())
    }.asLiveData()

    //添加银行卡
    fun addBankCard(params: JSONObject): LiveData<Resource<BaseResult<Any>>> = object : NetworkBoundResource<BaseResult<Any>>() {
        // Add and delete return BaseResult of Any; the caller refreshes the card list itself by
        // calling getBankCard again.
        override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> = service.addBankCard(params)
    }.asLiveData()

    //删除银行卡
    fun delBankCard(params: JSONObject): LiveData<Resource<BaseResult<Any>>> = object : NetworkBoundResource<BaseResult<Any>>() {
        override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> = service.delBankCard(params)
    }.asLiveData()

    //orc识别身份证正面
    fun orcSfzImage(params: JSONObject): LiveData<Resource<BaseResult<OcrSfzData>>> = object : NetworkBoundResource<BaseResult<OcrSfzData>>() {
        // Each OCR method below takes caller-built JSON params and returns a result type specific
        // to the document recognised.
        override fun createCall(): LiveData<ApiResponse<BaseResult<OcrSfzData>>> = service.orcSfzImage(params)
    }.asLiveData()

    //orc识别身份证反面
    fun orcSfzBackImage(params: JSONObject): LiveData<Resource<BaseResult<OcrSfzBackData>>> = object : NetworkBoundResource<BaseResult<OcrSfzBackData>>() {
        override fun createCall(): LiveData<ApiResponse<BaseResult<OcrSfzBackData>>> = service.orcSfzBackImage(params)
    }.asLiveData()

    //orc识别驾驶证
    fun orcJszImage(params: JSONObject): LiveData<Resource<BaseResult<OcrJszData>>> = object : NetworkBoundResource<BaseResult<OcrJszData>>() {
        override fun createCall(): LiveData<ApiResponse<BaseResult<OcrJszData>>> = service.orcJszImage(params)
    }.asLiveData()

    //orc识别行驶证
    fun orcXszImage(params: JSONObject): LiveData<Resource<BaseResult<OcrXszData>>> = object : NetworkBoundResource<BaseResult<OcrXszData>>() {
        override fun createCall(): LiveData<ApiResponse<BaseResult<OcrXszData>>> = service.orcXszImage(params)
    }.asLiveData()

    //orc识别银行卡
    fun orcYhkImage(params: JSONObject): LiveData<Resource<BaseResult<OcrYhkData>>> = object : NetworkBoundResource<BaseResult<OcrYhkData>>() {
        // This OCR call returns OcrYhkData. Like the other OCR calls, it returns a fresh LiveData
        // on every call and caches nothing.
        override fun createCall(): LiveData<ApiResponse<BaseResult<OcrYhkData>>> = service.orcYhkImage(params)
    }.asLiveData()

    //认证信息示例数据
    private val value = "{\n" +
            "    \"code\": 200,\n" +
            "    \"msg\": \"success\",\n" +
            "    \"data\": {\n" +
            "        \"certification_id\": 1,\n" +
            "        \"user_id\": 1,\n" +
            "        \"certification_name\": \"张三\",\n" +
            "        \"certification_phone\": \"13800000000\",\n" +
            "        \"certification_id_card\": \"110101199001010000\",\n" +
            "        \"id_card_before\": 1,\n" +
            "        \"id_card_reverse\": 1,\n" +
            "        \"drivers_license\": 1,\n" +
            "        \"vehicle_license\": 1,\n" +
            "        \"certification_status\": 3,\n" +
            "        \"add_time\": 1585482769,\n" +
            "        \"update_time\": 1587396161,\n" +
            "        \"note\": \"\",\n" +
            "        \"licence_plate\": \"京A00000\",\n" +
            "        \"car_type_name\": \"挂车\",\n" +
            "        \"car_type_id\": 1,\n" +
            "        \"birthday\": \"\",\n" +
            "        \"validity_start_time\": \"\",\n" +
            "        \"validity_end_time\": \"\",\n" +
            "        \"jz_num\": \"1\",\n" +
            "        \"jz_name\": \"1\",\n" +
            "        \"jz_type\": \"C1\",\n" +
            "        \"fzjg\": \"\",\n" +
            "        \"address\": \"\",\n" +
            "        \"code\": {\n" +
            "            \"id_card_before\": 1,\n" +
            "            \"drivers_license\": 1,\n" +
            "            \"vehicle_license\": 0\n" +
            "        },\n" +
            "        \"id_card_before_file\": \"https://files.example/upload/20200411/sample.jpg\",\n" +
            "        \"id_card_reverse_file\": \"https://files.example/upload/20200411/sample.jpg\",\n" +
            "        \"drivers_license_file\": \"https://files.example/upload/20200411/sample.jpg\",\n" +
            "        \"vehicle_license_file\": \"https://files.example/upload/20200411/sample.jpg\"\n" +
            "    }\n" +
            "}"
}
