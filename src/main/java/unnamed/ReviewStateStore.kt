package unnamed

/** Reads and writes the app review state. */
interface ReviewStateStore {
    suspend fun loadState(): ReviewState?

    suspend fun updateState(transform: (state: ReviewState?) -> ReviewState)
}
