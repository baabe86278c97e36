package com.welberen

import com.welberen.core.MainActivity
import com.welberen.core.PetDetailActivity
import com.welberen.core.PetDetailActivityModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

// Contribute Android activity objects to the dependency injection system
@Module
abstract class ScreenBindingModule {

    // Contribute a MainActivity object to the dependency injection system
    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity

    // Contribute a PetDetailActivity object to the dependency injection system
    @ContributesAndroidInjector(modules = arrayOf(PetDetailActivityModule::class))
    abstract fun petDetailActivity(): PetDetailActivity
}
