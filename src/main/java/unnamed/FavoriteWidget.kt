package unnamed

/** The teaser of a permanent livestream in the row of favourite streams: it plays the stream [assetId]. */
data class FavoriteWidget(
    override val id: String,
    override val title: String,
    override val tracking: Map<String, Any>,
    @JvmField val assetId: String,
    @JvmField val image: ImageInfo,
    @JvmField val isTitleHidden: Boolean,
    @JvmField val publisherTitle: String,
) : PlaylistTeaserLike, Teaser {
    override val target: TeaserTarget get() = TargetHolder
}
