// Stand-in for the AMap search SDK (AMap's server): route search results.
package com.amap.api.services.route

import com.amap.api.services.core.LatLonPoint

class DriveRouteResult(val startPos: LatLonPoint, val targetPos: LatLonPoint, val paths: List<DrivePath>)

class DrivePath(val steps: List<DriveStep>, val distance: Float)

class DriveStep(val polyline: List<LatLonPoint>, val distance: Float)

class BusRouteResult

class WalkRouteResult

class RideRouteResult
