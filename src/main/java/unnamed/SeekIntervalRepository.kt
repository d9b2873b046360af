package unnamed

import kotlinx.coroutines.flow.Flow

/** The stored forward and backward seek intervals, read from and written to [dataSource]. */
class SeekIntervalRepository(@JvmField val dataSource: SeekIntervalDataSource) {
    val seekIntervals: Flow<SeekIntervalPair>
        get() = dataSource.getSeekIntervals()
}
