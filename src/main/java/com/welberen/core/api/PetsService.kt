package com.welberen.core.api

import com.welberen.db.entities.Pet

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

// The pets API
interface PetsService {

    // The pets of one kind, one of pets_array
    @GET("pets")
    fun pets(@Query("kind") kind: String): Call<List<Pet>>

    @GET("pets/{id}")
    fun pet(@Path("id") id: Long): Call<Pet>
}
