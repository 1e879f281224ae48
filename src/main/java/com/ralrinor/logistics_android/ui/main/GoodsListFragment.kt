/*
 * Shows a pull-to-refresh list of goods that is loaded for the device's current location. Both the
 * first load and every pull start the same chain. First the permissions are requested. If they are
 * granted and GPS is on, a location request starts, and its listener passes the coordinates to
 * loadData. If they are denied or GPS is off, the list loads without coordinates. loadData hands
 * the coordinates to the view model. On its first call it subscribes the adapter to the view
 * model's LiveData, and on later calls it asks the view model to refresh.
 */
package com.ralrinor.logistics_android.ui.main

import android.Manifest
import android.content.Intent
import androidx.fragment.app.viewModels
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ralrinor.common.base.BaseFragment
import com.ralrinor.common.network.PagingNetState
import com.ralrinor.common.permission.PermissionsUtil
import com.ralrinor.common.util.AutoMarginDecoration
import com.ralrinor.common.util.LogUtil
import com.ralrinor.common.util.SystemUtils
import com.ralrinor.common.util.ToastUtils
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.RefreshRecycleBinding
import com.ralrinor.logistics_android.ui.main.adapter.GoodsAdapter
import com.ralrinor.logistics_android.ui.main.vm.LogisticsOrderViewModel
import com.ralrinor.logistics_android.util.getDefaultOption
import com.ralrinor.logistics_android.util.init
import com.ralrinor.logistics_android.util.showLocationDialog

class GoodsListFragment: BaseFragment<RefreshRecycleBinding>() {
    private lateinit var adapter: GoodsAdapter
    // 声明AMapLocationClient类对象
    private lateinit var locationClient: AMapLocationClient
    // 声明AMapLocationClientOption对象
    private lateinit var locationOption: AMapLocationClientOption
    private val viewModel: LogisticsOrderViewModel by viewModels()
    /**
     * Stays true until the first loadData call, so the observers are attached only once and
     * repeated loads never add duplicate observers.
     */
    private var isFirst = true

    override fun getLayoutId(): Int = R.layout.refresh_recycle

    override fun onCreate() {
        // A pull does not refresh the list directly. It restarts the whole permission, location
        // and load chain.
        binding.refresh.init { requestPermissions() }
        binding.recycle.addItemDecoration(AutoMarginDecoration(requireContext()).apply {
            setTopSpace(R.dimen.dp16, false)
        })
        adapter = GoodsAdapter(this, viewModel)
        binding.recycle.adapter = adapter

        // Must run before requestPermissions, because a grant can call startLocation on the
        // lateinit locationClient.
        initLocation()
        requestPermissions()
    }

    private fun addObserver() {
        viewModel.listResponse.observe(this) {
            adapter.submitList(it)
        }

        viewModel.netStateLiveData.observe(this) {
            // The spinner shows only while the state is START, and any other state hides it.
            binding.refresh.isRefreshing = (it == PagingNetState.START)
            adapter.setNetState(it)
        }
    }


    private fun requestPermissions() {
        PermissionsUtil.requestFragmentPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            ), 100
        )
    }

    private fun loadData(lng: String = "", lat: String = "") {
        viewModel.initLocation(lng, lat)
        // The first call only subscribes the observers and never calls listRefresh. Each later
        // call refreshes so that the list uses the new coordinates.
        if (isFirst) {
            isFirst = false
            addObserver()
        } else {
            viewModel.listRefresh()
        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        if (SystemUtils.checkGPSIsOpen(requireContext())) {
            startLocation()
        } else {
            // With GPS off, the list still loads at once with empty coordinates, while the prompt
            // is shown.
            showLocationDialog(this)
            loadData()
        }
    }

    override fun onPermissionsDenied(requestCode: Int) {
        super.onPermissionsDenied(requestCode)
        // Denial still loads the list, just without coordinates.
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request code 999, locating restarts only if GPS is now on. Otherwise nothing is
            // loaded.
            999 -> {
                if (SystemUtils.checkGPSIsOpen(requireContext())) {
                    startLocation()
                }
            }
        }
    }

    /**
     * locationListener is declared below this method, but property initializers run during
     * construction, before onCreate, so the listener is already set when it is registered here.
     */
    private fun initLocation() {
        // 初始化定位
        locationClient = AMapLocationClient(requireActivity().applicationContext)
        // 初始化AMapLocationClientOption对象
        locationOption = getDefaultOption()
        // 设置定位参数
        locationClient.setLocationOption(locationOption)
        // 设置定位监听
        locationClient.setLocationListener(locationListener)
    }

    // 定义接收定位结果的对象
    private val locationListener = AMapLocationListener { location: AMapLocation? ->
        if (location != null) {
            // Only error code zero leads to loadData. A failure or a null location just shows a
            // toast and stops the spinner, so no list load follows.
            if (location.errorCode == 0) {
                LogUtil.i("经度:${location.longitude}  纬度:${location.latitude}")
                loadData(location.longitude.toString(), location.latitude.toString())
            } else {
                ToastUtils.showToast(requireContext(), "定位失败${location.errorCode}")
                binding.refresh.isRefreshing = false
            }
        } else {
            ToastUtils.showToast(requireContext(), "定位失败")
            binding.refresh.isRefreshing = false
        }
    }

    private fun startLocation() {
        // 启动定位
        locationClient.startLocation()
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        locationClient.stopLocation()
    }


    override fun onDestroy() {
        // 销毁定位客户端
        locationClient.onDestroy()
        // The location client is released before the base class finishes its teardown.
        super.onDestroy()
    }

}
