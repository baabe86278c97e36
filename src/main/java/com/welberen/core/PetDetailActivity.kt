/*
 * Shows one pet's details and lets the user share them. The view model loads the pet, and each
 * value it posts hides the progress bar. A non-null value fills the views and is kept for the
 * share menu item.
 */
package com.welberen.core

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import com.squareup.picasso.Picasso
import com.welberen.db.entities.Pet

import dagger.android.AndroidInjection

import javax.inject.Inject

// Details of the pet whose id the intent holds
class PetDetailActivity : ComponentActivity() {

    @Inject
    lateinit var vmFactory: PetDetailActivityViewModelFactory

    /**
     * Null until a pet has been shown; until then the share item falls through to default
     * handling.
     */
    private var pet: Pet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before vmFactory is read below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cat_detail)
        setActionBar(findViewById(R.id.toolbar))

        val vm = ViewModelProvider(this, vmFactory).get(PetDetailActivityViewModel::class.java)
        val progressBar = findViewById<View>(R.id.progressBar)
        vm.pet.observe(this) {
            progressBar.visibility = View.GONE
            // A null pet, as when the API fails or knows no such id, leaves the views as laid out.
            it?.let(::show)
        }
    }

    private fun show(pet: Pet) {
        this.pet = pet
        // Takes a nullable value because video may be null.
        fun text(id: Int, value: String?) {
            findViewById<TextView>(id).text = value
        }
        text(R.id.name, pet.name)
        text(R.id.age, pet.age)
        text(R.id.sex, pet.sex)
        text(R.id.breed, pet.breed)
        text(R.id.description, pet.description)
        text(R.id.video, pet.video)
        findViewById<View>(R.id.adoptionPending).visibility = if (pet.adoptionPending) View.VISIBLE else View.GONE
        findViewById<View>(R.id.foster).visibility = if (pet.foster) View.VISIBLE else View.GONE
        Picasso.get().load(pet.photo).into(findViewById<ImageView>(R.id.imageView))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pet, menu)
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val pet = pet
        // Other menu items, and share before any pet is shown, go to the default handling.
        if (item.itemId != R.id.menu_share || pet == null) {
            return super.onOptionsItemSelected(item)
        }
        // Example: Luna, "2 years", female, Siamese with a video link gives "Luna, a 2 years
        // female Siamese, is looking for a home." followed by the link; without a video the
        // trailing space is trimmed off.
        val text = "${pet.name}, a ${pet.age} ${pet.sex} ${pet.breed}, is looking for a home. ${pet.video ?: ""}"
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.trim())
        startActivity(Intent.createChooser(send, getString(R.string.share)))
        return true
    }
}
