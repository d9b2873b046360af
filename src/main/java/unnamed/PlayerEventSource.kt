package unnamed

import kotlinx.coroutines.flow.Flow

/** The seek interval the player's events use, observed from its store. */
class PlayerEventSource(@JvmField val observer: RepositoryObserver<SeekIntervalDataSource>) {
    val seekInterval: Flow<SeekIntervalPair>
        get() = observer.dataSource.getSeekIntervals()
}
