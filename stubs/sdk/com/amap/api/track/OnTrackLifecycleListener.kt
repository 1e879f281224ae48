// Stand-in for the AMap track SDK (AMap's server): the track client's lifecycle callbacks.
package com.amap.api.track

interface OnTrackLifecycleListener {
    fun onBindServiceCallback(status: Int, msg: String?)
    fun onStartGatherCallback(status: Int, msg: String?)
    fun onStartTrackCallback(status: Int, msg: String?)
    fun onStopGatherCallback(status: Int, msg: String?)
    fun onStopTrackCallback(status: Int, msg: String?)
}
