package com.welberen

import android.content.Context

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

// Main Application singleton dependency injection component
@Singleton
@Component(
    // Internal Dagger 2 modules to support dependency injection
    modules = arrayOf(
        AndroidInjectionModule::class,
        ScreenBindingModule::class,
        ApiModule::class,
        DatabaseModule::class
    )
)
interface MainApplicationComponent {

    // Generates a Dagger 2 Builder class so instances of dependencies can be
    // instantiated and bound
    @Component.Builder
    interface Builder {

        // Binds a singleton instance of a Context class to the dependency injection system
        @BindsInstance
        fun app(app: Context): Builder

        // Generated instances of the dependency injection system are built by calling a Builder method
        fun build(): MainApplicationComponent
    }

    // Inject objects of type MainApplication to include all modules
    fun inject(app: MainApplication)
}
