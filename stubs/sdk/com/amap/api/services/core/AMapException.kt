// Stand-in for the AMap search SDK (AMap's server): its result codes.
package com.amap.api.services.core

class AMapException : Exception() {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
        const val CODE_AMAP_INVALID_PARAMS = 1901
    }
}
