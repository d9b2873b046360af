package unnamed

/** A deferred initialiser; kind says which. */
class PathInitializer(@JvmField val kind: Byte)
