// Stand-in for the AMap track SDK (AMap's server): a query for a terminal's track points by time window and page.
package com.amap.api.track.query.model

// Denoising, map matching, recouping and ordering are not done: points come back as gathered.
class QueryTrackRequest(
    val sid: Long,
    val tid: Long,
    val trid: Long,
    val startTime: Long,
    val endTime: Long,
    denoise: Int,
    mapMatch: Int,
    threshold: Int,
    drivingMode: Int,
    recoup: Int,
    gap: Int,
    order: Int,
    val page: Int,
    val pageSize: Int
)
