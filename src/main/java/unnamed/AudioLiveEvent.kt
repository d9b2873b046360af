package unnamed

import kotlin.time.Instant

/** The stage teaser of an event livestream: it plays the stream [assetId] from [publicationDate] on. */
data class AudioLiveEvent(
    override val id: String,
    override val title: String,
    @JvmField val isTitleHidden: Boolean,
    override val target: TeaserTarget,
    override val tracking: Map<String, Any>,
    @JvmField val assetId: String,
    @JvmField val image: ImageInfo,
    @JvmField val publicationDate: Instant,
    @JvmField val backgroundColor: String,
    @JvmField val description: String,
    @JvmField val rubricTitle: String?,
    @JvmField val showImage: ImageInfo?,
) : PlaylistTeaserLike, Teaser
