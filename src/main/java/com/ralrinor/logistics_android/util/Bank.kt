/*
 * Lists the supported banks. Each entry pairs a display name and short code with drawable ids for
 * its logo and card background. The bankBg and bankLogo binding adapters read the bg and logo ids
 * from these entries.
 */
package com.ralrinor.logistics_android.util

import com.ralrinor.logistics_android.R

/**
 * 银行卡信息
 * bankName:银行名称
 * shortName:代码
 * logo:银行logo
 * bg:银行卡背景
 */
enum class Bank(val bankName: String, val shortName: String, val logo: Int, val bg: Int) {
    gd("光大银行", "CEB", R.mipmap.bank_gd_logo, R.mipmap.bank_gd),
    js("江苏银行", "JSBANK", R.mipmap.bank_js_logo, R.mipmap.bank_js),
    jt("交通银行", "BCM", R.mipmap.bank_jt_logo, R.mipmap.bank_jt),
    ms("民生银行", "CMBC", R.mipmap.bank_ms_logo, R.mipmap.bank_ms),
    pf("浦发银行", "SPDB", R.mipmap.bank_pf_logo, R.mipmap.bank_pf),
    xy("兴业银行", "CIB", R.mipmap.bank_xy_logo, R.mipmap.bank_xy),
    zs("招商银行", "CMBC", R.mipmap.bank_zs_logo, R.mipmap.bank_zs),
    gs("工商银行", "ICBC", R.mipmap.bank_gs_logo, R.mipmap.bank_gs),
    zgjs("建设银行", "CCB", R.mipmap.bank_zgjs_logo, R.mipmap.bank_zgjs),
    ny("农业银行", "ABC", R.mipmap.bank_ny_logo, R.mipmap.bank_ny),
    zg("中国银行", "BOC", R.mipmap.bank_zg_logo, R.mipmap.bank_zg),
    yzcx("邮政储蓄银行", "PSBC", R.mipmap.bank_yzcx_logo, R.mipmap.bank_yzcx),
    zx("中信银行", "CCB", R.mipmap.bank_zx_logo, R.mipmap.bank_zx),
    rm("人民银行", "PBOC", R.mipmap.bank_rm_logo, R.mipmap.bank_rm),
    /**
     * Fallback entry with an empty name and code, using generic logo and background images.
     */
    other("", "", R.mipmap.bank_more_logo, R.mipmap.bank_more);


}
