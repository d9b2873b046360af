package unnamed

import de.dradefen.audiothek.data.base.StateType
import de.dradefen.audiothek.framework.network.model.NetworkException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The dispatcher a paginator fetches on unless it is given another. */
val PaginatorDefaults: CoroutineDispatcher = Dispatchers.IO

/**
 * The legacy pager of a search list over [source]: [asyncReload] loads the first page afresh, [loadNextPage] the next one
 * while a page may follow, each launched in [scope] and fetched on [dispatcher]. [pages] tells what is loaded: its event is
 * [PageLoaded] with all [entries] so far or [PageLoading] with the cause of a failure, its status
 * [StateType.WORKING] while a page loads. A page shorter than the queries' limit of 25 is the last.
 */
class Paginator(
    private val source: SearchGateway,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) {
    @JvmField
    val pages = LoadingObservable()

    @JvmField
    val entries = mutableListOf<Any?>()

    private var hasNextPage = true
    private var job: Job? = null

    fun asyncReload() {
        job?.cancel()
        source.offset = 0
        entries.clear()
        hasNextPage = true
        pages.event = PageError
        load()
    }

    fun loadNextPage() {
        if (hasNextPage && job?.isActive != true) load()
    }

    private fun load() {
        pages.status.value = StateType.WORKING
        job = scope.launch {
            pages.event = try {
                val page = withContext(dispatcher) { source.fetch() } as List<*>
                entries.addAll(page)
                source.offset += page.size
                hasNextPage = page.size >= 25
                pages.status.value = if (entries.isEmpty()) StateType.LOADED_EMPTY else StateType.IDLE
                PageLoaded(entries.toList())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                pages.status.value = StateType.FAILURE
                PageLoading(if (e is NetworkException.Offline) NetworkCause else GenericCause(e.message))
            }
            pages.notifyChanged()
        }
    }
}
