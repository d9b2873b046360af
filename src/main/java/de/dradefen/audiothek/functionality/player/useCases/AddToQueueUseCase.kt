/*
 * Turns a single audio, a list of audio keys or a whole playlist into queue items and hands them
 * to the player, passing playNext through unchanged. Every path maps audios with
 * MediaMapper.toQueueItem before calling PlayerImpl.addToQueue. The playlist path first resolves
 * the playlist to audio keys and then reuses the list path.
 */
package de.dradefen.audiothek.functionality.player.useCases

import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import kotlinx.coroutines.flow.first
import unnamed.AudioKey
import unnamed.MediaMapper
import unnamed.UserPlaylistRepositoryImpl

class AddToQueueUseCase(
    private val player: PlayerImpl,
    private val audioRepository: AudioRepository,
    private val playlistSource: UserPlaylistRepositoryImpl,
) {
    suspend fun addAudiosToQueue(audioKeys: List<AudioKey>, playNext: Boolean) {
        val audios = (audioRepository as AudioRepositoryImpl).getAudiosDBFirst(audioKeys)
        player.addToQueue(audios.map { MediaMapper.toQueueItem(it) }, playNext)
    }

    suspend fun addAudioToQueue(id: String, playNext: Boolean) {
        // An id the repository cannot resolve returns silently, so nothing is queued.
        val audio = audioRepository.getAudioDBFirst(id) ?: return
        player.addToQueue(listOf(MediaMapper.toQueueItem(audio)), playNext)
    }

    suspend fun addPlaylistToQueue(id: String, playNext: Boolean) {
        // first() takes only the playlist's current snapshot, so later edits to the playlist do
        // not reach the queue.
        val audioKeys =
            playlistSource.observePlaylist(id = id).first()
                .map { AudioKey(it.id) }
        addAudiosToQueue(audioKeys, playNext)
    }
}
