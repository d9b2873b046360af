package unnamed

/** A teaser on a page: what the screen shows of an episode, a show, a stream. */
interface Teaser {
    val id: String
    val title: String
}

/** The teaser of a show: it opens the show's page [target]. */
data class AudioStreamLink(
    override val id: String,
    override val title: String,
    override val tracking: Map<String, Any>,
    override val target: ItemStreamRef,
    @JvmField val publisherTitle: String,
    @JvmField val assetId: String,
    @JvmField val image: ImageInfo,
    @JvmField val description: String,
    @JvmField val rubricTitle: String?,
    @JvmField val label: String?,
) : PlaylistTeaserLike, Teaser, ShowTeaser {
    /** The show the teaser leads to: its menu follows it. */
    override val showId: String get() = id
}
