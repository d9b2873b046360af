package unnamed

/** The button of a publisher: it leads to [target] and carries the publisher's main permanent [livestreams]. */
data class ExternalLink(
    override val id: String,
    override val target: TeaserTarget,
    override val title: String,
    override val tracking: Map<String, Any>,
    @JvmField val publisher: Publisher3,
    @JvmField val livestreams: List<AssetSourceImpl>,
) : PlaylistTeaserLike, Teaser
