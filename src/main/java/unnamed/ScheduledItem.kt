package unnamed

import kotlin.time.Instant

/** The teaser of a scheduled broadcast of a stream: it plays [id] from [publicationDate] on, where known. */
data class ScheduledItem(
    override val id: String,
    override val title: String,
    override val tracking: Map<String, Any>,
    override val target: TeaserTarget,
    val image: ImageInfo,
    val publicationDate: Instant?,
) : PlaylistTeaserLike, Teaser
