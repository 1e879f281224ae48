// Stand-in for the AMap location SDK (a device service): a fix, or an error code when there is none.
package com.amap.api.location

import android.location.Location

class AMapLocation(fix: Location?, val errorCode: Int) : Location(fix ?: Location("none"))
