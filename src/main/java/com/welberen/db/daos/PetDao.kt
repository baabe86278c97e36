package com.welberen.db.daos

import android.database.sqlite.SQLiteOpenHelper

import com.welberen.db.entities.Pet

// Saves the pets the API answers with and reads them back by kind
class PetDao(private val helper: SQLiteOpenHelper) {

    // A pet saved again under its id replaces its old row
    fun save(pets: List<Pet>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            for (pet in pets) {
                db.execSQL(
                    "INSERT OR REPLACE INTO pets VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    arrayOf<Any?>(
                        pet.id, pet.kind, pet.name, pet.age, pet.sex, pet.breed, pet.description,
                        pet.photo, pet.video, pet.adoptionPending, pet.foster
                    )
                )
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    // Columns in the table's order
    fun petsOfKind(kind: String): List<Pet> =
        helper.readableDatabase.query("pets", null, "kind = ?", arrayOf(kind), null, null, "name").use {
            val pets = ArrayList<Pet>()
            while (it.moveToNext()) {
                pets.add(
                    Pet(
                        it.getLong(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4),
                        it.getString(5), it.getString(6), it.getString(7), it.getString(8),
                        it.getInt(9) != 0, it.getInt(10) != 0
                    )
                )
            }
            pets
        }
}
