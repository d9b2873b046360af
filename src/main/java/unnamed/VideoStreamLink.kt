package unnamed

/** The panorama teaser of a show: it opens the show's page [target]. */
data class VideoStreamLink(
    override val id: String,
    override val title: String,
    override val tracking: Map<String, Any>,
    override val target: ItemStreamRef,
    override val image: ImageInfo,
    override val backgroundColor: Int,
    override val description: String,
    @JvmField val publisherTitle: String,
    @JvmField val assetId: String,
    @JvmField val isTitleHidden: Boolean,
    @JvmField val squareImage: ImageInfo,
    @JvmField val label: String?,
) : PanoramaTeaser, Teaser
