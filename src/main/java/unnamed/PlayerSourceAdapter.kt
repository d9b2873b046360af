package unnamed

/** The playback rate as the player's media source reads it; kind says which reading. */
class PlayerSourceAdapter(@JvmField val repository: RepositoryObserver<PlaybackRateDataStoreDataSource>, @JvmField val kind: Int)
