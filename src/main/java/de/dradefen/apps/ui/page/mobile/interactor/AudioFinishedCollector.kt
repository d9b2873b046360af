package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.AssetTeaser
import unnamed.AudioKey
import kotlinx.coroutines.flow.FlowCollector

class AudioFinishedCollector(
    val downstream: FlowCollector<Boolean>, val key: String
) : FlowCollector<Map<AudioKey, AssetTeaser>> {
    override suspend fun emit(value: Map<AudioKey, AssetTeaser>) {
        // A key not present in the map counts as unfinished, so false is emitted.
        downstream.emit(value[AudioKey(key)]?.finished ?: false)
    }
}
