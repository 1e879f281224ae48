// Stand-in for the AMap 3D map SDK (a native renderer): a line kept by the map.
package com.amap.api.maps.model

import android.graphics.Color
import com.amap.api.maps.AMap

class PolylineOptions {
    private val _points = mutableListOf<LatLng>()
    val points: List<LatLng> get() = _points
    var color = Color.BLACK
        private set
    var width = 10f
        private set

    fun add(point: LatLng) = apply { _points.add(point) }

    fun addAll(points: Iterable<LatLng>) = apply { _points.addAll(points) }

    fun color(color: Int) = apply { this.color = color }

    fun width(width: Float) = apply { this.width = width }
}

class Polyline internal constructor(private val map: AMap, options: PolylineOptions) {
    val points = options.points.toList()
    val color = options.color
    val width = options.width

    fun remove() = map.remove(this)
}
