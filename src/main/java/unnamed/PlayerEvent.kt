package unnamed

/**
 * An event of the media element, by its name (as the page knows it) and its JSON payload.
 */
class PlayerEvent(val name: String, val payload: String?)
