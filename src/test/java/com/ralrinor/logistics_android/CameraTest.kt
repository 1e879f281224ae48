/*
 * Checks that CameraActivity is declared in the manifest and that its back button finishes the
 * screen.
 */
package com.ralrinor.logistics_android

import android.content.ComponentName
import com.ralrinor.logistics_android.ui.login.CameraActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class CameraTest : AppTest() {

    @Test
    fun declaredCameraScreenOpensAndItsBackButtonClosesIt() {
        // getActivityInfo throws NameNotFoundException if the activity is not in the manifest.
        app.packageManager.getActivityInfo(ComponentName(app, CameraActivity::class.java), 0)
        val camera = launch(CameraActivity::class.java)
        camera.binding.btnBack.performClick()
        assertTrue(camera.isFinishing)
    }
}
