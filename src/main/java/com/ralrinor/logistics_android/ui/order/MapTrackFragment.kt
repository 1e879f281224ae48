/*
 * Shows one terminal's recorded track on an AMap view, between a start and end time taken from the
 * fragment arguments. onViewCreated clears earlier overlays and points, then queryTrackPoint pages
 * through the track service one window of at most a day at a time. Each callback appends to the
 * shared points list and issues the next query. Only after the window ending at endTime returns
 * does drawTrackOnMap draw the collected points as one polyline with start and end markers and fit
 * the camera to them. The fragment's own lifecycle callbacks are forwarded to the map view.
 */
package com.ralrinor.logistics_android.ui.order

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.track.query.entity.Point
import com.amap.api.track.query.model.QueryTrackRequest
import com.amap.api.track.query.model.QueryTrackResponse
import com.ralrinor.common.util.LogUtil
import com.ralrinor.logistics_android.MyApplication
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.FragMapTrackBinding
import com.ralrinor.logistics_android.util.map.SimpleOnTrackListener
import java.util.LinkedList

class MapTrackFragment : Fragment() {
    /**
     * Bounds of the requested range in milliseconds; endTime also stops the window chain, because
     * each window ends at the earlier of one day later and endTime.
     */
    private var startTime: Long = 0
    var endTime: Long = 0
    /**
     * Overlays added by drawTrackOnMap are kept here so clearTracksOnMap can remove them;
     * endMarkers holds both the start and the end marker.
     */
    private val polyLines = LinkedList<Polyline>()
    private val endMarkers = LinkedList<Marker>()
    private lateinit var trackId: String
    /**
     * Gathers points across every page and window of one query chain, and is drawn only once the
     * chain finishes.
     */
    val points = LinkedList<Point>()
    private lateinit var binding: FragMapTrackBinding
    companion object {
        /**
         * Both times default to 0, which gives a single query window from 0 to 0.
         */
        fun newInstance(
            tid: String,
            startTime: Long = 0L,
            endTime: Long = 0L
        ): MapTrackFragment {
            return MapTrackFragment().apply {
                val bundle = Bundle()
                bundle.putString("trackId", tid)
                bundle.putLong("startTime", startTime)
                bundle.putLong("endTime", endTime)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_map_track, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view must receive onCreate before the queries and the drawing below use its map.
        binding.textureMap.onCreate(savedInstanceState)
        // A missing trackId becomes "0"; queryTrackPoint converts it with toLong, so a non-numeric
        // value throws there.
        trackId = arguments?.getString("trackId") ?: "0"
        startTime = arguments?.getLong("startTime") ?: 0
        endTime = arguments?.getLong("endTime") ?: 0
        clearTracksOnMap()
        points.clear()
        // When endTime is before startTime no query runs and the empty view stays hidden.
        if (endTime >= startTime) {
            queryTrackPoint(1, startTime)
        }
    }

    // 单次查询的时间跨度最多一天
    private fun getQueryEndTime(startTime: Long): Long {
        // With startTime 0 and endTime 2.5 days, successive windows end at 1 day, 2 days and then
        // 2.5 days; only the last returns endTime itself, which lets the callback stop the chain.
        val maxEndTime = startTime + 86400000L
        return if (endTime > maxEndTime) {
            maxEndTime
        } else {
            endTime
        }
    }

    /**
     * 地图上查询轨迹
     * 每次查询的时间跨度最多1天
     * 本页取满999个点，继续查下一页
     * 本页未取满，继续查下一个时间段；全部取完后绘制到地图
     */
    fun queryTrackPoint(page: Int, startTime: Long) {
        // Each call covers one page of one window; the callback decides whether to fetch the next
        // page of this window, start the next window at queryEndTime on page 1, or draw.
        val queryEndTime = getQueryEndTime(startTime)
        val request = QueryTrackRequest(
            MyApplication.appViewModel.userInfo.sid,
            MyApplication.appViewModel.userInfo.tid,
            trackId.toLong(),
            startTime,
            queryEndTime,
            0,
            0,
            0,
            0,
            0,
            5000,
            1,
            page,  // 轨迹分页索引从1开始
            999 // 每页最大轨迹点数
        )
        // The query is asynchronous, so this method returns at once and the chain continues only
        // from the callback.
        MyApplication.instance.aMapTrackClient.queryTerminalTrack(
            request,
            /**
             * 轨迹点从开始时间向后查寻，一直取到本页数量不为999
             */
            object : SimpleOnTrackListener() {
                override fun onQueryTrackCallback(response: QueryTrackResponse) {
                    if (response.isSuccess) {
                        // A window with no track goes on to the next one; after the last window
                        // the points gathered so far are drawn, or the empty view shows when there
                        // are none.
                        if (response.count >= 1) {
                            val track = response.tracks[0] // 取第一条轨迹
                            points.addAll(track.points) //存入所有的点
                            // A full page of 999 may still be the last one; the next page then
                            // returns fewer points or no track, and the chain moves on from there.
                            if (track.count < 999) { //如果已经取到最后一页
                                // queryEndTime equals endTime only in the final window, so this
                                // comparison chooses between moving to the next window and
                                // drawing.
                                if (queryEndTime != endTime) {
                                    queryTrackPoint(1, queryEndTime)
                                } else {
                                    // 轨迹点绘制到地图
                                    drawTrackOnMap(points)
                                }
                            } else { //如果这页就是999个点，就要到下一页查
                                queryTrackPoint(page + 1, startTime)
                            }
                        } else {
                            LogUtil.i("\u672a\u83b7\u53d6\u5230\u8f68\u8ff9\u70b9")
                            if (queryEndTime != endTime) queryTrackPoint(1, queryEndTime) else drawTrackOnMap(points)
                        }
                    } else {
                        // A failed query ends the chain; points gathered in earlier windows are
                        // not drawn, and only the empty view is shown.
                        LogUtil.i("\u67e5\u8be2\u5386\u53f2\u8f68\u8ff9\u5931\u8d25\uff0c" + response.errorMsg)
                        empty()
                    }
                }
            }
        )
    }

    fun empty() {
        binding.empty.visibility = View.VISIBLE
    }

    /**
     * 轨迹点绘制到地图
     */
    fun drawTrackOnMap(points: List<Point>) {
        // Reached when every window returned no points.
        if (points.isEmpty()) {
            LogUtil.i("\u672a\u83b7\u53d6\u5230\u8f68\u8ff9\u70b9")
            empty()
            return
        }
        val bounds = LatLngBounds.Builder()

        /*
         * 构建地图轨迹
         */
        val polylineOptions = PolylineOptions()
        polylineOptions.color(Color.BLUE).width(20f)
        /*
         * 添加起止点
         */
        if (points.isNotEmpty()) {
            // 起点
            val firstPoint = points[0]
            val firstLatLng = LatLng(firstPoint.lat, firstPoint.lng)
            val startMarkerOptions =
                MarkerOptions().position(firstLatLng).icon(
                    BitmapDescriptorFactory.fromResource(
                        R.mipmap.start
                    )
                )
            // Markers are kept in endMarkers so a later clearTracksOnMap can remove them from the
            // map.
            endMarkers.add(binding.textureMap.map.addMarker(startMarkerOptions))
        }
        // A single point gets only the start marker, so no end marker is stacked on top of it.
        if (points.size > 1) {
            // 终点
            val endPoint = points[points.size - 1]
            val endLatLng = LatLng(endPoint.lat, endPoint.lng)
            val endMarkerOptions =
                MarkerOptions().position(endLatLng).icon(
                    BitmapDescriptorFactory.fromResource(
                        R.mipmap.end
                    )
                )
            endMarkers.add(binding.textureMap.map.addMarker(endMarkerOptions))
        }
        for (point in points) {
            val latLng = LatLng(point.lat, point.lng)
            polylineOptions.add(latLng)
            // 包含所有点，为了让轨迹呈现在地图可视区域
            bounds.include(latLng)
        }
        // 绘制轨迹
        val polyline = binding.textureMap.map.addPolyline(polylineOptions)
        // The bounds include every point, so the camera change below fits the whole line with 30
        // pixels of padding; with one point the bounds shrink to that point.
        polyLines.add(polyline)

        // 设置轨迹可视区域
        binding.textureMap.map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 30))
    }

    /**
     * 每次查询历史轨迹都是新的，清除原有轨迹
     */
    private fun clearTracksOnMap() {
        // Each overlay is removed from the map before the lists are emptied, so a second call
        // finds nothing left to remove.
        for (line in polyLines) {
            line.remove()
        }
        for (end in endMarkers) {
            end.remove()
        }
        endMarkers.clear()
        polyLines.clear()
    }

    /**
     * These overrides forward the fragment's lifecycle to the map view, which needs the pause,
     * resume, save and destroy calls to manage its rendering.
     */
    override fun onPause() {
        super.onPause()
        binding.textureMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.textureMap.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.textureMap.onSaveInstanceState(outState)
    }

    /**
     * The map is destroyed together with the view, while binding keeps pointing at it until a new
     * view is inflated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.textureMap.onDestroy()
    }
}
