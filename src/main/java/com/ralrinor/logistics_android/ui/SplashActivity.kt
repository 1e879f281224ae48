/*
 * Picks the first screen from the saved token: a non-empty token opens MainActivity, otherwise
 * LoginActivity. The splash finishes either way, so it is not left in the back stack.
 */
package com.ralrinor.logistics_android.ui

import com.ralrinor.common.base.BaseActivity
import com.ralrinor.logistics_android.MyApplication
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.ActSplashBinding
import com.ralrinor.logistics_android.ui.login.LoginActivity
import com.ralrinor.logistics_android.ui.main.MainActivity

/**
 * 启动页：等保存的用户信息读完(同一个磁盘线程上排在它后面)，有 token 进首页，否则去登录
 */
class SplashActivity : BaseActivity<ActSplashBinding>() {

    override fun getLayoutId() = R.layout.act_splash

    override fun onCreate() {
        MyApplication.instance.appExecutors.diskIO().execute {
            // The disk-thread task does nothing but return to the UI thread, where the token is
            // read and the next screen is opened.
            runOnUiThread {
                val loggedIn = MyApplication.appViewModel.userInfo.token.isNotEmpty()
                openAct(if (loggedIn) MainActivity::class.java else LoginActivity::class.java)
                finish()
            }
        }
    }
}
