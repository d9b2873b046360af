package unnamed

import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl

/** The play history, over the play history repository. */
class PlayHistoryFacade(@JvmField val repository: PlayHistoryRepositoryImpl, @JvmField val initializer: PathInitializer)
