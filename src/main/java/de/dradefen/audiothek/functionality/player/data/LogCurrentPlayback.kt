package de.dradefen.audiothek.functionality.player.data

import io.github.aakira.napier.Napier
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import unnamed.ensureWrapped

/**
 * Observes the player queue and logs the media that is currently supposed to be played.
 */
@ExperimentalCoroutinesApi
private suspend fun PlayerImpl.logCurrentPlayback() {
    // mapLatest and collectLatest drop work for a superseded queue state, so only the newest state
    // is logged.
    playerQueue.queueState.mapLatest {
        it.validPlayerStateAndMediaOrNull()
    }.ensureWrapped().collectLatest { (media, state) ->
        Napier.d("Should play url ${media.url} with typeId ${media.typeId} [mediaId: ${media.mediaId}] and state $state")
    }
}
