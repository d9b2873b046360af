/*
 * Forwards one Boolean per Preferences snapshot: the flag stored under the key store.getKey
 * returns for this collector's tooltip type.
 */
package de.dradefen.tooltips.data.store

import androidx.datastore.preferences.core.Preferences
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import kotlinx.coroutines.flow.FlowCollector

internal class TooltipShownCollector(
    private val downstream: FlowCollector<Boolean>,
    private val store: TooltipsDataStoreDataSourceImpl,
    private val type: TooltipType
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A type whose key was never written yields false rather than skipping the emission.
        downstream.emit(value[store.getKey(type)] ?: false)
    }
}
