/*
 * Holds one process-wide AutopilotItem around a fresh AutopilotModel, created on the first getItem
 * call and reused afterwards.
 */
package de.dradefen.audiothek.data.repository

import de.dradefen.audiothek.data.model.autopilot.AutopilotModel

import dataitem.AutopilotItem

object AutopilotRepository {
    private val item: Lazy<AutopilotItem> = lazy { AutopilotItem(AutopilotModel()) }

    @JvmStatic
    fun getItem(): AutopilotItem {
        return item.value
    }
}
