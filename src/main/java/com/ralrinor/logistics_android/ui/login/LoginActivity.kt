/*
 * Runs the login screen: the user enters a phone number and password, the input is checked, and
 * LoginViewModel is asked to log in together with the JPush registration ID. A non-null login
 * response fills the shared user info with token, tid, sid and phone, saves it, opens MainActivity
 * and closes this screen. On start the screen fills in the saved phone number, routes every click
 * through onClick by view id, and registers the response observer. It shows a hint dialog when it
 * was started with isTokenExpired set.
 */
package com.ralrinor.logistics_android.ui.login

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.ralrinor.common.base.BaseActivity
import com.ralrinor.logistics_android.MyApplication
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.data.LoginData
import com.ralrinor.logistics_android.databinding.ActLoginBinding
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.login.vm.LoginViewModel
import com.ralrinor.logistics_android.ui.main.MainActivity
import com.ralrinor.logistics_android.util.checkEt
import com.ralrinor.logistics_android.util.openWeb
import com.ralrinor.logistics_android.util.showHintDialog

class LoginActivity : BaseActivity<ActLoginBinding>(), View.OnClickListener {

    private var isTokenExpired: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.act_login
    }

    private val viewModel: LoginViewModel by viewModels()
    private var isPasswordHide = true

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // The light-status-bar flag needs API 23, hence the version check; the
            // layout-fullscreen flag lets the content draw behind the status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        super.initView()
    }

    override fun onCreate() {
        // Defaults to false when the caller passed no extra, so a normal launch shows no expiry
        // dialog.
        isTokenExpired = intent.getBooleanExtra("isTokenExpired",false)
        binding.setOnClick(this)
        binding.mobileEt.setText(MyApplication.appViewModel.userInfo.phone)
        // Puts the cursor after the filled-in number; using the same string's length keeps the
        // selection in range.
        binding.mobileEt.setSelection(MyApplication.appViewModel.userInfo.phone.length)
        addObserver()
        if(isTokenExpired){
            showHintDialog(this,"请重新登录",0,"登录过期"){}
        }
    }


    private fun addObserver() {
        viewModel.loginResponse.observe(this, MyObserver<LoginData>(this) {
            // Null data is ignored, so the user stays on this screen.
            if (it != null) {
                MyApplication.appViewModel.userInfo.apply {
                    token = it.token
                    tid = it.tid
                    sid = it.sid
                    // The phone is read from the input field when the response arrives.
                    phone = binding.mobileEt.text.toString()
                }
                // The info is saved before navigating, and finish() then takes the login screen
                // off the back stack.
                MyApplication.appViewModel.saveUserInfo()
                openAct(MainActivity::class.java)
                finish()
            }
        })
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.exit_tv -> {
                finish()
            }
            R.id.forget_pas -> {
                openAct(ForgetPasswordActivity::class.java)
            }
            R.id.register -> {
                openAct(RegisterActivity::class.java)
            }
            R.id.login -> {
                login()
            }
            R.id.user_agreement -> {
                openWeb(this,"https://api.logistics-app.example/docs/service_agreement")
            }
            R.id.privacy_policy -> {
                openWeb(this,"https://api.logistics-app.example/docs/privacy_agreement")
            }
        }
    }

    private fun login() {
        // The password is only checked after the phone check passes.
        if (binding.mobileEt.checkEt("请输入手机号", true)) {
            if (binding.passwordEt.checkEt("请输入密码")) {
                val mobile = binding.mobileEt.text.toString()
                val password = binding.passwordEt.text.toString()
                val registerId = JPushInterface.getRegistrationID(this)
                viewModel.login(mobile, password, registerId)

            }
        }
    }



}
