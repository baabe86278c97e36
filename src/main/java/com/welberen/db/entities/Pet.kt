package com.welberen.db.entities

// A pet for adoption: read from the pets API's JSON and kept as a row of the pets table
data class Pet(
    val id: Long = 0,
    val kind: String = "",
    val name: String = "",
    val age: String = "",
    val sex: String = "",
    val breed: String = "",
    val description: String = "",
    val photo: String? = null,
    val video: String? = null,
    val adoptionPending: Boolean = false,
    val foster: Boolean = false
)
