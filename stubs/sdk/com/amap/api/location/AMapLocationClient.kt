// Stand-in for the AMap location SDK (a device service): delivers the platform LocationManager's last known fix.
package com.amap.api.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.Process
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode

class AMapLocationClient(context: Context) {
    private val context = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    private var option = AMapLocationClientOption()
    private var listener: AMapLocationListener? = null

    private val locate = object : Runnable {
        override fun run() {
            listener?.onLocationChanged(currentLocation(context, option.locationMode))
            if (!option.isOnceLocation) handler.postDelayed(this, option.interval)
        }
    }

    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    fun startLocation() {
        handler.removeCallbacks(locate)
        handler.post(locate)
    }

    fun stopLocation() {
        handler.removeCallbacks(locate)
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }
}

/** Error code 12: no location permission; 4: no fix from the providers of [mode]. */
internal fun currentLocation(context: Context, mode: AMapLocationMode = AMapLocationMode.Hight_Accuracy): AMapLocation {
    val granted = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
        context.checkPermission(it, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
    }
    if (!granted) return AMapLocation(null, 12)
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val providers = when (mode) {
        AMapLocationMode.Device_Sensors -> listOf(LocationManager.GPS_PROVIDER)
        AMapLocationMode.Battery_Saving -> listOf(LocationManager.NETWORK_PROVIDER)
        AMapLocationMode.Hight_Accuracy -> listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    }
    // Only each provider's cached last fix is read and no new fix is requested, unlike the real
    // client, which locates actively. A device with no cached fix therefore gets error 4 on every
    // poll.
    val fix = providers.firstNotNullOfOrNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
    return if (fix == null) AMapLocation(null, 4) else AMapLocation(fix, 0)
}
