// Stand-in for the AMap location SDK (a device service): how the client locates.
package com.amap.api.location

class AMapLocationClientOption {
    enum class AMapLocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    var locationMode = AMapLocationMode.Hight_Accuracy
    var isOnceLocation = false
    var interval = 2000L
}
