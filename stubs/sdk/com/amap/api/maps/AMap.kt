// Stand-in for the AMap 3D map SDK (a native renderer): the map keeps its overlays, listeners and camera bounds.
package com.amap.api.maps

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions

class AMap internal constructor() {
    interface OnMapClickListener {
        fun onMapClick(point: LatLng?)
    }

    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker?): Boolean
    }

    private val _markers = mutableListOf<Marker>()
    private val _polylines = mutableListOf<Polyline>()
    val markers: List<Marker> get() = _markers.toList()
    val polylines: List<Polyline> get() = _polylines.toList()
    var cameraBounds: LatLngBounds? = null
        private set
    var mapClickListener: OnMapClickListener? = null
        private set
    var markerClickListener: OnMarkerClickListener? = null
        private set

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun addMarker(options: MarkerOptions) = Marker(this, options).also { _markers.add(it) }

    fun addPolyline(options: PolylineOptions) = Polyline(this, options).also { _polylines.add(it) }

    /**
     * Only the bounds are recorded here. Padding and animation are dropped, unlike the real map,
     * which moves its camera.
     */
    fun animateCamera(update: CameraUpdate) {
        cameraBounds = update.bounds
    }

    fun clear() {
        _markers.clear()
        _polylines.clear()
    }

    internal fun remove(marker: Marker) {
        _markers.remove(marker)
    }

    internal fun remove(polyline: Polyline) {
        _polylines.remove(polyline)
    }
}
