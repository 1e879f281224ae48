/*
 * Base for data-bound fragments. onCreateView inflates the getLayoutId layout into binding, and
 * onViewCreated then calls the subclass's onCreate, so the views exist when it runs. openAct and
 * toast use requireContext, so they throw if the fragment is not attached. Activities are started
 * through the fragment's own methods, so results return to this fragment. Permission results are
 * forwarded to PermissionsUtil, and the grant and deny hooks are empty for subclasses.
 */
package com.ralrinor.common.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ralrinor.common.permission.OnResponsePermissions
import com.ralrinor.common.permission.PermissionsUtil
import com.ralrinor.common.util.ToastUtils
import com.ralrinor.common.util.autoCleared

/**
 * Fragment 基类
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment(),
    OnResponsePermissions {

    abstract fun getLayoutId(): Int

    /**
     * Assigned in onCreateView; reads and writes go through the autoCleared delegate bound to this
     * fragment.
     */
    protected var binding: T by autoCleared(this)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreate()
    }


    abstract fun onCreate()


    /**
     * @param clazz 要跳转的 activity
     */
    protected open fun openAct(clazz: Class<*>, requestCode: Int?= null) {
        openAct(Intent(requireContext(), clazz), requestCode)
    }

    protected open fun openAct(intent: Intent, requestCode: Int?= null) {
        if (requestCode != null) {
            this.startActivityForResult(intent, requestCode)
        } else {
            this.startActivity(intent)
        }
    }

    protected open fun openAct(clazz: Class<*>, requestCode: Int?= null, body: (Intent.() -> Unit)?= null) {
        openAct(Intent(requireContext(), clazz).apply { body?.invoke(this) }, requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Uses the fragment variant of PermissionsUtil's handler and passes this fragment.
        PermissionsUtil.onFragmentRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }



    protected fun toast(msg: String) {
        ToastUtils.showToast(requireContext(), msg)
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
