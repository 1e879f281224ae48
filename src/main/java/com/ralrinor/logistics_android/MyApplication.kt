/*
 * An application class that publishes itself and one shared AppViewModel through its companion. It
 * starts push and crash reporting on a background executor and records the most recently started
 * activity. It also drives the AMap track service: startTrack asks the client to start a track,
 * and onStartTrackCallback marks the service running and begins gathering. stopTrack and
 * onStopTrackCallback clear that flag again, with replacedStops keeping stops of replaced tracks
 * from clearing it. The default arguments of startTrack read appViewModel, so tracking must not
 * start before onCreate has run.
 */
package com.ralrinor.logistics_android

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.amap.api.track.AMapTrackClient
import com.amap.api.track.TrackParam
import com.ralrinor.common.base.BaseApplication
import com.ralrinor.common.util.LogUtil
import com.ralrinor.logistics_android.network.NetWork
import com.ralrinor.logistics_android.ui.main.MainActivity
import com.ralrinor.logistics_android.util.map.SimpleOnTrackLifecycleListener
import com.tencent.bugly.crashreport.CrashReport

class MyApplication : BaseApplication(), Application.ActivityLifecycleCallbacks {

    companion object {
        lateinit var instance: MyApplication
        /**
         * Both lateinit properties are set in onCreate; reading them earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appViewModel: AppViewModel
    }

    /**
     * Only the track callbacks set this, so it stays false between a startTrack call and its start
     * callback.
     */
    var isServiceRunning: Boolean = false

    var topActivity: Activity? = null  // 最上层的activity

    var trackId: Long = 0L // 当前轨迹id

    // Stop callbacks still due for tracks that startTrack replaced; they leave isServiceRunning
    // alone.
    private var replacedStops = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        NetWork.mobileVersion = packageInfo.versionName
        // The factory's create builds a fresh instance that belongs to no ViewModelStore; the
        // companion property keeps it alive for the whole process.
        appViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            .create(AppViewModel::class.java)
        // These SDKs start asynchronously, so push and crash reporting may not be ready yet when
        // onCreate returns.
        appExecutors.diskIO().execute {
            JPushInterface.setDebugMode(false); 	// 关闭调试日志
            JPushInterface.init(this)     		// 初始化 JPush
            LogUtil.i(JPushInterface.getRegistrationID(this))
            CrashReport.initCrashReport(this);
        }
        registerActivityLifecycleCallbacks(this)
    }

    /**
     * Created on first use, with a default gather cycle of 20 and a report cycle of 100 that
     * setMapTrackInterval can override.
     */
    val aMapTrackClient: AMapTrackClient by lazy {
        val trackClient = AMapTrackClient(this)
        trackClient.setInterval(20, 100)
        return@lazy trackClient
    }

    fun setMapTrackInterval(gatherCycle: Int, reportCycle: Int) {
        aMapTrackClient.setInterval(gatherCycle, reportCycle)
    }

    private val onTrackListener = object : SimpleOnTrackLifecycleListener() {
        override fun onBindServiceCallback(status: Int, msg: String?) {
            LogUtil.i("onBindServiceCallback, status: $status, msg: $msg")
        }

        override fun onStartTrackCallback(status: Int, msg: String?) {
            // Only these three codes count as a started service. Any other code leaves
            // isServiceRunning unchanged and only logs the status.
            if (status == 2005
                    || status == 2006
                    || status == 2007) {
                // 成功启动
                isServiceRunning = true
                aMapTrackClient.startGather(this)
            } else {
                // 未成功启动
                LogUtil.i("error onStartTrackCallback, status: $status, msg: $msg")
            }
        }

        /**
         * 停止上报轨迹回调
         */
        override fun onStopTrackCallback(status: Int, msg: String?) {
            // Only status 2014 clears isServiceRunning; any other status leaves it true. The stop of
            // a replaced track may arrive after the new track started, so it is only counted off.
            if (replacedStops > 0) {
                // Example: track 1 is running and startTrack(2) raises replacedStops to 1. Track 2
                // then starts and sets the running flag. When track 1's stop arrives with 2014,
                // the counter drops to 0 and the flag stays true.
                replacedStops--
            } else if (status == 2014) {
                // 成功停止
                isServiceRunning = false
            } else {
                LogUtil.i("error onStopTrackCallback, status: $status, msg: $msg")
            }
        }

        override fun onStartGatherCallback(status: Int, msg: String?) {
            LogUtil.i("onStartGatherCallback, status: $status, msg: $msg")
            super.onStartGatherCallback(status, msg)
        }
    }

    /**
     * The defaults are read from userInfo at call time.
     */
    fun startTrack(serviceId: Long = appViewModel.userInfo.sid, terminalId: Long = appViewModel.userInfo.tid, trackId: Long) {
        // Repeating the same id while running does nothing. If the start callback is still
        // pending, the same id starts again.
        if (isServiceRunning && this.trackId == trackId) {
            return
        }
        // A different track replaces the running one. stopTrack is asynchronous, so the start
        // below can be issued before the stop callback arrives; that callback is counted in
        // replacedStops.
        if (isServiceRunning && trackId != this.trackId) {
            replacedStops++
            stopTrack()
        }
        this.trackId = trackId
        val trackParam = TrackParam(serviceId, terminalId)
        trackParam.trackId = trackId
        // The foreground notification is attached only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            trackParam.notification = createNotification()
        }
        aMapTrackClient.startTrack(trackParam, onTrackListener)
    }

    fun stopTrack() {
        if (isServiceRunning) {
            // The stop uses the current user's ids, not those given to startTrack. Nothing is sent
            // while isServiceRunning is false, even if a start is still pending.
            val serviceId = appViewModel.userInfo.sid
            val terminalId = appViewModel.userInfo.tid
            aMapTrackClient.stopTrack(TrackParam(serviceId, terminalId), onTrackListener)
        }
    }

    private fun createNotification(): Notification {
        val mBuilder: Notification.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "CHANNEL_ID_SERVICE_RUNNING"
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists keeps the existing channel, so calling
            // this on every start does not duplicate it.
            notificationManager.createNotificationChannel(NotificationChannel(channelId, "app service",
                    NotificationManager.IMPORTANCE_LOW))
            mBuilder = Notification.Builder(applicationContext, channelId)
        } else {
            mBuilder = Notification.Builder(applicationContext)
        }
        val nfIntent = Intent(this, MainActivity::class.java)
        // Tapping the notification brings an existing MainActivity to the front through
        // onNewIntent and closes the activities above it.
        nfIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        mBuilder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0)) // 设置PendingIntent
                .setSmallIcon(R.mipmap.ic_launcher_new) // 设置状态栏内的小图标
                .setContentTitle("轨迹上传中")
                .setContentText("轨迹上传中")
        return mBuilder.build()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Updated on start and cleared when that activity is destroyed, so topActivity can point to a
     * stopped activity.
     */
    override fun onActivityStarted(activity: Activity) {
        topActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the field only when it still points to this activity, so destroying an older
        // activity does not drop a newer top one.
        if (topActivity == activity) topActivity = null
    }

    override fun onTerminate() {
        super.onTerminate()
    }


}
