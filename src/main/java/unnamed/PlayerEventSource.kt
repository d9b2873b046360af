package unnamed

/** The seek interval the player's events use, observed from its store. */
class PlayerEventSource(@JvmField val observer: RepositoryObserver)
