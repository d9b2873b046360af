package unnamed

/** One of the app's repositories, handed to a view model that reads it as its own type. */
class RepositoryHolder(@JvmField val repository: Any)
