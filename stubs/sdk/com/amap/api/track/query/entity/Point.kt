// Stand-in for the AMap track SDK (AMap's server): a gathered track point and a track of them.
package com.amap.api.track.query.entity

data class Point(val lat: Double, val lng: Double, val time: Long)

class Track(val points: List<Point>) {
    val count get() = points.size
}
