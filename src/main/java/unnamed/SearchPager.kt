package unnamed

import de.dradefen.audiothek.datalegacy.layer.search.SearchGateway
import de.dradefen.audiothek.framework.network.model.NetworkException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.plus

/**
 * One search for [query]: [results] holds its outcome once loaded through [gateway] ([PageLoaded] with the legacy search
 * model, or [PageLoading] with the cause of the failure). The load starts at the first collection and runs in [scope];
 * [onSearchDone] ends the search once the repository has recorded it, collectors keep the outcome.
 */
class SearchPager(
    private val query: String,
    private val gateway: SearchGateway,
    scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") settings: SearchSettings,
) {
    private val job = SupervisorJob(scope.coroutineContext[Job])

    val results: Flow<TaskResult> = flow { emit(load()) }.shareIn(scope + job, SharingStarted.Lazily, replay = 1)

    fun onSearchDone() = job.cancel()

    private suspend fun load(): TaskResult = try {
        PageLoaded(gateway.fetch(query))
    } catch (e: Exception) {
        // Cancellation is not a failed search.
        currentCoroutineContext().ensureActive()
        PageLoading(if (e is NetworkException.Offline) NetworkCause else GenericCause(e.message))
    }
}
