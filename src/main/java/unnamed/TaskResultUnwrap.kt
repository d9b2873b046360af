package unnamed

/** The data of a loaded result; the cause of a failure (or of a load still running) goes to [onError], which does not return. */
@Suppress("UNCHECKED_CAST")
inline fun <T> PageState.unwrap(onError: (ErrorCause) -> Nothing): T = when (this) {
    is PageLoaded -> data as T
    is PageLoading -> onError(cause)
    PageError -> onError(GenericCause("no result yet"))
}

/** Hands the cause of a failed result to [onError]; a loaded result passes. */
inline fun TaskResult.unwrapError(onError: (ErrorCause) -> Unit) {
    if (this is PageLoading) onError(cause)
}
