package unnamed

/** The playback rate as the player's requests read it; kind says which reading. */
class RequestAdapter(@JvmField val observer: RepositoryObserver, @JvmField val kind: Int)
