/*
 * Wraps a preferences flow so that each collect call subscribes to the source through a
 * ReviewStateCollector and delivers one decoded state per snapshot to the caller's collector.
 */
package de.dradefen.apps.functionality.app.review.data.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReviewState
import kotlinx.coroutines.flow.Flow

// Maps the stored preferences to review states.
internal class ReviewStateFlow(
    private val source: Flow<Preferences>,
    private val repository: ReviewStateRepository,
) : Flow<ReviewState?> {

    /**
     * The flow is cold: nothing reads the source until this runs, and each call starts its own
     * collection of it.
     */
    override suspend fun collect(collector: FlowCollector<ReviewState?>) {
        source.collect(
            ReviewStateCollector(
                collector,
                repository,
            )
        )
    }
}
