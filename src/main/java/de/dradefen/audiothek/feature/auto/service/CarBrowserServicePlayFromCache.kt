/*
 * Hands the selected track, plus the cached audios listed after it, to playlistUseCase.
 */
package de.dradefen.audiothek.feature.auto.service

import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.toDomain
import unnamed.Identifiable as PlaybackTrack

internal fun CarBrowserService.playFromCache(
    cache: Map<String, AudioModel>,
    track: PlaybackTrack,
    mediaId: String,
) {
    // Queue every cached audio that follows the selected one
    val currentList = cache.toList().dropWhile { it.first != mediaId }.drop(1).map { it.second.toDomain() }
    playlistUseCase.invoke(track, currentList)
}
