package unnamed

/**
 * An id for this installation that push registration uses instead of a user id; it can be reset
 * to a new one.
 */
interface AnonymousPushIdProvider {
    suspend fun getOrCreate(): String

    suspend fun reset()
}
