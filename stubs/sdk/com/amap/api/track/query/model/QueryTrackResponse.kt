// Stand-in for the AMap track SDK (AMap's server): the answer to a track query.
package com.amap.api.track.query.model

import com.amap.api.track.query.entity.Point
import com.amap.api.track.query.entity.Track

class QueryTrackResponse internal constructor(val errorMsg: String?, points: List<Point>) {
    val isSuccess get() = errorMsg == null
    val tracks = if (points.isEmpty()) emptyList() else listOf(Track(points))
    val count get() = tracks.size
}
