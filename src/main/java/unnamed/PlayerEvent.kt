package unnamed

import de.briritra.ardplayer.lib.ArdPlayerEvents

/**
 * An event of the media element, by its name (as the page knows it) and its JSON payload.
 */
class PlayerEvent(val name: String, val payload: String?) {
    /** The player event the name stands for; names of no player event (the app's own) are extension events. */
    val type: ArdPlayerEvents
        get() = ArdPlayerEvents.entries.firstOrNull { it.typeString == name } ?: ArdPlayerEvents.EXTENSION_EVENT
}
