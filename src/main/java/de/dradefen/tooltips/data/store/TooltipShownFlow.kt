/*
 * Provides a per-type Boolean flow read from the preferences source. Each collect call starts a
 * separate collection of sourceFlow and maps every snapshot through a TooltipShownCollector bound
 * to the same store and type.
 */
package de.dradefen.tooltips.data.store

import androidx.datastore.preferences.core.Preferences
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TooltipShownFlow(
    private val sourceFlow: Flow<Preferences>,
    private val store: TooltipsDataStoreDataSourceImpl,
    private val type: TooltipType
) : Flow<Boolean> {
    /**
     * Emits once per upstream snapshot, so an unchanged value is repeated.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect(
            TooltipShownCollector(
                downstream = collector,
                store = store,
                type = type
            )
        )
    }
}
