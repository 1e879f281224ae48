// Stand-in for the AMap 3D map SDK (a native renderer): the map views, plain views holding an AMap.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.amap.api.maps.model.BitmapDescriptorFactory

open class MapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val map = AMap()

    init {
        BitmapDescriptorFactory.context = context.applicationContext
    }

    fun onCreate(savedInstanceState: Bundle?) {}

    fun onResume() {}

    fun onPause() {}

    fun onSaveInstanceState(outState: Bundle) {}

    fun onDestroy() = map.clear()
}

class TextureMapView(context: Context, attrs: AttributeSet?) : MapView(context, attrs)
