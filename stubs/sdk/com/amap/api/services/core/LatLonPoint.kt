// Stand-in for the AMap search SDK (AMap's server): a point of a route query.
package com.amap.api.services.core

data class LatLonPoint(val latitude: Double, val longitude: Double)
