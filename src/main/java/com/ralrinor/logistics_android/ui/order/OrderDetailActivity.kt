/*
 * Shows one logistics order and moves it through its states: taking it, cancelling it, picking up
 * the goods and finishing it. The "source" extra picks the mode. When it is 0, the detail is
 * fetched with the device's current latitude and longitude, after permissions are granted and a
 * location fix arrives; any other value fetches the user's own order by id alone. The main button
 * asks the view model for the action that fits the mode and the order status. Observers on the
 * view model's LiveData refresh the bound views, start or stop track recording in the application,
 * or close or reopen this screen.
 */
package com.ralrinor.logistics_android.ui.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ralrinor.common.permission.PermissionsUtil
import com.ralrinor.common.util.DialogUtil
import com.ralrinor.common.util.GridItemDecoration
import com.ralrinor.common.util.LogUtil
import com.ralrinor.common.util.SystemUtils
import com.ralrinor.common.util.clickDelay
import com.ralrinor.logistics_android.MyApplication
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.base.ToolbarActivity
import com.ralrinor.logistics_android.databinding.ActOrderDetailBinding
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.main.AuthActivity1
import com.ralrinor.logistics_android.ui.order.adapter.OrderImageAdapter
import com.ralrinor.logistics_android.ui.order.vm.OrderDetailViewModel
import com.ralrinor.logistics_android.ui.setting.PermissionSettingsActivity
import com.ralrinor.logistics_android.util.getDefaultOption
import com.ralrinor.logistics_android.util.call
import com.ralrinor.logistics_android.util.isIgnoringBatteryOptimizations
import com.ralrinor.logistics_android.util.showHintDialog
import com.ralrinor.logistics_android.util.showLocationDialog

class OrderDetailActivity : ToolbarActivity<ActOrderDetailBinding>() {
    private val viewModel by viewModels<OrderDetailViewModel>()
    private val imgAdapter: OrderImageAdapter by lazy {
        OrderImageAdapter()
    }

    private lateinit var locationClient: AMapLocationClient
    private lateinit var locationOption: AMapLocationClientOption
    /**
     * Mode flag from the intent, also pushed into the layout binding. 0 is the order-taking mode
     * and any other value is the personal-order mode.
     */
    private var source = 0
    /**
     * Falls back to an empty string when the extra is missing, and every request then carries that
     * empty id.
     */
    private lateinit var orderId: String
    override fun onCreate() {
        source = intent.getIntExtra("source", 0)
        orderId = intent.getStringExtra("orderId") ?: ""
        initToolBar("订单详情", rightIcon = R.mipmap.icon_setting) {//打开权限界面
            openAct(PermissionSettingsActivity::class.java)
        }
        binding.source = source
        binding.imgRecycle.adapter = imgAdapter
        val padding = resources.getDimension(R.dimen.dp13).toInt()
        binding.imgRecycle.addItemDecoration(GridItemDecoration(2, padding, padding))
        // Must run before loadData, because in mode 0 a permission grant reaches startLocation,
        // which uses the lateinit locationClient.
        initLocation()
        // When GPS is off nothing is loaded here; loading is retried in onActivityResult only for
        // request code 999 with GPS on.
        if (SystemUtils.checkGPSIsOpen(this)) {
            loadData()
        } else {
            showLocationDialog(this)
        }
        addObserver()
        binding.btn.clickDelay {
            if (source == 0) {//代表当前订单状态
                // Empty when no detail has loaded yet, so the request is then sent with an empty
                // user id.
                val userId = binding.data?.user_id ?: ""
                viewModel.receiveLogisticsOrder(orderId, userId)
            } else {//代表个人订单状态
                // Any status other than 1, 2 or 3 leaves the button with no action.
                when (binding.data?.status) {
                    1 -> {
                        DialogUtil.showCommonDialog(this, content = "是否取消订单") {
                            viewModel.cancelWlOrder(
                                orderId,
                                binding.data?.user_id ?: ""
                            )
                        }
                    }
                    2 -> {
                        // The pick-up request is not sent here; it continues in
                        // onPermissionsGranted under PERMISSION_TAKE_GOODS once every listed
                        // permission is granted.
                        PermissionsUtil.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE
                            ),
                            PERMISSION_TAKE_GOODS
                        )
                    }
                    3 -> {
                        DialogUtil.showCommonDialog(this, content = "确认订单完成") {
                            viewModel.logisticsOrderOver(orderId)
                        }
                    }
                }
            }
        }
        binding.placeLay.setOnClickListener {
            openMapAct()
        }
        binding.mobileLay.root.setOnClickListener {
            // The phone number can only be dialled while the order status is 2 or 3.
            if (binding.data?.status == 2 || binding.data?.status == 3) {
                call(binding.data?.phone)
            }
        }
    }

    private fun openMapAct() {
        // Does nothing until a detail has been bound.
        binding.data?.let {
            openAct(RouteMapActivity::class.java) {
                putExtra("startLng", it.start_lng)
                putExtra("startLat", it.start_lat)
                putExtra("endLng", it.end_lng)
                putExtra("endLat", it.end_lat)
            }
        }
    }

    private fun addObserver() {
        // A failed detail load closes the screen, since there is nothing to show.
        viewModel.orderDetailResponse.observe(this,
            MyObserver(this, onError = { _, _ ->
                finish()
            }) {
                if (it != null) {
                    binding.btn.visibility = View.VISIBLE
                    binding.contentLay.visibility = View.VISIBLE
                    binding.data = it.order
                    imgAdapter.setData(it.order.order_img)
                }
            }
        )
        //用于查看轨迹
        viewModel.myOrderDetailResponse.observe(this,
            MyObserver(this) {
                if (it != null) {
                    binding.btn.visibility = View.VISIBLE
                    binding.contentLay.visibility = View.VISIBLE
                    // The visibility check adds the track fragment only once, even though later
                    // reloads post status 4 again. Times are scaled from seconds to milliseconds,
                    // so 120 becomes 120000.
                    if (it.order.status == 4 && binding.fragmentContainer.visibility == View.GONE) {
                        binding.fragmentContainer.visibility = View.VISIBLE
                        supportFragmentManager.beginTransaction()
                            .add(
                                R.id.fragment_container,
                                MapTrackFragment.newInstance(
                                    it.order.trid,
                                    it.order.take_goods_time.toLong() * 1000L,
                                    it.order.over_time.toLong() * 1000
                                )
                            ).commit()
                    }
                    // The order is bound after the fragment check, so a repeat load refreshes the
                    // fields without touching the fragment.
                    binding.data = it.order
                    imgAdapter.setData(it.order.order_img)
                }
            }
        )
        //接单请求
        viewModel.receiveOrderResponse.observe(this,
            MyObserver(this, showToast = true, onError = { code, msg ->
                if (code == 502) {//账户未认证提示去认证
                    showHintDialog(
                        this,
                        "账户未认证",
                        0,
                        "抢单失败",
                        "去认证"
                    ) {
                        openAct(AuthActivity1::class.java)
                        finish()
                    }
                } else {
                    toast(msg)
                    finish()
                }
            }) {
                // After a successful take, this screen reopens in personal mode for the same
                // order, and finish removes the mode-0 instance.
                openAct(OrderDetailActivity::class.java) {
                    putExtra("source", 1)
                    putExtra("orderId", orderId)
                }
                finish()
            }
        )
        viewModel.cancelOrderResponse.observe(this,
            MyObserver(this, showToast = true) {
                // Tells the calling screen that a cancellation happened.
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
        //取货返回
        viewModel.takeGoodsResponse.observe(this,
            MyObserver(this) {
                // The three track ids are converted to Long for startTrack. A dialog then tells
                // the user not to close the app, and the reload fetches the new status.
                it?.let { track ->
                    MyApplication.instance.startTrack(
                        track.sid.toLong(),
                        track.tid.toLong(),
                        track.trid.toLong()
                    )
                    showHintDialog(
                        this,
                        "轨迹记录开始，完成前请勿关闭程序",
                        1,
                        "取货成功"
                    )
                    loadData()
                }
            }
        )
        //订单完成
        viewModel.orderFinishResponse.observe(this,
            MyObserver(this, showToast = true) {
                // Track recording stops before the reload, so the finished order is shown without
                // an active track.
                MyApplication.instance.stopTrack()
                loadData()
            }
        )
    }

    private fun loadData() {
        // In mode 0 the detail needs coordinates, so the chain is: permission request,
        // startLocation, locationListener, then viewModel.orderDetail.
        if (source == 0) {
            PermissionsUtil.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
                ),
                PERMISSION_LOAD_DATA
            )
        } else {
            viewModel.userLogisticsOrderDetail(orderId)
        }
    }

    /**
     * 定位监听
     */
    private val locationListener = AMapLocationListener { location ->
        if (null != location) {
            // An errorCode of 0 is a successful fix. Latitude and longitude are passed as strings
            // in that order, with the order id last.
            if (location.errorCode == 0) {
                LogUtil.i("经度:" + location.longitude + "  纬度:" + location.latitude)
                viewModel.orderDetail(
                    location.latitude.toString(),
                    location.longitude.toString(),
                    orderId
                )
            } else {
                // Both a failed fix and a null location only show a toast, and no detail request
                // is sent.
                toast("定位失败")
            }
        } else {
            toast("定位失败")
        }
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        //初始化client
        locationClient = AMapLocationClient(applicationContext)
        locationOption = getDefaultOption()
        //设置定位参数
        locationClient.setLocationOption(locationOption)
        // 设置定位监听
        locationClient.setLocationListener(locationListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 999 triggers a reload, and only once GPS has been switched on.
        if (requestCode == 999) {
            if (SystemUtils.checkGPSIsOpen(this)) {
                loadData()
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        // Any other request code is ignored.
        when (requestCode) {
            PERMISSION_LOAD_DATA -> {
                startLocation()
            }
            PERMISSION_TAKE_GOODS -> {
                // Without the battery-optimization exemption, the pick-up request is not sent and
                // the permission screen opens instead. The user has to press the button again
                // afterwards.
                if (isIgnoringBatteryOptimizations(this)) {//已拥有白名单则开始取货
                    viewModel.logisticsOrderTakeGoods(orderId)
                } else {
                    openAct(PermissionSettingsActivity::class.java)//打开权限界面
                }
            }
        }
    }

    /**
     * Adds nothing beyond the base class, so a denied permission leaves the current state as it
     * is.
     */
    override fun onPermissionsDenied(requestCode: Int) {
        super.onPermissionsDenied(requestCode)
    }

    private fun startLocation() {
        // The loading dialog goes up before the fix is requested, covering the wait for the
        // listener.
        DialogUtil.showLoadingDialog(this)
        //启动定位
        locationClient.startLocation()
    }

    override fun onDestroy() {
        // The location client is released before the base teardown runs.
        locationClient.onDestroy()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.act_order_detail

    companion object {
        /**
         * Request codes that tell the permission callbacks which flow to continue: 100 loads the
         * detail and 101 picks up the goods.
         */
        const val PERMISSION_LOAD_DATA = 100
        const val PERMISSION_TAKE_GOODS = 101

    }
}
