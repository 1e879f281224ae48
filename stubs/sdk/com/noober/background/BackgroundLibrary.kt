// Stand-in for noober BackgroundLibrary: the layouts use no bl_ attributes, so there is nothing to inject.
package com.noober.background

import android.content.Context

object BackgroundLibrary {
    fun inject(context: Context) {}
}
