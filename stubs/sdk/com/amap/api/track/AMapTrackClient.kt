// Stand-in for the AMap track SDK (AMap's server): gathers location fixes into tracks kept in the process and answers queries on them.
package com.amap.api.track

import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.location.currentLocation
import com.amap.api.track.query.entity.Point
import com.amap.api.track.query.model.OnTrackListener
import com.amap.api.track.query.model.QueryTrackRequest
import com.amap.api.track.query.model.QueryTrackResponse

class AMapTrackClient(context: Context) {
    private val context = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    var gatherInterval = 5
        private set
    private var track: TrackParam? = null

    private val gather = object : Runnable {
        override fun run() {
            val param = track ?: return
            // Each point is the cached last-known fix rather than a fresh position as the real SDK
            // gathers. If that cache does not change, the same coordinates are added again every
            // interval.
            val fix = currentLocation(context)
            if (fix.errorCode == 0) {
                points.getOrPut(Triple(param.sid, param.tid, param.trackId)) { mutableListOf() }
                    .add(Point(fix.latitude, fix.longitude, System.currentTimeMillis()))
            }
            handler.postDelayed(this, gatherInterval * 1000L)
        }
    }

    /** Points are stored as gathered, so the pack interval has nothing to batch. */
    fun setInterval(gatherInterval: Int, packInterval: Int) {
        this.gatherInterval = gatherInterval
    }

    fun startTrack(param: TrackParam, listener: OnTrackLifecycleListener) {
        val running = track
        val same = running != null && running.sid == param.sid && running.tid == param.tid && running.trackId == param.trackId
        track = param
        param.notification?.let { notifications().notify(NOTIFICATION_ID, it) }
        handler.post {
            listener.onBindServiceCallback(0, "service bound")
            if (same) listener.onStartTrackCallback(2006, "track already started")
            else listener.onStartTrackCallback(2005, "track started")
        }
    }

    fun startGather(listener: OnTrackLifecycleListener) {
        handler.removeCallbacks(gather)
        handler.post { listener.onStartGatherCallback(2010, "gather started") }
        handler.post(gather)
    }

    fun stopTrack(param: TrackParam, listener: OnTrackLifecycleListener) {
        handler.removeCallbacks(gather)
        track = null
        notifications().cancel(NOTIFICATION_ID)
        handler.post { listener.onStopTrackCallback(2014, "track stopped") }
    }

    fun queryTerminalTrack(request: QueryTrackRequest, listener: OnTrackListener) {
        handler.post {
            val response = if (request.page < 1 || request.pageSize < 1) {
                QueryTrackResponse("invalid page or pageSize", emptyList())
            } else {
                val inWindow = points[Triple(request.sid, request.tid, request.trid)].orEmpty()
                    .filter { it.time in request.startTime..request.endTime }
                QueryTrackResponse(null, inWindow.drop((request.page - 1) * request.pageSize).take(request.pageSize))
            }
            listener.onQueryTrackCallback(response)
        }
    }

    private fun notifications() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        private const val NOTIFICATION_ID = 2005

        // Points per (sid, tid, trid), for the life of the process; touched on the main thread only.
        private val points = mutableMapOf<Triple<Long, Long, Long>, MutableList<Point>>()
    }
}
