/*
 * Draws a driving route on an AMap. It adds start and end markers, optional via markers, and one
 * polyline through the start, every step's points and the end. The two setters only change fields
 * that addToMap reads, so they take effect only if called before it. removeFromMap takes off and
 * forgets everything added. zoomToSpan animates the camera to cover the start, the end and all
 * step points.
 */
package com.ralrinor.logistics_android.view.map

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath
import com.ralrinor.logistics_android.R

/**
 * 驾车路线图层：起终点标记、路线折线，可缩放到整条路线
 */
class DrivingRouteOverlay(
    private val context: Context,
    private val aMap: AMap,
    private val path: DrivePath,
    private val start: LatLonPoint,
    private val end: LatLonPoint
) {
    /**
     * Every marker and polyline added is kept here, so removeFromMap can take them off the map
     * again.
     */
    private val markers = mutableListOf<Marker>()
    private val polylines = mutableListOf<Polyline>()
    private var nodeIconVisible = true
    private var colorfulLine = false

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    /**
     * 拥堵颜色需要路况数据，没有时整条线用同一颜色
     */
    fun setIsColorfulline(colorful: Boolean) {
        colorfulLine = colorful
    }

    fun removeFromMap() {
        markers.forEach { it.remove() }
        polylines.forEach { it.remove() }
        markers.clear()
        polylines.clear()
    }

    fun addToMap() {
        markers.add(addMarker(start.toLatLng(), R.mipmap.start, "起点"))
        markers.add(addMarker(end.toLatLng(), R.mipmap.end, "终点"))
        val points = mutableListOf(start.toLatLng())
        path.steps.forEachIndexed { index, step ->
            val stepPoints = step.polyline.map { it.toLatLng() }
            // Step 0 never gets a via marker, and empty steps are skipped. Three non-empty steps
            // add two via markers, each at its step's first point, drawn with the start icon.
            if (nodeIconVisible && index > 0 && stepPoints.isNotEmpty()) {
                markers.add(addMarker(stepPoints[0], R.mipmap.start, "途经"))
            }
            points.addAll(stepPoints)
        }
        points.add(end.toLatLng())
        // All points go into a single polyline, so each addToMap call adds exactly one entry to
        // polylines.
        polylines.add(aMap.addPolyline(PolylineOptions().addAll(points).color(if (colorfulLine) Color.GREEN else Color.BLUE).width(18f)))
    }

    fun zoomToSpan() {
        val bounds = LatLngBounds.Builder().include(start.toLatLng()).include(end.toLatLng())
        path.steps.forEach { step -> step.polyline.forEach { bounds.include(it.toLatLng()) } }
        // The 50 is the padding, in pixels, kept around the bounds.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50))
    }

    private fun addMarker(position: LatLng, icon: Int, title: String): Marker = aMap.addMarker(
        MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(icon)).title(title)
    )

    private fun LatLonPoint.toLatLng() = LatLng(latitude, longitude)
}
