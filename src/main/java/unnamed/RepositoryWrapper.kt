package unnamed

/** Wraps a repository for the use case built on it. */
class RepositoryWrapper(@JvmField val repository: Any)
