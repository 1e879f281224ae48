package com.ralrinor.logistics_android.data

//认证信息响应数据
data class CertificationInfo(
    var certification_status: Int,              //认证状态
    var certification_name: String,            //姓名
    var certification_phone: String,           //手机号
    var certification_id_card: String,         //身份证号
    var id_card_before: String,                //身份证正面
    var id_card_reverse: String,               //身份证反面
    var drivers_license: String,               //驾驶证
    var vehicle_license: String,               //行驶证
    var id_card_before_file: String,           //身份证正面
    var id_card_reverse_file: String,          //身份证反面
    var drivers_license_file: String,          //驾驶证
    var vehicle_license_file: String,          //行驶证
    var birthday: String,                      //生日
    var address: String,                       //地址
    var validity_start_time: String,           //有效期开始
    var validity_end_time: String,             //有效期结束
    var fzjg: String,                          //发证机关
    var jz_name: String,                       //初领日期
    var jz_num: String,                        //驾驶证号
    var jz_type: String,                       //准驾车型
    var car_type_name: String,                 //车辆类型
    var licence_plate: String,                 //车牌号
    var code: ErrorData                        //错误码
)
