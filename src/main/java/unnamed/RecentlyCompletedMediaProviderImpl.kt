package unnamed

import de.dradefen.audiothek.functionality.playhistory.adapter.recentlyCompletedMediasFlatMapLatest
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl.Companion.observeHistory
import kotlin.time.Clock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/** The audios that the play history marks completed as they are played to their end. */
class RecentlyCompletedMediaProviderImpl(
    private val repository: PlayHistoryRepositoryImpl,
    @JvmField val clock: Clock,
) {
    /** On each change of the play history, the keys of the entries completed in the last five seconds. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val recentlyCompletedMedias: Flow<AudioKey>
        get() = repository.observeHistory().transformLatest { recentlyCompletedMediasFlatMapLatest(this@RecentlyCompletedMediaProviderImpl, this, it) }
}
