/*
 * A cold flow: each collect runs the ShowIdFlow anew through ShowSettingsDialogCollector, so every
 * show id reaches the collector wrapped in UrlUtils.
 */
package de.dradefen.audiothek.ui.show.settings.dialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.ShowIdFlow
import unnamed.UrlUtils

internal class ShowSettingsDialogFlow(
    private val source: ShowIdFlow,
) : Flow<UrlUtils> {

    override suspend fun collect(
        collector: FlowCollector<UrlUtils>,
    ): Unit {
        source.collect(ShowSettingsDialogCollector(collector))
    }
}
