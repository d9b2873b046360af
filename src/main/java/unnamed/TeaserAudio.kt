package unnamed

/** The teaser of a program's permanent livestream: it opens the stream's page [target] and names its [publisher]. */
data class TeaserAudio(
    override val id: String,
    override val target: ItemStreamRef,
    override val title: String,
    override val tracking: Map<String, Any>,
    @JvmField val assetId: String,
    @JvmField val image: ImageInfo,
    @JvmField val isTitleHidden: Boolean,
    @JvmField val publisher: Publisher3,
) : PlaylistTeaserLike, Teaser
