/*
 * Binds the shared paging base to MyRepo and BaseResult replies, keeping the page number in
 * listParams from 0 and turning a token-expired reply into a LOGOUT event.
 */
package com.ralrinor.logistics_android.base

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrinor.common.base.PagingViewModel
import com.ralrinor.logistics_android.data.BaseResult
import com.ralrinor.logistics_android.network.MyRepo
import com.ralrinor.logistics_android.util.LOGOUT

abstract class MyPagingViewModel<Data, Value> :
    PagingViewModel<MyRepo, BaseResult<Data>, Value>() {
    override fun getRepository(): MyRepo = MyRepo()

    //是否成功获取数据
    override fun isSuccess(value: BaseResult<Data>?): Boolean {
        if (value != null && value.isSuccess) {
            return true
        } else {
            //token 过期退出登录
            if (value?.isTokenExpired == true) {
                LiveEventBus.get<Boolean>(LOGOUT)
                    .post(true)
            }
        }
        return false
    }

    override val firstIndex: Int = 0

    override fun initParams() {
        listParams.put("page", firstIndex)
    }

    override fun initAfterParams(key: Int): Boolean {
        listParams.put("page", key)
        return true
    }
}
