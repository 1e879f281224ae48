/*
 * Resets a forgotten password using the phone number, an SMS code, an image captcha and a new
 * password. An image captcha is fetched when the screen is created, and its key is kept in imgKey.
 * That key goes out with both the SMS code request and the reset request, so both must use the
 * most recently fetched image. Requesting an SMS code disables its button. The button is enabled
 * again right away on error, or after a 60-second countdown on success. A successful reset closes
 * the screen, and onDestroy cancels any running countdown.
 */
package com.ralrinor.logistics_android.ui.login

import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.ralrinor.common.base.BaseActivity
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.ActForgetPassBinding
import com.ralrinor.logistics_android.network.CommonObserver
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.login.vm.LoginViewModel
import com.ralrinor.logistics_android.util.checkEt

class ForgetPasswordActivity : BaseActivity<ActForgetPassBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.act_forget_pass
    }

    private val viewModel by viewModels<LoginViewModel>()
    var timer: CountDownTimer? = null
    /**
     * Stays empty until the first image captcha response arrives. It is replaced on every refresh,
     * so it always matches the image currently shown.
     */
    private var imgKey = ""

    override fun onCreate() {
        binding.setOnClick(this)
        getImageCode()

        addObserver()
    }

    private fun addObserver() {
        viewModel.imageCodeResponse.observe(
            this@ForgetPasswordActivity,
            CommonObserver(this) {
                binding.imageCode = it.img
                imgKey = it.key
            })

        viewModel.forgetPasswordResponse.observe(
            this@ForgetPasswordActivity,
            MyObserver(this, showToast = true) {
                finish()
            }
        )


        viewModel.sendCodeResponse.observe(this@ForgetPasswordActivity, MyObserver(this, showToast = true,
            onError = { code, msg ->
                binding.btnVerificationCode.isEnabled = true

            },
            onSuccess = {
                timer = object : CountDownTimer(1000 * 60, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val s = millisUntilFinished / 1000
                        binding.btnVerificationCode.text = "$s s"
                    }

                    override fun onFinish() {
                        binding.btnVerificationCode.text = "获取验证码"
                        binding.btnVerificationCode.isEnabled = true
                    }
                }
                timer?.start()
            }
        ))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.btn_verification_code -> getVerificationCode()
            R.id.btn_img_verification_code -> getImageCode()
            R.id.forget_pass -> forgetPassword()
        }
    }

    private fun forgetPassword() {
        val mobileEts = binding.mobileEt
        if (!mobileEts.checkEt("请输入手机号", true))
            return
        val verificationCodeEts = binding.verificationCodeEt
        if (!verificationCodeEts.checkEt("请输入验证码"))
            return

        val passwordEts = binding.passwordEt
        if (!passwordEts.checkEt("请输入新登录密码"))
            return

        val confirmPasswordEts = binding.confirmPasswordEt
        if (!confirmPasswordEts.checkEt("请确认新登录密码"))
            return

        val pass = passwordEts.text.toString()
        val cPass = confirmPasswordEts.text.toString()
        // This check runs only after all four fields have passed checkEt. A mismatch stops the
        // request with a toast.
        if (pass != cPass) {
            toast("两次密码输入不一致")
            return
        }
        // Only the first password is sent; the confirmation is compared locally. The image captcha
        // text and its key are sent as well.
        viewModel.forgetPassword(
            mobileEts.text.toString(),
            verificationCodeEts.text.toString(),
            pass,
            binding.imgVerificationCodeEt.text.toString(),
            imgKey)
    }

    private fun getImageCode() {
        viewModel.getImageCode()
    }

    /**
     * 获取验证码
     */
    private fun getVerificationCode() {
        val imgVerificationCodeEt = binding.imgVerificationCodeEt
        if (!imgVerificationCodeEt.checkEt("请输入图形验证码"))
            return

        val mobileEts = binding.mobileEt
        val mobile = mobileEts.text.toString()
        // The only phone format rule here is exactly 11 characters. A 10-character entry shows the
        // toast and sends nothing.
        if (mobile.length != 11) {
            toast("请输入正确的手机号")
            return
        }
        // Disabled before the request so that repeated taps cannot send duplicate requests while
        // one is pending.
        binding.btnVerificationCode.isEnabled = false
        viewModel.sendCode(mobile, "1", imgVerificationCodeEt.text.toString(), imgKey)
    }

    override fun onDestroy() {
        // Stops a running countdown so its ticks do not update the binding after the screen is
        // gone.
        if (timer != null) timer?.cancel()
        super.onDestroy()
    }
}
