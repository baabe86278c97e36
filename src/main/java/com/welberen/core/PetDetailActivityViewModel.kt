/*
 * Requests one pet by id as soon as the view model is created and posts it to pet, or null on any
 * error. The request runs once per view model, so a screen recreated with the same view model does
 * not fetch again.
 */
package com.welberen.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welberen.core.api.PetsService
import com.welberen.db.entities.Pet

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Loads one pet from the API; null when it can't be had
class PetDetailActivityViewModel(petsService: PetsService, id: Long) : ViewModel() {

    val pet = MutableLiveData<Pet?>()

    init {
        petsService.pet(id).enqueue(object : Callback<Pet> {
            override fun onResponse(call: Call<Pet>, response: Response<Pet>) {
                // A 404, as for an unknown id, posts null, and so does a success with no body.
                pet.postValue(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<Pet>, t: Throwable) {
                pet.postValue(null)
            }
        })
    }
}

class PetDetailActivityViewModelFactory(private val petsService: PetsService, private val id: Long) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PetDetailActivityViewModel(petsService, id) as T
}
