package com.ralrinor.logistics_android.util.map

import com.amap.api.track.query.model.OnTrackListener
import com.amap.api.track.query.model.QueryTrackResponse

/**
 * No-op implementation of the track query callback, so subclasses override only what they need.
 */
open class SimpleOnTrackListener : OnTrackListener {

    /**
     * Left empty, so a response is dropped unless a subclass overrides this.
     */
    override fun onQueryTrackCallback(response: QueryTrackResponse) {
    }
}
