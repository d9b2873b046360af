package unnamed

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetAllEpisodesGateway
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.datalegacy.layer.programSet.SortingType
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** Builds a show's episode pager over the backend. */
class CounterSet(private val client: ApolloExecutor) {
    fun pager(showId: String, scope: CoroutineScope, sorting: () -> SortingSetting) = EpisodesPager(showId, scope, client, sorting)
}

/** The episodes loaded so far, whether a page is loading and whether another follows. */
data class PagerState(val isLoading: Boolean = false, val data: List<AudioModel> = emptyList(), val hasNextPage: Boolean = true)

/** A show ([loader]) and its episodes, a page of 25 at a time ([pagination]), each page in the order [sorting] gives then. */
class EpisodesPager(showId: String, scope: CoroutineScope, client: ApolloExecutor, sorting: () -> SortingSetting) {
    private val show = MutableStateFlow<ProgramSet?>(null)
    val state = MutableStateFlow(PagerState())
    val loader = ShowLoader(showId, scope, ProgramSetsGateway(client), show)
    val pagination = Pagination(scope, ProgramSetAllEpisodesGateway(showId, client) { SortingType.valueOf(sorting().name) }, state)

    /** The show with the episodes loaded so far as its items; null until the show has loaded. */
    val programSet: Flow<ProgramSet?> = combine(show, state) { set, pages -> set?.withItems(pages.data) }
}

/** Loads the show itself; a failed load keeps the show loaded before. */
class ShowLoader(private val showId: String, private val scope: CoroutineScope, private val gateway: ProgramSetsGateway,
    private val show: MutableStateFlow<ProgramSet?>) {
    /** One load, giving its result. */
    fun load(): Flow<PageState> = flow {
        val result = gateway.fetch(listOf(showId))
        ((result as? PageLoaded)?.data as? List<*>)?.firstOrNull()?.let { show.value = it as ProgramSet }
        emit(result)
    }

    fun asyncReload() {
        scope.launch { load().collect() }
    }
}

/** The episode pages: each load asks for the 25 after those loaded. */
class Pagination(private val scope: CoroutineScope, private val source: ProgramSetAllEpisodesGateway,
    private val state: MutableStateFlow<PagerState>) {
    /** The page load under way, if any. */
    var job: Job? = null
    val pageCounter = MutableStateFlow(0)

    /** Drops the loaded episodes and loads the first page again. */
    fun asyncReload() {
        job?.cancel()
        source.offset = 0
        pageCounter.value = 0
        state.value = PagerState()
        asyncLoadNextPage()
    }

    /** Loads the next page unless one is loading or the last has come; a failed page keeps what was loaded. */
    fun asyncLoadNextPage() {
        val current = state.value
        if (current.isLoading || !current.hasNextPage) return
        state.value = current.copy(isLoading = true)
        job = scope.launch {
            val page = try {
                source.fetch()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (page == null) {
                state.value = state.value.copy(isLoading = false)
            } else {
                source.offset += 25
                pageCounter.value += 1
                state.value = PagerState(false, state.value.data + page.items, page.hasNextPage)
            }
        }
    }
}

private fun ProgramSet.withItems(episodes: List<AudioModel>) = ProgramSet().also {
    it.id = id
    it.title = title
    it.synopsis = synopsis
    it.sharingUrl = sharingUrl
    it.imageLink = imageLink
    it.numberOfElements = numberOfElements
    it.lastUpdate = lastUpdate
    it.category = category
    it.channel = channel
    it.publicationService = publicationService
    it.trackingData = trackingData
    it.showType = showType
    it.items = episodes
}
