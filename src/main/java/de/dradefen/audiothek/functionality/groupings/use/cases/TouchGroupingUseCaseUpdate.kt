package de.dradefen.audiothek.functionality.groupings.use.cases

import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import unnamed.GroupingEntity

/**
 * Reads the [GroupingEntity] for [id] and writes an updated copy, if [releaseDate] is later than
 * its stored release date.
 */
internal suspend fun TouchGroupingUseCase.updateReleaseDate(id: String, releaseDate: Instant) {
    val previous = repository.observe(id).first()
    // A missing entity means nothing is written.
    previous?.apply {
        // The stored release date is the row's lastSeen (createdOn), in epoch milliseconds.
        val lastReleaseDate = lastSeen?.let { Instant.fromEpochMilliseconds(it) }
        val newReleaseDate = lastReleaseDate?.let { maxOf(it, releaseDate) } ?: releaseDate
        // An equal or older releaseDate keeps the stored date, so the write is skipped.
        if (newReleaseDate != lastReleaseDate) {
            repository.update(copy(lastSeen = newReleaseDate.toEpochMilliseconds()))
        }
    }
}
