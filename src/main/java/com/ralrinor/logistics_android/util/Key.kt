/*
 * Declares shared string key constants, and EXCEPT_DB_DATA wraps USER_INFO in a one-element array.
 */
package com.ralrinor.logistics_android.util

const val USER_INFO = "UserInfo"

//常用键值对
const val APP_UPDATE = "app_update"
const val PERSONAL_CENTER_INFO = "personal_center_info"
const val PUSH_CLICK = "push_click"
const val LOGOUT = "logout"
const val INTERVAL = "interval"

val EXCEPT_DB_DATA: Array<String> = arrayOf(USER_INFO)
