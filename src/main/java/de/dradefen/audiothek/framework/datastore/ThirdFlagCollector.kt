package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferenceKeys as PreferencesKeys

/** Emits whether the flag is stored as true; a missing value counts as false. */
class ThirdFlagCollector(val downstream: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Runs once per upstream snapshot, so repeated equal results are emitted again.
        downstream.emit(value[PreferencesKeys.isUserDataMigrated] == true)
    }
}
