package unnamed

import kotlin.time.Instant

/** The stage teaser of a permanent livestream of the program type: it opens the stream's page [target]. */
data class StagePermanentLivestreamProgram(
    override val id: String,
    override val target: ItemStreamRef,
    override val tracking: Map<String, Any>,
    override val title: String,
    @JvmField val isTitleHidden: Boolean,
    @JvmField val assetId: String,
    @JvmField val image: ImageInfo,
    @JvmField val backgroundColor: String,
    @JvmField val publisherId: String,
    @JvmField val publisherImage: ImageInfo,
    @JvmField val description: String,
    @JvmField val contentReleaseInformation: String?,
    @JvmField val firstPublicationDate: Instant?,
) : PlaylistTeaserLike, Teaser
