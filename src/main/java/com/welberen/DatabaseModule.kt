package com.welberen

import android.content.Context

import com.welberen.db.ShelterDatabase
import com.welberen.db.daos.PetDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

// Provide ShelterDatabase Dagger Singleton to the Dagger 2 dependency injection system
@Module
object DatabaseModule {

    // ShelterDatabase is provided as a Singleton
    @Singleton
    @Provides
    @JvmStatic
    fun database(context: Context): ShelterDatabase {
        // @Singleton makes ShelterDatabase.init run once per component, so all consumers share one
        // database.
        return ShelterDatabase.init(context)
    }

    // Provide PetDao class from the singleton ShelterDatabase class
    @Provides
    @JvmStatic
    fun petDao(db: ShelterDatabase): PetDao {
        // Unscoped, but every PetDao comes from that single shared database.
        return db.petDao()
    }

}
