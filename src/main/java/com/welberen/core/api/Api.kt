package com.welberen.core.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {
    // Where the pets API answers; tests point it at their own server
    var baseUrl = "http://localhost:8080/"

    fun newPetsService(): PetsService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(PetsService::class.java)
}
