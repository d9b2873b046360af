/*
 * Turns each preferences snapshot into a ReviewState with ReviewStateRepository.fromPreferences
 * and passes it on to the downstream collector, keeping the source's order.
 */
package de.dradefen.apps.functionality.app.review.data.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReviewState

internal class ReviewStateCollector(
    private val upstream: FlowCollector<ReviewState?>,
    repository: ReviewStateRepository,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        upstream.emit(ReviewStateRepository.fromPreferences(value))
    }
}
