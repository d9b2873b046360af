package de.dradefen.audiothek

import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepositoryImpl
import unnamed.AudioKey
import unnamed.MediaItem
import unnamed.a65
import unnamed.i65
import kotlinx.coroutines.flow.FlowCollector as nv3
import unnamed.q65

class DownloadEnabledCollector(
    val downstream: nv3<Boolean>,
    val viewModel: MainViewModel
) : nv3<MediaItem?> {
    override suspend fun emit(value: MediaItem?) {
        // Only AudioKey ids are looked up; a null item or any other id gives false.
        val id = (value?.id as? AudioKey)?.value
        val enabled =
            id?.run {
                val mediaCollectionRepository =
                    viewModel.repositories.mediaCollection as MediaCollectionRepositoryImpl
                val tabsProperty =
                    mediaCollectionRepository.getMediaCollection(AudioKey(id))?.properties?.get("download@web") as q65?
                val tabsPropertyEnabled = tabsProperty?.get("isEnabled") as a65?
                tabsPropertyEnabled == i65(true, false)
            } ?: false
        downstream.emit(enabled)
    }
}
