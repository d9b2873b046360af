package de.dradefen.audiothek.functionality.player.data

import kotlin.time.Duration.Companion.seconds

/**
 * Seeks the ARD player to the end of the media.
 */
internal suspend fun PlayerImpl.markAsFinishedOnArdPlayer(totalDuration: Long) = getArdPlayer().seekTo(totalDuration.seconds)
