/*
 * Starts the main screen against whatever serves the default API address and waits until every
 * shown row has its photo. It then prints the screen's texts and saves a PNG of it under target.
 * It does not extend AppTest, so nothing replaces the base URL.
 */
package com.welberen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.welberen.core.MainActivity
import com.welberen.core.R

import java.io.File
import java.time.Duration

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// The start (see README): Robolectric hosts the app against the pets API at its default address
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Throws after 200 rounds if no rows or photos appear, as when nothing answers at that
        // address.
        waitUntil {
            list.childCount > 0 && (0 until list.childCount).all {
                list.getChildAt(it).findViewById<ImageView>(R.id.avatar).drawable != null
            }
        }
        // Lets Picasso's fade-in end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val screen = activity.window.decorView
        texts(screen).forEach(::println)
        // Native graphics mode is what makes drawing the decor view into this bitmap give real
        // pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screenshot.png")
    }
}
