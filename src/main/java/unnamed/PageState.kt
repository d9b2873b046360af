package unnamed

/**
 * The states of a load, as flows of pages and use cases emit them: [PageError] while no result has come yet (emitted
 * first, and the initial value of state flows), then a [TaskResult]: [PageLoaded] with the data, or [PageLoading] with
 * the [ErrorCause] of a failure.
 */
sealed interface PageState

/** A load that has ended, either way. */
sealed interface TaskResult : PageState

data class PageLoaded(@JvmField val data: Any?) : TaskResult

data class PageLoading(@JvmField val cause: ErrorCause) : TaskResult

object PageError : PageState

// Other names the code gives the same states.
typealias SingleResult<T> = PageState
typealias Success = PageLoaded
typealias Loading = PageError
typealias LoadingEvent<T> = PageState
