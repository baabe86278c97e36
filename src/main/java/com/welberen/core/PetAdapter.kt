/*
 * Binds a list of pets to rows showing photo, name and breed, and reports taps back through the
 * onClick callback given at construction.
 */
package com.welberen.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.welberen.db.entities.Pet

// The rows of the main screen's list; a tapped row hands its pet to onClick
class PetAdapter(private val onClick: (Pet) -> Unit) : RecyclerView.Adapter<PetAdapter.Holder>() {

    var pets: List<Pet> = emptyList()
        set(value) {
            field = value
            // Any new list redraws every row; there is no per-item diffing.
            notifyDataSetChanged()
        }

    /**
     * Looks up the row's views once, so binding doesn't search the view tree again.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.avatar)
        val name: TextView = view.findViewById(R.id.name)
        val breed: TextView = view.findViewById(R.id.breed)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_pet, parent, false))

    override fun getItemCount() = pets.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val pet = pets[position]
        holder.name.text = pet.name
        holder.breed.text = pet.breed
        Picasso.get().load(pet.photo).into(holder.avatar)
        // Set on every bind, so a recycled row reports the pet it now shows, not the one it held
        // before.
        holder.itemView.setOnClickListener { onClick(pet) }
    }
}
