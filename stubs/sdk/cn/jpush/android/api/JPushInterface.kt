// Stand-in for the JPush client (a push service): init and a registration id kept per install.
package cn.jpush.android.api

import android.content.Context
import android.util.Log
import cn.jiguang.dy.Protocol
import java.util.UUID

object JPushInterface {
    private var debug = false

    fun setDebugMode(debug: Boolean) {
        this.debug = debug
    }

    fun init(context: Context) {
        Protocol.mContext = context
        if (debug) Log.d("JPush", "init, registration id ${getRegistrationID(context)}")
    }

    /**
     * Makes up a random id and stores it locally; real JPush gets its id from its server.
     */
    @Synchronized
    fun getRegistrationID(context: Context): String {
        val prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE)
        return prefs.getString("registration_id", null)
            ?: UUID.randomUUID().toString().replace("-", "").also {
                prefs.edit().putString("registration_id", it).apply()
            }
    }
}
