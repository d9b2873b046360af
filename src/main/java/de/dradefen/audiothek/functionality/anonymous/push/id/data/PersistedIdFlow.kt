/*
 * Turns a preferences flow into an id flow. Each collect wraps the downstream collector in
 * PersistedIdCollector, which maps every preferences emission to the id or null.
 */
package de.dradefen.audiothek.functionality.anonymous.push.id.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersistedIdFlow(
    private val flow: Flow<Preferences>,
    private val provider: AnonymousPushIdProviderImpl
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(PersistedIdCollector(collector, provider))
    }
}
