package de.dradefen.audiothek.functionality.anonymous.push.id.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the persisted id from the preferences, or null when it is missing or blank.
 */
class PersistedIdCollector(
    private val delegate: FlowCollector<String?>,
    private val provider: AnonymousPushIdProviderImpl
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Blank strings count as missing, so an empty stored id reaches the delegate as null.
        delegate.emit(value[provider.anonymousIdKey].takeUnless { it.isNullOrBlank() })
    }
}
