/*
 * Fetches the pets of one kind from the API and saves a good answer to the database; on any miss
 * it falls back to the saved rows of that kind. Only answers for the latest requested kind reach
 * pets.
 */
package com.welberen.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welberen.core.api.PetsService
import com.welberen.db.daos.PetDao
import com.welberen.db.entities.Pet

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Loads the pets of a kind from the API and saves them; shows the saved ones when the API fails
class MainActivityViewModel(private val petDao: PetDao, private val petsService: PetsService) :
    ViewModel() {

    val pets = MutableLiveData<List<Pet>>()

    /**
     * The kind of the latest load call; show drops answers for any other kind.
     */
    private var kind: String? = null

    fun load(kind: String) {
        this.kind = kind
        petsService.pets(kind).enqueue(object : Callback<List<Pet>> {
            override fun onResponse(call: Call<List<Pet>>, response: Response<List<Pet>>) {
                val answer = response.body()
                // A success with no body counts as a miss and falls back just like an error
                // status.
                if (response.isSuccessful && answer != null) {
                    petDao.save(answer)
                    show(kind, answer)
                } else {
                    show(kind, petDao.petsOfKind(kind))
                }
            }

            override fun onFailure(call: Call<List<Pet>>, t: Throwable) {
                show(kind, petDao.petsOfKind(kind))
            }
        })
    }

    // An answer for a kind that is no longer chosen is dropped
    private fun show(kind: String, list: List<Pet>) {
        // Example: load("Dog") then load("Cat"); if the Dog answer arrives last, "Dog" differs
        // from "Cat" and it is dropped. postValue is used because LiveData accepts it from any
        // thread.
        if (kind == this.kind) {
            pets.postValue(list)
        }
    }
}

class MainActivityViewModelFactory(private val petDao: PetDao, private val petsService: PetsService) :
    ViewModelProvider.Factory {

    /**
     * Builds this view model whatever class is asked for; MainActivity asks for exactly this one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MainActivityViewModel(petDao, petsService) as T
}
