package com.welberen

import android.app.Application

import com.squareup.picasso.Picasso

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

// Base Application class of all App processes
open class MainApplication : Application(), HasAndroidInjector {

    // Declare Android Dagger Injector
    @Inject
    protected lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()
        // Must finish before any activity injects, because androidInjector() reads the field this
        // fills.
        initDagger()
        initPicasso()
    }

    // Initialize the dependency injection graph
    private fun initDagger() {
        // The application is the Context that DatabaseModule receives.
        DaggerMainApplicationComponent.builder().app(this)
            .build().inject(this)
    }

    // Initialize Picasso image loading library and disable logging
    private fun initPicasso() {
        val picasso = Picasso.Builder(applicationContext)
            .loggingEnabled(false)
            .build()

        // This must run before anything else uses the Picasso singleton, or this instance is not
        // the one used.
        Picasso.setSingletonInstance(picasso)
    }
}
