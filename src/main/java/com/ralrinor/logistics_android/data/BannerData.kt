package com.ralrinor.logistics_android.data

//banner
data class BannerData(
    //链接
    var link: String,
    //是否跳转 是1 否0
    var is_link: Int,
    //图片
    var path: String
)
