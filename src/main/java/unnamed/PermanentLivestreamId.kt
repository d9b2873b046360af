package unnamed

/**
 * The id of a permanent livestream (a station's continuous program).
 */
@JvmInline
value class PermanentLivestreamId(val value: String)
