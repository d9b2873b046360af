/*
 * Declares the values a sort can read, and each one by default throws IllegalSortTypeException. An
 * implementer overrides only the properties its sorts use; reading any property it leaves alone
 * throws instead of returning a value.
 */
package de.dradefen.audiothek.data.model

import java.util.Date

interface Sortable {
    val title: String? get() = throw IllegalSortTypeException
    val size: Long get() = throw IllegalSortTypeException
    val programSetTitle: String? get() = throw IllegalSortTypeException
    val publicationServiceTitle: String? get() = throw IllegalSortTypeException
    val publicationServiceImage: String? get() = throw IllegalSortTypeException
    val programSetImage: String? get() = throw IllegalSortTypeException
    val length: Int get() = throw IllegalSortTypeException
    val date: Date? get() = throw IllegalSortTypeException
    val downloadStatus: Int get() = throw IllegalSortTypeException
    val downloadDate: Date? get() = throw IllegalSortTypeException
    val creationTime: Long get() = throw IllegalSortTypeException
    val lastPlayed: Date? get() = throw IllegalSortTypeException
}
