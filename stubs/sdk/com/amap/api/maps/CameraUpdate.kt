// Stand-in for the AMap 3D map SDK (a native renderer): camera moves, kept by the map as bounds.
package com.amap.api.maps

import com.amap.api.maps.model.LatLngBounds

class CameraUpdate internal constructor(val bounds: LatLngBounds, val padding: Int)

object CameraUpdateFactory {
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(bounds, padding)
}
