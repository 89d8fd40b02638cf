/*
 * Lets tests read and picture screens under Robolectric. waitFor steps the paused main looper
 * while polling a condition, texts collects the strings a person could see, and shoot renders a
 * view tree into a PNG file.
 */
package com.video.mars.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * What a person would see: the visible texts of a window, a PNG of it, and waiting for the app's
 * background work (requests to the API stand-in) to reach the screen.
 */
object Screen {
    /** Runs the main looper until [done] holds or the time is up; requests answer on other threads. */
    fun waitFor(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
        // The deadline uses wall-clock time, not looper time. idleFor moves the looper's clock on
        // by 50 ms each round, while the 20 ms sleep gives the threads that answer requests real
        // time to finish.
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done()
    }

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            // A view that is not VISIBLE is skipped together with its whole subtree.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Draws [root] into target/screenshots/[name].png. */
    fun shoot(root: View, name: String): File {
        // A view that has not been laid out has size 0, which createBitmap rejects, so it is drawn
        // into a 1×1 bitmap instead.
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The white fill makes transparent areas show as white in the PNG.
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        val file = File("target/screenshots/$name.png")
        // The path is relative to the working directory. mkdirs creates the folder when it is
        // missing, and an existing file with the same name is overwritten.
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
