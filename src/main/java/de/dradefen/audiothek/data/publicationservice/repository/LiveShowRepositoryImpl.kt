/*
 * Polls the live show of one permanent livestream as a cold flow. Each cycle takes the first
 * filtered result from the remote data source and emits it. It then waits until the current clip
 * ends or DEFAULT_DELAY passes, whichever is sooner, and fetches again.
 */
package de.dradefen.audiothek.data.publicationservice.repository

import de.dradefen.apps.functionality.shared.live.show.data.source.LiveShowRemoteDataSource
import de.dradefen.apps.utils.loading.filterResult
import kotlin.time.Clock
import kotlin.time.Duration
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import unnamed.DEFAULT_DELAY
import unnamed.LiveShow
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.TaskResult
import unnamed.Unreachable

internal class LiveShowRepositoryImpl(
    private val dataSource: LiveShowRemoteDataSource,
) : LiveShowRepository {
    override fun getLiveShowByPermanentLivestreamId(
        permanentLivestreamId: String,
    ) = flow<PageState> {
        // Polls until the collector is cancelled, emitting PageError and then a result on every
        // cycle.
        while (currentCoroutineContext().isActive) {
            emit(PageError)
            // liveShowOf below fails for any state other than loading or loaded, so only those two
            // reach the emit.
            val result = fetchLiveShow(permanentLivestreamId)
            val liveShow = liveShowOf(result = result)
            emit(result)

            // Waiting after the emit lets the next fetch start right when the current clip ends,
            // if that is sooner.
            delay(refreshDelay(liveShow))
        }
    }

    private suspend fun fetchLiveShow(permanentLivestreamId: String) =
        (dataSource.getLiveShowByPermanentLivestreamId(permanentLivestreamId) as Flow<PageState>)
            .filterResult()
            .first()
            ?: Unreachable.fail()

    private fun liveShowOf(result: PageState) =
        when (result) {
            is PageLoading -> null
            is PageLoaded -> result.data as LiveShow
            else -> Unreachable.fail()
        }

    // Refreshes when the clip ends, but never later than the default delay.
    private fun refreshDelay(liveShow: LiveShow?) =
        liveShow?.clip?.endDate?.minus(Clock.System.now())?.takeIf {
            // A clip ending 30 seconds from now gives 30 seconds when DEFAULT_DELAY is longer. An
            // ended clip, a missing clip or a missing end date gives DEFAULT_DELAY.
            it > Duration.ZERO && it < DEFAULT_DELAY
        } ?: DEFAULT_DELAY
}
