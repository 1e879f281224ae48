// Stand-in for the AMap 3D map SDK (a native renderer): marker icons decoded from resources.
package com.amap.api.maps.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

class BitmapDescriptor(val bitmap: Bitmap?)

object BitmapDescriptorFactory {
    // Set by the first MapView, as the SDK's own is set by its map.
    internal lateinit var context: Context

    fun fromResource(resId: Int) = BitmapDescriptor(BitmapFactory.decodeResource(context.resources, resId))
}
