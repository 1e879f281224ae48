/*
 * Base for data-bound activities. onCreate injects BackgroundLibrary, sets the status bar text
 * colour, inflates the getLayoutId layout into binding, and then calls the subclass's no-argument
 * onCreate, so binding is ready when that hook runs. Permission results are forwarded to
 * PermissionsUtil, and the grant and deny hooks are empty for subclasses to override. finish and
 * back presses hide the keyboard first. openAct starts another activity, for a result when a
 * request code is given.
 */
package com.ralrinor.common.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralrinor.common.permission.OnResponsePermissions
import com.ralrinor.common.permission.PermissionsUtil
import com.ralrinor.common.util.StatusBarUtil
import com.ralrinor.common.util.SystemUtils
import com.ralrinor.common.util.ToastUtils
import com.noober.background.BackgroundLibrary

/**
 * Activity 基类
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(),
    OnResponsePermissions {

    abstract fun getLayoutId(): Int

    lateinit var binding: T
        /**
         * Only this class and its subclasses can assign binding; initView does it, and reading
         * binding before then throws.
         */
        protected set


    override fun onCreate(savedInstanceState: Bundle?) {
        // BackgroundLibrary is injected before super.onCreate and before initView inflates the
        // layout.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setStatusBar()
        initView()
        onCreate()
    }


    /**
     * An override that skips the super call must assign binding itself, because finish and
     * onBackPressed read it.
     */
    open fun initView() {
        binding = DataBindingUtil.setContentView<T>(this, getLayoutId())
    }


    abstract fun onCreate()

    /**
     * 设置状态栏字体颜色
     * @param isTextDark 是否深色
     */
    open fun setStatusBar(isTextDark: Boolean = true) {
        StatusBarUtil.setStatusBarText(this, isTextDark)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result goes to super first, then to PermissionsUtil along with this activity.
        PermissionsUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun finish() {
        // 视图尚未挂载到窗口时没有 windowToken
        binding.root.windowToken?.let {
            SystemUtils.dismissKeyboard(this, it)
        }
        super.finish()
    }

    /**
     * 返回时需要收起键盘
     */
    override fun onBackPressed() {
        binding.root.windowToken?.let {
            SystemUtils.dismissKeyboard(this, it)
        }
        super.onBackPressed()
    }



    protected open fun openAct(clazz: Class<*>, requestCode: Int?= null) {
        openAct(Intent(this, clazz), requestCode)
    }

    /**
     * A non-null requestCode starts the activity for a result, which comes back to
     * onActivityResult; null just starts it.
     */
    protected open fun openAct(intent: Intent, requestCode: Int?= null) {
        if (requestCode != null) {
            this.startActivityForResult(intent, requestCode)
        } else {
            this.startActivity(intent)
        }
    }


    /**
     * body runs on the new Intent before it is started, for example to put extras.
     */
    open fun openAct(clazz: Class<*>, requestCode: Int?= null, body: (Intent.() -> Unit)?= null) {
        openAct(Intent(this, clazz).apply { body?.invoke(this) }, requestCode)
    }


    fun toast(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    protected fun toast(msgRes: Int) {
        ToastUtils.showToast(this, msgRes)
    }

    /**
     * 当权限被允许之后，回调此方法
     * @param requestCode 授权请求码
     */
    override fun onPermissionsGranted(requestCode: Int) {
    }

    /**
     * 当权限被拒绝之后，回调此方法
     * @param requestCode 授权请求码
     */
    override fun onPermissionsDenied(requestCode: Int) {
    }

}
