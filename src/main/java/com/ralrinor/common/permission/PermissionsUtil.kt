/*
 * Requests runtime permissions for an activity or fragment and routes the outcome to its
 * OnResponsePermissions callbacks. When every permission is already held, it reports granted at
 * once without showing a prompt. Otherwise the system dialog appears, and the host must forward
 * its onRequestPermissionsResult to the matching method here, where dispatch decides the outcome.
 */
package com.ralrinor.common.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * 全部授予才算授予；activity / fragment 须实现 OnResponsePermissions
 */
object PermissionsUtil {

    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        if (allGranted(activity, permissions)) {
            (activity as OnResponsePermissions).onPermissionsGranted(requestCode)
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    fun requestFragmentPermissions(fragment: Fragment, permissions: Array<String>, requestCode: Int) {
        if (allGranted(fragment.requireContext(), permissions)) {
            (fragment as OnResponsePermissions).onPermissionsGranted(requestCode)
        } else {
            // 由 fragment 发起，结果回到 fragment 的 onRequestPermissionsResult
            fragment.requestPermissions(permissions, requestCode)
        }
    }

    /**
     * The permissions array is not inspected; only the grant results decide.
     */
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        dispatch(activity as OnResponsePermissions, requestCode, grantResults)
    }

    fun onFragmentRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        dispatch(fragment as OnResponsePermissions, requestCode, grantResults)
    }

    /**
     * all() is true for an empty array, so asking for no permissions reports granted at once.
     */
    private fun allGranted(context: Context, permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun dispatch(target: OnResponsePermissions, requestCode: Int, grantResults: IntArray) {
        // Empty results, as when the request is interrupted, count as denied. So does any single
        // refusal: results of GRANTED and DENIED call onPermissionsDenied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            target.onPermissionsGranted(requestCode)
        } else {
            target.onPermissionsDenied(requestCode)
        }
    }
}
