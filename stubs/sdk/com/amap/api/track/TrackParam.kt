// Stand-in for the AMap track SDK (AMap's server): which service, terminal and track to record.
package com.amap.api.track

import android.app.Notification

class TrackParam(val sid: Long, val tid: Long) {
    var trackId = 0L
    var notification: Notification? = null
}
