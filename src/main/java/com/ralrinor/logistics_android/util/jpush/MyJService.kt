/*
 * Empty subclass of JPush's JCommonService that adds no behaviour of its own.
 */
package com.ralrinor.logistics_android.util.jpush

import cn.jpush.android.service.JCommonService

class MyJService : JCommonService()
