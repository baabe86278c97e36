/*
 * Checks that saving a pet again under its id replaces its row rather than adding one, and that
 * rows come back by kind, sorted by name.
 */
package com.welberen

import com.welberen.db.ShelterDatabase
import com.welberen.db.entities.Pet

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PetDaoTest : AppTest() {

    @Test
    fun readsBackThePetsOfAKindOnceEach() {
        val petDao = ShelterDatabase.init(RuntimeEnvironment.getApplication()).petDao()
        petDao.save(listOf(Pet(1, "Dog", "Rex"), Pet(2, "Cat", "Luna"), Pet(3, "Dog", "Bella", foster = true)))
        // Rex's second save overwrites the first, so Dog lists him once, with adoptionPending set
        // and after Bella.
        petDao.save(listOf(Pet(1, "Dog", "Rex", adoptionPending = true)))

        assertEquals(
            listOf(Pet(3, "Dog", "Bella", foster = true), Pet(1, "Dog", "Rex", adoptionPending = true)),
            petDao.petsOfKind("Dog")
        )
        assertEquals(listOf("Luna"), petDao.petsOfKind("Cat").map { it.name })
    }
}
