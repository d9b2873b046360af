package unnamed

// The places that the teaser interactor opens through the app's navigator and that stand in no
// file of their own.

/** The settings of the audiothek [id]. */
data class AudiothekSettings(@JvmField val id: String) : ItemIdentity

/** The settings of the loop stream [id]. */
data class LoopstreamSettings(@JvmField val id: String) : ItemIdentity

/** The choice of region, at [regionId]. */
data class RegionalizationArgs(@JvmField val regionId: String?) : ItemIdentity

/** The page at [url]. */
data class Resource(@JvmField val url: String) : ItemIdentity

/** The online content at [tab]. */
data class OnlineContentTab(@JvmField val tab: String) : ItemIdentity

/** The audiothek's home page. */
data object AudiothekHomeOld : ItemIdentity
