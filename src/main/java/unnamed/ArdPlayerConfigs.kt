package unnamed

import de.dradefen.audiothek.functionality.player.data.ardplayer.ArdPlayerConfigType

/** The player page's configuration for each kind of content, by the name the page knows it under. */
object ArdPlayerConfigs {
    fun get(type: ArdPlayerConfigType): String? = type.name.lowercase()
}
