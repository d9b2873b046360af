package unnamed

/** The playback rate as the player's media source reads it; kind says which reading. */
class PlayerSourceAdapter(@JvmField val observer: RepositoryObserver, @JvmField val kind: Int)
