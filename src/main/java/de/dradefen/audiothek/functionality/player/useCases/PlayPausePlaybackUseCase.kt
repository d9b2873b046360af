/*
 * Decides what a play/pause tap does for an episode, event livestream or permanent livestream. The
 * first `invoke` loads the item through the matching repository, and `applyPlaybackState` compares
 * it with a snapshot of the player's state to start, resume or pause playback. The playlist
 * overload turns a stored playlist into a queue context and then hands its target episode to the
 * first `invoke`. Unlike the other decisions, a non-null position always restarts playback.
 */
package de.dradefen.audiothek.functionality.player.useCases

import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.domain.models.Audio
import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.toList
import unnamed.AudioItem
import unnamed.AudioKey
import unnamed.AssetSourceImpl
import unnamed.EventLivestreamKey
import unnamed.Identifiable
import unnamed.LocalNetworkPermission
import unnamed.MediaMapper
import unnamed.PlaybackBuffering
import unnamed.PlaybackPaused
import unnamed.PlaybackPlaying
import unnamed.PlaybackContext
import unnamed.PlaybackStatus
import unnamed.UserPlaylistRepositoryImpl
import unnamed.Unreachable

class PlayPausePlaybackUseCase(
    private val player: PlayerImpl,
    private val contentRepository: AudioRepository,
    private val userPlaylistRepository: UserPlaylistRepositoryImpl,
    private val repositories: LocalNetworkPermission.Repositories,
) {

    // region Data
    private data class States(
        val item: Identifiable?,
        val context: PlaybackContext,
        val position: Duration?,
        val playbackState: PlaybackStatus?,
        val isSameItem: Boolean,
        val isSameContext: Boolean,
        val isExpired: Boolean,
    )
    // endregion Data

    // region public Methods
    suspend operator fun invoke(item: AudioItem?, context: PlaybackContext, position: Duration?) {
        /**
         * Both key kinds are looked up in this repository; only permanent livestreams come from
         * the network below.
         */
        val repo = repositories.audioRepository
        when (item) {
            is AudioKey -> {
                // An id that loads nothing is ignored silently, with no playback change and no
                // error.
                val audio = repo.getAudioDBFirst(item.id)
                if (audio != null) applyPlaybackState(audio, context, position)
            }

            is EventLivestreamKey -> {
                val audio = repo.getAudioDBFirst(item.value)
                if (audio != null) applyPlaybackState(audio, context, position)
            }

            is AssetSourceImpl -> {
                val audio = repositories.permanentLivestreamRepository.getPermanentLivestreamFromNetwork(item.id)
                if (audio != null) applyPlaybackState(audio, context, position)
            }

            else -> Unreachable.invoke()
        }
    }

    suspend operator fun invoke(playlistId: String, title: String) {
        // `toList` suspends until the playlist flow completes, so this only returns once that flow
        // ends.
        val episodes = userPlaylistRepository.getPlaylistItemFlow(playlistId).toList()
            .map { AudioKey(id = it.id) }
        if (episodes.isEmpty()) return

        // The id read here is compared against the playlist's keys to choose the episode to play.
        val currentItemId = (player.playerEventFlow.value).currentItem?.id
        // Targets the playing episode if it is in the playlist, else the first one. With [a, b, c],
        // playing b gives b; playing x gives a.
        val targetEpisodeId = episodes.firstOrNull { it == currentItemId }?.id ?: episodes.first().id

        // Queues only the episodes after the target: a queues [b, c], and c queues nothing.
        val upcomingEpisodes = episodes.drop(episodes.indexOf(AudioKey(targetEpisodeId)) + 1)

        // Only the episodes after the target are resolved into queue items, so the target itself
        // is not queued twice.
        val relatedContent = (contentRepository as AudioRepositoryImpl).getAudiosDBFirst(upcomingEpisodes)
            .map { MediaMapper.toQueueItem(it) }
        // `keepPlaying = true` lets the keep-playing branches in `applyPlaybackState` apply when
        // this playlist is already the player's queue.
        val playbackContext = PlaybackContext(
            id = playlistId,
            title = title,
            relatedContent = relatedContent,
            keepPlaying = true,
        )
        // A null position leaves the decision to the state table, so re-tapping the playing
        // playlist does not restart it.
        invoke(AudioKey(targetEpisodeId), playbackContext, null)
    }
    // endregion public Methods

    // region Private Methods
    private fun applyPlaybackState(item: Identifiable, context: PlaybackContext, position: Duration?) {
        // Every comparison below uses this one snapshot, so they all see the same player state.
        val playerState = player.playerEventFlow.value
        val states = States(
            item = item,
            context = context,
            position = position,
            playbackState = playerState.status,
            isSameItem = playerState.currentItem?.id?.value == item.id,
            isSameContext = playerState.queueId == context.id,
            // true when less than 900 ms of the audio are left
            isExpired = when (item) {
                is Audio -> item.duration.toDuration(DurationUnit.SECONDS) - playerState.position <=
                    900.toDuration(DurationUnit.MILLISECONDS)

                else -> false
            },
        )
        // An explicit position always starts playback at it, even for the item already playing.
        if (position != null) {
            startPlayback(item, context, position)
        } else {
            // Branches are tried in order and the first match wins. With the same context,
            // `keepPlaying` and status playing, the same item resumes, but a different item falls
            // through to a fresh start.
            when {
                // The paused item in its own queue continues from where it stopped.
                states.isSameItem && states.isSameContext && states.playbackState == PlaybackPaused -> player.resume(forceResume = false)

                states.isSameContext && context.keepPlaying && states.playbackState == PlaybackPlaying && states.isSameItem -> player.resume(
                    forceResume = false,
                )

                states.isSameContext && context.keepPlaying && states.playbackState == PlaybackPlaying -> startPlayback(
                    item,
                    context,
                    position,
                )

                // A tap during buffering in a keep-playing queue pauses, whichever item is
                // buffering.
                states.isSameContext && context.keepPlaying && states.playbackState == PlaybackBuffering -> player.pause()

                // Another item or another queue always starts over, e.g. tapping a different
                // episode while one is paused.
                !(states.isSameItem && states.isSameContext) -> startPlayback(item, context, position)

                else -> handleDefaultCase(states.playbackState, states)
            }
        }
    }

    /**
     * The player's queue is replaced by the context's related content, and a null start position
     * is passed through as is.
     */
    private fun startPlayback(item: Identifiable, context: PlaybackContext, position: Duration?) {
        player.play(
            item = MediaMapper.toMediaItem(item),
            queue = context.relatedContent,
            queueName = context.title,
            queueId = context.id,
            startPosition = position,
            autoPlay = true,
        )
    }

    /**
     * A paused state never reaches this point. Playing pauses; any other state, including null,
     * resumes, from the start once the item is expired.
     */
    private fun handleDefaultCase(playbackState: PlaybackStatus?, states: States) =
        when {
            // For example, a 1800 s audio at player position 1799.2 s has 800 ms left, which is at
            // most 900 ms, so it resumes with `forceResume` set.
            playbackState != PlaybackPlaying -> {
                player.resume(forceResume = states.isExpired)
            }

            else -> player.pause()
        }
    // endregion Private Methods
}
