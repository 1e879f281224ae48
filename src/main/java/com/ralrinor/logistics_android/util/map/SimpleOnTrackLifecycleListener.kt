/*
 * Gives every OnTrackLifecycleListener callback an empty body, so subclasses of this open class
 * override only the bind, gather or track callbacks they need.
 */
package com.ralrinor.logistics_android.util.map

import com.amap.api.track.OnTrackLifecycleListener

open class SimpleOnTrackLifecycleListener : OnTrackLifecycleListener {

    override fun onBindServiceCallback(status: Int, msg: String?) {

    }

    override fun onStartGatherCallback(status: Int, msg: String?) {
    }

    override fun onStartTrackCallback(status: Int, msg: String?) {
    }

    override fun onStopGatherCallback(status: Int, msg: String?) {
    }

    override fun onStopTrackCallback(status: Int, msg: String?) {
    }
}
