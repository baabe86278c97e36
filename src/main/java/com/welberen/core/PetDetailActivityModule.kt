package com.welberen.core

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

// Provide the id of the pet that PetDetailActivity shows, from its intent
@Module
object PetDetailActivityModule {

    const val EXTRA_ID = "com.welberen.core.PET_ID"

    @Provides
    @JvmStatic
    fun provideId(activity: PetDetailActivity): Long = activity.intent.getLongExtra(EXTRA_ID, 0)
}
