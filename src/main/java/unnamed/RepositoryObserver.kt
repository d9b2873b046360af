package unnamed

/** Observes the values of the store it is given. */
class RepositoryObserver<T>(@JvmField val dataSource: T)
