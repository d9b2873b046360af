package de.dradefen.audiothek.functionality.player.data

import unnamed.Trackable

/**
 * Passes an observed event on to [onEvent].
 */
suspend fun PlayerImpl.observeEvents(event: Trackable) = onEvent(event)
