package de.dradefen.audiothek.domain.usecases.download

import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.domain.models.Audio
import kotlinx.coroutines.withContext
import unnamed.AudioKey
import unnamed.DownloadItem
import unnamed.DownloadedAudio
import unnamed.DownloadsDependencies
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of download entries to the resolved downloads and forwards the result downstream.
 */
class DownloadsMappingCollector(
    val downstream: FlowCollector<List<DownloadedAudio>>,
    val dependencies: DownloadsDependencies,
) : FlowCollector<List<DownloadItem>> {
    override suspend fun emit(value: List<DownloadItem>) {
        // The repository must be an AudioRepositoryImpl, or the cast on the next step throws.
        val entries: List<DownloadItem> = value
        // Entries sharing an id collapse to the last one, so each id is looked up once.
        val entryMap: Map<String, DownloadItem> = entries.associateBy { it.id }

        val keys: List<AudioKey> = entryMap.keys.map { i -> AudioKey(i) }
        val audios =
            (dependencies.repository as AudioRepositoryImpl).getAudiosDBFirst(keys)

        // withContext switches back afterwards, so emit runs in the collector's own context, as
        // flows require.
        val completed =
            withContext(dependencies.dispatcher) { getDownloads(audios, dependencies, entryMap) }

        downstream.emit(completed)
    }
}

/** Pairs each audio with its download, in the order of [audios]; the downloads map holds one item an id. */
internal fun getDownloads(audios: List<Audio>, dependencies: DownloadsDependencies, downloads: Map<String, DownloadItem>): List<DownloadedAudio> =
    audios.mapNotNull { audio -> downloads[audio.id]?.let { DownloadedAudio(audio, it) } }
