package unnamed

/** Observes the values of the store it is given. */
class RepositoryObserver(@JvmField val source: Any)
