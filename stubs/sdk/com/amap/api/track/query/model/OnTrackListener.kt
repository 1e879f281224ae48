// Stand-in for the AMap track SDK (AMap's server): the listener of track queries.
package com.amap.api.track.query.model

interface OnTrackListener {
    fun onQueryTrackCallback(response: QueryTrackResponse)
}
