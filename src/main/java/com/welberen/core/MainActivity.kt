/*
 * Shows the pets of the kind picked in a spinner and opens a pet's detail screen when its row is
 * tapped. Each spinner selection shows the progress bar and asks the view model to load that kind.
 * Each list the view model posts hides the bar and replaces the adapter's rows.
 */
package com.welberen.core

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.Spinner

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.AndroidInjection

import javax.inject.Inject

// Main screen: the pets of the kind chosen in the spinner
class MainActivity : ComponentActivity() {

    @Inject
    lateinit var vmFactory: MainActivityViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before vmFactory is read below, which stays unset until injection fills it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setActionBar(findViewById(R.id.toolbar))

        // The provider keeps one view model per activity, so a recreated activity gets the same
        // pets stream.
        val vm = ViewModelProvider(this, vmFactory).get(MainActivityViewModel::class.java)
        // The pet's id goes in the extra that PetDetailActivityModule reads the detail screen's id
        // from.
        val adapter = PetAdapter { pet ->
            startActivity(
                Intent(this, PetDetailActivity::class.java)
                    .putExtra(PetDetailActivityModule.EXTRA_ID, pet.id)
            )
        }
        findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        vm.pets.observe(this) {
            progressBar.visibility = View.GONE
            adapter.pets = it
        }

        findViewById<Spinner>(R.id.petsSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    progressBar.visibility = View.VISIBLE
                    // The spinner reports its first item on layout too, which loads the first
                    // list; the item's text is sent as the kind.
                    vm.load(parent.getItemAtPosition(position).toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
    }
}
