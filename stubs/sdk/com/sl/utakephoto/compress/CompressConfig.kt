// Stand-in for uTakePhoto (camera and gallery are the device's): how the taken photo is written.
package com.sl.utakephoto.compress

class CompressConfig private constructor(internal val focusAlpha: Boolean, internal val leastCompressSize: Int) {
    class Builder {
        private var focusAlpha = false
        private var leastCompressSize = 0

        /** true keeps transparency by writing PNG instead of JPEG. */
        fun setFocusAlpha(focusAlpha: Boolean) = apply { this.focusAlpha = focusAlpha }

        /** In KB: smaller sources are kept as they are. */
        fun setLeastCompressSize(leastCompressSize: Int) = apply { this.leastCompressSize = leastCompressSize }

        fun create() = CompressConfig(focusAlpha, leastCompressSize)
    }
}
