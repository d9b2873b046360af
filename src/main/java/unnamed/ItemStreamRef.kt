package unnamed

/** A page of the app as a teaser's target: its page [id] (null where only the [url] is known) and its web [url]. */
data class ItemStreamRef(@JvmField val id: String?, @JvmField val url: String?) : TeaserTarget
