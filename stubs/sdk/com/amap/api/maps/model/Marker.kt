// Stand-in for the AMap 3D map SDK (a native renderer): a marker kept by the map.
package com.amap.api.maps.model

import com.amap.api.maps.AMap

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var title: String? = null
        private set

    fun position(position: LatLng) = apply { this.position = position }

    fun icon(icon: BitmapDescriptor) = apply { this.icon = icon }

    fun title(title: String) = apply { this.title = title }
}

class Marker internal constructor(private val map: AMap, val options: MarkerOptions) {
    val position get() = options.position
    val title get() = options.title

    fun remove() = map.remove(this)
}
