package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.AssetTeaser
import unnamed.AudioKey
import kotlin.time.Duration as Duration2
import kotlinx.coroutines.flow.FlowCollector

class PlayProgressCollector(
    val downstream: FlowCollector<Duration2?>, val key: String
) : FlowCollector<Map<AudioKey, AssetTeaser>> {
    override suspend fun emit(value: Map<AudioKey, AssetTeaser>) {
        // A key missing from the map emits null instead of skipping the emission.
        downstream.emit(value[AudioKey(key)]?.let {
            Duration2(it.progress)
        })
    }
}
