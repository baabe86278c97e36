package com.welberen

import com.welberen.core.api.Api
import com.welberen.core.api.PetsService

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

// Provide API services to the Dagger 2 dependency injection system
@Module
object ApiModule {
    /**
     * Unscoped, so every injection gets a new PetsService from Api.newPetsService().
     */
    @Provides
    @JvmStatic
    fun petsService(): PetsService {
        return Api.newPetsService()
    }
}
