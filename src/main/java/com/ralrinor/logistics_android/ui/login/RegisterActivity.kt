/*
 * Registration screen that fetches an image captcha on start, validates the form, and sends the
 * SMS-code and register requests through LoginViewModel. Results arrive through three LiveData
 * observers registered in addObserver. The captcha observer stores imgKey, which both requests
 * send, so a captcha must have loaded before they can carry a matching key. The SMS button is
 * disabled before sendCode and enabled again by the error callback or when the countdown ends.
 */
package com.ralrinor.logistics_android.ui.login

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.ralrinor.common.base.BaseActivity
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.ActRegisterBinding
import com.ralrinor.logistics_android.network.CommonObserver
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.login.vm.LoginViewModel
import com.ralrinor.logistics_android.util.checkEt

class RegisterActivity : BaseActivity<ActRegisterBinding>(), View.OnClickListener {
    var timer: CountDownTimer? = null
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Empty until the first captcha response; each refresh replaces it, so it always matches the
     * image currently shown.
     */
    private var imgKey = ""

    override fun getLayoutId(): Int {
        return R.layout.act_register;
    }

    override fun onCreate() {
        binding.onClick = this
        getImageCode()
        addObserver()
    }

    private fun addObserver() {
        viewModel.imageCodeResponse.observe(this, CommonObserver(this) {
            binding.imageCode = it.img
            imgKey = it.key
        })
        // A successful registration closes the screen; the toast option lets the observer show the
        // response message.
        viewModel.registerResponse.observe(this, MyObserver(this, showToast = true) {
            finish()
        })
        // Re-enables the button that getVerificationCode disabled, so the user can retry after a
        // failed send.
        viewModel.sendCodeResponse.observe(this, MyObserver(this, showToast = true, onError = { _, _ ->
            binding.btnVerificationCode.isEnabled = true
        }) {
            //发送验证码成功之后
            timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisTime: Long) {
                    // Integer division truncates; for example, 59,400 ms shows as "59 s".
                    val second: Long = millisTime / 1000
                    binding.btnVerificationCode.text = "$second s"
                }

                override fun onFinish() {
                    binding.btnVerificationCode.text = "获取验证码"
                    binding.btnVerificationCode.isEnabled = true
                }
            }.start()
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish();
            }
            R.id.btn_verification_code -> {
                getVerificationCode()
            }
            R.id.btn_img_verification_code -> {
                getImageCode()
            }
            R.id.register -> {
                register()
            }
            R.id.agreement -> {
                openAct(AgreementActivity::class.java)
            }
        }
    }

    // 注册
    private fun register() {
        if (!binding.mobileEt.checkEt("请输入手机号", true)) return
        if (!binding.verificationCodeEt.checkEt("请输入验证码")) return
        if (!binding.passwordEt.checkEt("请输入登录密码")) return
        if (!binding.confirmPasswordEt.checkEt("请确认登录密码")) return
        if (!binding.checkbox.isChecked) {
            toast("请阅读并同意用户协议")
            return
        }
        // The form is compared here, but the view model still receives both password fields.
        if (binding.passwordEt.text.toString() != binding.confirmPasswordEt.text.toString()) {
            toast("两次密码输入不一致")
            return
        }
        viewModel.registered(
            binding.mobileEt.text.toString(),
            binding.passwordEt.text.toString(),
            binding.confirmPasswordEt.text.toString(),
            binding.verificationCodeEt.text.toString(),
            binding.imgVerificationCodeEt.text.toString(),
            imgKey
        )
    }


    // 获取图形验证码
    private fun getImageCode() {
        viewModel.getImageCode()
    }

    // 获取验证码
    private fun getVerificationCode() {
        if (!binding.imgVerificationCodeEt.checkEt("请输入图形验证码")) return
        val mobile = binding.mobileEt.text.toString()
        // Only the length is checked, so any 11-character input passes.
        if (mobile.length != 11) {
            toast("请输入正确的手机号")
            return
        }
        // Blocks repeated sends until either the error callback or onFinish enables it again.
        binding.btnVerificationCode.isEnabled = false;
        viewModel.sendCode(mobile, "0", binding.imgVerificationCodeEt.text.toString(), imgKey)
    }

    override fun onDestroy() {
        // Stops pending ticks from writing to the binding after the activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

}
