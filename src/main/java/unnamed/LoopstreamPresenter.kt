package unnamed

import de.dradefen.audiothek.functionality.loopstream.data.local.LikedFlow
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The loop streams, from the local loop stream data source. */
class LoopstreamPresenter(@JvmField val dataSource: LoopstreamLocalDataSourceImpl) {
    /** Whether the stream [id] is a favourite, again after each change. */
    @Suppress("UNCHECKED_CAST")
    fun getFlowIsLiked(id: String): Flow<Boolean> =
        LikedFlow(dataSource.database.observeById(id)).flowOn(dataSource.dispatcher) as Flow<Boolean>

    /** Makes the stream [id] a favourite, or no longer one. */
    fun toggleFavorite(id: String) = dataSource.toggleFavorite(id)
}
