/*
 * Draws a driving route between two points on an AMap view. Start and end coordinates arrive as
 * string extras, are parsed into points, and a single asynchronous drive-route query is sent
 * through RouteSearch. The activity itself receives the map-click, marker-click and route-search
 * callbacks. A loading dialog is shown before the query and closed in the drive callback, which
 * clears the map and draws the first returned path. The MapView's lifecycle methods are forwarded
 * from the matching activity callbacks.
 */
package com.ralrinor.logistics_android.ui.order

import android.os.Bundle
import cn.jiguang.dy.Protocol
import com.amap.api.maps.AMap.OnMapClickListener
import com.amap.api.maps.AMap.OnMarkerClickListener
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.RouteSearch.DriveRouteQuery
import com.amap.api.services.route.RouteSearch.FromAndTo
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener
import com.amap.api.services.route.WalkRouteResult
import com.ralrinor.common.util.DialogUtil
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.base.ToolbarActivity
import com.ralrinor.logistics_android.databinding.ActRouteMapBinding
import com.ralrinor.logistics_android.view.map.DrivingRouteOverlay

class RouteMapActivity : ToolbarActivity<ActRouteMapBinding>(), OnRouteSearchListener,
    OnMapClickListener, OnMarkerClickListener {

    private lateinit var mRouteSearch: RouteSearch
    private var mStartPoint: LatLonPoint? = null//起点
    private var mEndPoint: LatLonPoint? = null//终点

    override fun getLayoutId(): Int = R.layout.act_route_map

    /**
     * Setup runs here rather than in the parameterless onCreate, because the map view needs the
     * saved-state bundle. The parameterless override is left empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.run {
            // If an extra is missing or not numeric, it parses to null. For example, startLng
            // "abc" leaves mStartPoint null, so searchRouteResult returns without a dialog or a
            // query.
            val startLng = getStringExtra("startLng")?.toDoubleOrNull()
            val startLat = getStringExtra("startLat")?.toDoubleOrNull()
            val endLng = getStringExtra("endLng")?.toDoubleOrNull()
            val endLat = getStringExtra("endLat")?.toDoubleOrNull()
            if (startLng != null && startLat != null) {
                // LatLonPoint takes latitude first, which is the reverse of the order in which the
                // extras are read.
                mStartPoint = LatLonPoint(startLat, startLng)
            }
            if (endLng != null && endLat != null) {
                mEndPoint = LatLonPoint(endLat, endLng)
            }
        }
        binding.map.onCreate(savedInstanceState)
        initToolBar("起点-终点")
        mRouteSearch = RouteSearch(applicationContext)
        // The search listener must be attached before the query is sent, so that the async result
        // reaches onDriveRouteSearched.
        registerListener()
        searchRouteResult()
    }

    override fun onCreate() {}

    /**
     * 注册监听
     */
    private fun registerListener() {
        binding.map.map.setOnMapClickListener(this)
        binding.map.map.setOnMarkerClickListener(this)
        mRouteSearch.setRouteSearchListener(this)
    }

    /**
     * 开始搜索路径规划方案
     */
    private fun searchRouteResult() {
        // A route is searched only when both endpoints parsed; otherwise the map stays blank.
        if (mStartPoint == null || mEndPoint == null) return
        DialogUtil.showLoadingDialog(this)
        val mode = 2
        // Past the guard, both points are non-null.
        val fromAndTo = FromAndTo(mStartPoint!!, mEndPoint!!)
        // Passes null for both list options and an empty string for the last option, so only the
        // endpoints and the mode shape the route.
        val query = DriveRouteQuery(fromAndTo, mode, null, null, "")
        mRouteSearch.calculateDriveRouteAsyn(query)
    }

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {}

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        // The dialog closes and the map is cleared whatever the outcome, so a failed search leaves
        // an empty map.
        DialogUtil.dismissLoadingDialog()
        binding.map.map.clear()// 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.paths != null) {
                // Only the first path is drawn. An empty path list returns without adding an
                // overlay.
                val drivePath = result.paths.firstOrNull()
                if (drivePath == null) {
                    return
                }
                val drivingRouteOverlay = DrivingRouteOverlay(
                    Protocol.mContext, binding.map.map, drivePath,
                    result.startPos,
                    result.targetPos
                )
                drivingRouteOverlay.setNodeIconVisibility(false)//设置节点marker是否显示
                drivingRouteOverlay.setIsColorfulline(false)//是否用颜色展示交通拥堵情况
                drivingRouteOverlay.removeFromMap()
                drivingRouteOverlay.addToMap()
                // Moves the camera so the whole drawn route fits in view.
                drivingRouteOverlay.zoomToSpan()
            }
        }
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        TODO("Not yet implemented")
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        TODO("Not yet implemented")
    }

    override fun onMapClick(point: LatLng?) {}

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Returning false leaves the marker click unconsumed, so the map's default handling still
        // runs.
        return false
    }

    /**
     * Each lifecycle override calls the activity's own method and then forwards the event to the
     * MapView, which needs these calls to manage its resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    /**
     * Lets the map view store its own state in the same bundle that is later passed to
     * binding.map.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }
}
