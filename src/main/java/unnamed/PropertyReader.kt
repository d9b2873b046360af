package unnamed

/** Reads one property of target; kind says which. */
class PropertyReader(@JvmField val target: Any, @JvmField val kind: Int)
