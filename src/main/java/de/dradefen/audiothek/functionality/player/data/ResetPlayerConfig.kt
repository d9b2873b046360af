package de.dradefen.audiothek.functionality.player.data

import unnamed.PlayerSettings

/**
 * Clears the config of the player.
 */
suspend fun resetPlayerConfig(settings: PlayerSettings) = settings.setConfig(config = null, subjectId = null)
