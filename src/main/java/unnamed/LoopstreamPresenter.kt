package unnamed

import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl

/** The loop streams, from the local loop stream data source. */
class LoopstreamPresenter(@JvmField val dataSource: LoopstreamLocalDataSourceImpl)
