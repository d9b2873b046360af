/*
 * Decides for each player item whether downloading is offered, by looking up the item's media
 * collection in the player's repository and reading the isEnabled flag of its download property.
 */
package de.dradefen.audiothek

import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepositoryImpl
import unnamed.AudioKey
import unnamed.QueueItem
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.flow.FlowCollector

class DownloadEnabledCollector(
    val downstream: FlowCollector<Boolean>,
    val viewModel: MainViewModel
) : FlowCollector<QueueItem?> {
    override suspend fun emit(value: QueueItem?) {
        // Only ids that are an AudioKey are checked, so any other id or a null item yields false.
        val id = (value?.id as? AudioKey)?.value
        val enabled =
            id?.run {
                val mediaCollectionRepository: MediaCollectionRepositoryImpl =
                    viewModel.playerController.repository
                // Enabled only when the flag equals the JSON boolean true, and a missing
                // collection, property or flag gives false.
                val tabsProperty =
                    mediaCollectionRepository.getMediaCollection(AudioKey(id))?.properties?.get("download@web") as JsonObject?
                val tabsPropertyEnabled = tabsProperty?.get("isEnabled") as JsonElement?
                tabsPropertyEnabled == JsonPrimitive(true)
            } ?: false
        downstream.emit(enabled)
    }
}
