package unnamed

/**
 * The id of an event livestream (a livestream that runs for one event only).
 */
@JvmInline
value class EventLivestreamId(val value: String)
