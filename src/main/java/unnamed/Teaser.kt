package unnamed

import kotlin.time.Duration
import kotlin.time.Instant

/** A teaser on a page: what the screen shows of an episode, a show, a stream. */
interface Teaser {
    val id: String
    val title: String
}

/** The teaser of an episode: it plays the audio at [downloadUrl]; [pageId] is the page it opens. */
data class AudioEpisode(
    override val id: String,
    override val title: String,
    val tracking: Map<String, Any>,
    val pageId: String?,
    val image: ImageInfo,
    val publisherTitle: String,
    val showId: String,
    val showTitle: String,
    val assetId: String,
    val downloadUrl: String?,
    val publicationDate: Instant,
    val duration: Duration,
    val availableTo: Instant?,
) : Teaser

/** The teaser of a show: it opens the show's page [pageId]. */
data class AudioStreamLink(
    override val id: String,
    override val title: String,
    val tracking: Map<String, Any>,
    val pageId: String?,
    val image: ImageInfo,
    val description: String,
    val rubricTitle: String?,
    val publisherTitle: String,
) : Teaser
