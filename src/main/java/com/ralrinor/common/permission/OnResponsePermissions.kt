/*
 * Callbacks for the outcome of a permission request, keyed by the caller's request code.
 */
package com.ralrinor.common.permission

interface OnResponsePermissions {
    fun onPermissionsGranted(requestCode: Int)

    fun onPermissionsDenied(requestCode: Int)
}
