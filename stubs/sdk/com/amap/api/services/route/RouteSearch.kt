// Stand-in for the AMap search SDK (AMap's server): plans a drive locally as a straight step from start to target.
package com.amap.api.services.route

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import kotlin.concurrent.thread
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class RouteSearch(context: Context) {
    class FromAndTo(val from: LatLonPoint?, val to: LatLonPoint?)

    // Waypoints, avoided areas and roads are not planned around.
    class DriveRouteQuery(
        val fromAndTo: FromAndTo?,
        mode: Int,
        passedByPoints: List<LatLonPoint>?,
        avoidpolygons: List<List<LatLonPoint>>?,
        avoidRoad: String?
    )

    interface OnRouteSearchListener {
        fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int)
        fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int)
        fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int)
        fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnRouteSearchListener? = null

    fun setRouteSearchListener(listener: OnRouteSearchListener?) {
        this.listener = listener
    }

    fun calculateDriveRouteAsyn(query: DriveRouteQuery) {
        thread {
            val from = query.fromAndTo?.from
            val to = query.fromAndTo?.to
            val result = if (from == null || to == null) null else {
                // The distance is the great-circle length and the query's mode is never read,
                // whereas the real service plans along roads by the chosen strategy.
                val distance = distance(from, to)
                DriveRouteResult(from, to, listOf(DrivePath(listOf(DriveStep(listOf(from, to), distance)), distance)))
            }
            val code = if (result == null) AMapException.CODE_AMAP_INVALID_PARAMS else AMapException.CODE_AMAP_SUCCESS
            handler.post { listener?.onDriveRouteSearched(result, code) }
        }
    }

    /** Great-circle distance in metres (haversine). */
    private fun distance(a: LatLonPoint, b: LatLonPoint): Float {
        val lat1 = Math.toRadians(a.latitude)
        val lat2 = Math.toRadians(b.latitude)
        val h = sin((lat2 - lat1) / 2).pow(2) +
            cos(lat1) * cos(lat2) * sin(Math.toRadians(b.longitude - a.longitude) / 2).pow(2)
        return (2 * 6371000.0 * asin(sqrt(h))).toFloat()
    }
}
