package unnamed

import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import de.briritra.ardplayer.lib.PlaybackRate as PlayerRate

/** The playback rate as the player's requests read it; kind says which reading. */
class RequestAdapter(@JvmField val repository: RepositoryObserver<PlaybackRateDataStoreDataSource>, @JvmField val kind: Int) {

    /** The stored rate as the player's nearest speed. */
    val playbackRate: Flow<PlayerRate>
        get() = repository.dataSource.getPlaybackRate().map { stored ->
            PlayerRate.entries.minBy { abs(it.rate - stored.value) }
        }
}
