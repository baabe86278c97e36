/*
 * Opens the detail screen with a pet id in its intent. It checks what the views show for a known
 * id and for an id the server answers with 404, and the text the share menu item sends through a
 * chooser.
 */
package com.welberen

import android.content.Intent
import android.view.View

import com.welberen.core.PetDetailActivity
import com.welberen.core.PetDetailActivityModule
import com.welberen.core.R

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PetDetailActivityTest : AppTest() {

    private fun launch(id: Long): PetDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PetDetailActivity::class.java)
            .putExtra(PetDetailActivityModule.EXTRA_ID, id)
        val activity = Robolectric.buildActivity(PetDetailActivity::class.java, intent).setup().get()
        // The progress bar hides on any answer, including null, so this also waits out failures.
        waitUntil { activity.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        return activity
    }

    /**
     * The visible TextViews in the container of the name view, in layout order.
     */
    private val PetDetailActivity.shown get() = texts(findViewById<View>(R.id.name).parent as View)

    @Test
    fun showsThePetOfTheIntentsId() {
        val activity = launch(3)
        // "Adoption pending" appears because pet 3 has adoptionPending set; foster is false, so
        // nothing shows for it.
        assertEquals(
            listOf("Luna", "2 years", "female", "Siamese", "Talkative.", "Adoption pending",
                "https://videos.example.org/luna"),
            activity.shown
        )
    }

    @Test
    fun showsNoPetForAnUnknownId() {
        // The 404 makes the view model post null, so only the six text fields show, all empty.
        assertEquals(listOf("", "", "", "", "", ""), launch(99).shown)
    }

    @Test
    fun sharesThePetThroughAChooser() {
        val activity = launch(3)
        shadowOf(activity).clickMenuItem(R.id.menu_share)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(
            "Luna, a 2 years female Siamese, is looking for a home. https://videos.example.org/luna",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }
}
