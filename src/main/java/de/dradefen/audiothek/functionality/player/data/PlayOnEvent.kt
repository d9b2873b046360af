package de.dradefen.audiothek.functionality.player.data

import unnamed.PlayEpisodeEvent

/**
 * Receives a media and plays it.
 */
suspend fun PlayerImpl.playOnEvent(event: PlayEpisodeEvent) {
    // Inside apply, episode and playable resolve to the event's properties.
    event.apply {
        play(episode, playable = playable)
    }
}
