package com.ralrinor.logistics_android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the app from its launcher entry on the Robolectric host, with the
 * server replacement, follows the screens it opens, prints which one shows and writes a screenshot of it
 * to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity = launch(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        while (true) {
            var next: Intent? = null
            // A timeout ends the wait without failing, and next stays null. The break below then
            // ends the loop on the last screen.
            runCatching { waitUntil("a screen to open another", 3000) { shadowOf(app).nextStartedActivity?.also { next = it } != null } }
            @Suppress("UNCHECKED_CAST")
            activity = launch(Class.forName((next ?: break).component!!.className) as Class<Activity>, next!!)
        }
        // Gives work off the main thread time to post, then runs what it posted before drawing.
        Thread.sleep(500)
        idle()
        println("Showing: ${activity.javaClass.simpleName}")
        val root = activity.window.decorView
        // The qualifiers give a 360×640dp screen at xhdpi (2×), so the bitmap is 720×1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }
}
