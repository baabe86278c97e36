/*
 * Drives the main screen against the test server: the first spinner item loads dogs and the second
 * loads cats. Saved rows stand in when the server errs or is gone, and a tapped row starts the
 * detail screen with its pet's id.
 */
package com.welberen

import android.view.View
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.welberen.core.MainActivity
import com.welberen.core.PetDetailActivity
import com.welberen.core.PetDetailActivityModule
import com.welberen.core.R

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {
    /**
     * Name and breed of each row, in the order the server lists them.
     */
    private val dogs = arrayOf("Bella", "Beagle", "Rex", "Labrador")

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.shown(vararg pets: String) = waitUntil {
        findViewById<View>(R.id.progressBar).visibility == View.GONE &&
            texts(findViewById(R.id.recyclerView)) == pets.toList()
    }

    @Test
    fun showsThePetsOfTheChosenKind() {
        val activity = launch()
        activity.shown(*dogs)

        activity.findViewById<Spinner>(R.id.petsSpinner).setSelection(1)
        activity.shown("Luna", "Siamese")
    }

    @Test
    fun showsTheSavedPetsWhenTheApiFails() {
        launch().shown(*dogs)

        failWith = 500
        // A 500 shows the rows saved by the first launch; sorted by name they match the server's
        // order. Each launch is a new activity with a new view model.
        launch().shown(*dogs)

        server.shutdown()
        launch().shown(*dogs)
    }

    @Test
    fun aTappedRowOpensItsPetsDetails() {
        val activity = launch()
        activity.shown(*dogs)

        // Row 1 is Rex, whose id is 2.
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PetDetailActivity::class.java.name, started.component!!.className)
        assertEquals(2L, started.getLongExtra(PetDetailActivityModule.EXTRA_ID, 0))
    }
}
