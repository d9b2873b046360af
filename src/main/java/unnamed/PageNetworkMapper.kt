package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.DefaultEpisodeTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultShowTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.NetworkException
import de.dradefen.apps.functionality.shared.playout.api.model.RecentSwiperClientWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.SwiperTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.Tracking
import de.dradefen.apps.functionality.shared.playout.api.model.WidgetReferenceNetworkImpl
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

/**
 * Maps a playout page to the app's page, in the way of WidgetMapper and TeaserMapper (which hold the mapping of every
 * widget and teaser type, and come into the build with their section and teaser types): a full widget maps to its
 * section, a reference to a [WidgetReferenceModel]; widgets and teasers of types not mapped here yet are left out.
 */
fun PageModel.toDomainModel(): Page = when (this) {
    is DefaultPageNetwork -> ListPage(id, title, widgets.mapNotNull { it.toDomainModel() }, tracking.toDomainModel())
    else -> throw NetworkException.Parsing("Page type ${this::class.simpleName} is not mapped")
}

fun WidgetReferenceNetwork.toDomainModel(): Section? = when (this) {
    is SwiperTeaserWidgetNetwork -> SwiperTeaserWidget(tracking.toDomainModel(), id, title, teasers.mapNotNull { it.toDomainModel() })
    // The network model carries no recent items, so the list starts empty.
    is RecentSwiperClientWidgetNetwork -> RecentSwiperClientWidget(tracking.toDomainModel(), id, title, emptyList())
    is WidgetReferenceNetworkImpl -> WidgetReferenceModel(id)
    is WidgetNetwork -> null
    else -> throw NetworkException.Parsing("Could not parse $this")
}

fun TeaserReferenceNetwork.toDomainModel(): Teaser? = when (this) {
    is DefaultEpisodeTeaserNetwork -> AudioEpisode(id, title, tracking.toDomainModel(), target.pageId, image.toImageInfo(), publisherTitle,
        showId, showTitle, assetId, assetDownloadURL, Instant.parse(firstPublicationDate), duration.seconds, availableTo?.let(Instant::parse))
    is DefaultShowTeaserNetwork -> AudioStreamLink(id, title, tracking.toDomainModel(), target.pageId, image.toImageInfo(), description,
        rubricTitle, publisherTitle)
    else -> null
}

private fun Tracking?.toDomainModel(): Map<String, Any> = this?.piano ?: emptyMap()
