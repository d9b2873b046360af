package unnamed

/** How long (ms) the car service waits for the bookmark state before it builds a list without it. */
const val BOOKMARK_STATE_TIMEOUT = 2_000L
