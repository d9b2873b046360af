package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.SeekInterval
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval as StoredSeekInterval

/**
 * The player's skip step for the interval the user chose; an interval the player lacks fails here.
 */
internal fun StoredSeekInterval.toSeekInterval(): SeekInterval = SeekInterval.valueOf(name)
