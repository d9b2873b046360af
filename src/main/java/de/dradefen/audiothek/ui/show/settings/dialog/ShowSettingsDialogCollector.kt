/*
 * Passes each value downstream wrapped in UrlUtils. The value must be a String, or the cast throws
 * ClassCastException and ends the collection.
 */
package de.dradefen.audiothek.ui.show.settings.dialog

import kotlinx.coroutines.flow.FlowCollector

import unnamed.UrlUtils

internal class ShowSettingsDialogCollector(
    private val downstream: FlowCollector<UrlUtils>,
) : FlowCollector<Any?> {

    override suspend fun emit(
        value: Any?,
    ): Unit {
        downstream.emit(UrlUtils(value as String))
    }
}
