/*
 * Opens the app's SQLite file and creates the pets table on first use; PetDao reads and writes
 * that table through this helper.
 */
package com.welberen.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.welberen.db.daos.PetDao

// The app's SQLite database: one table of the pets the API has answered with
class ShelterDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "shelter.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // Column order matters because PetDao inserts and reads by position. The id primary key
        // lets INSERT OR REPLACE overwrite a saved pet.
        db.execSQL(
            "CREATE TABLE pets (id INTEGER PRIMARY KEY, kind TEXT NOT NULL, name TEXT, age TEXT, " +
                "sex TEXT, breed TEXT, description TEXT, photo TEXT, video TEXT, " +
                "adoptionPending INTEGER NOT NULL, foster INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun petDao() = PetDao(this)

    companion object {
        // The constructor is private, so this is how callers create the helper.
        fun init(context: Context) = ShelterDatabase(context)
    }
}
