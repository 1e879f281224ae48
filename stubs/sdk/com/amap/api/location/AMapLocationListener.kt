// Stand-in for the AMap location SDK (a device service): the listener of the location client.
package com.amap.api.location

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation?)
}
