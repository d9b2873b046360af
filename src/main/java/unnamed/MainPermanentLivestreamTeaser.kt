package unnamed

/**
 * The large teaser of a publisher's main livestream: it plays the stream [assetId]; [contactTarget] is the link to
 * contact the program, [jumpmarks] the news, weather and traffic marks of its playlist.
 */
data class MainPermanentLivestreamTeaser(
    override val id: String,
    override val title: String,
    override val target: TargetHolder,
    override val tracking: Map<String, Any>,
    @JvmField val publisherTitle: String,
    @JvmField val assetId: String,
    @JvmField val image: ImageInfo,
    @JvmField val contactTarget: ExternalTarget?,
    @JvmField val showPlaylist: Boolean,
    @JvmField val jumpmarks: List<PlaylistJumpmark>,
    @JvmField val isTitleHidden: Boolean,
) : PlaylistTeaserLike, Teaser
