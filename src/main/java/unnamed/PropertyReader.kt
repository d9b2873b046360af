package unnamed

/** Reads one property of target; kind says which. */
class PropertyReader(@JvmField val target: Any, @JvmField val kind: Int) {
    /** The object read: the settings for the Piano data source (kind 11). */
    val value: Any get() = target
}
