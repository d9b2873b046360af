package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.DefaultEpisodeTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultShowTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.RecentSwiperClientWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.SwiperTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.Tracking
import de.dradefen.apps.functionality.shared.playout.api.model.WidgetReferenceNetworkImpl
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

/** Maps a playout page to the app's page; widgets and teasers of types the app does not model are left out. */
fun PageModel.toDomainModel(): Page = when (this) {
    is DefaultPageNetwork -> ListPage(id, title, widgets.mapNotNull { it.toDomainModel() }, tracking.toDomainModel())
    else -> throw IllegalStateException("Page type ${this::class.simpleName} is not mapped")
}

fun WidgetReferenceNetwork.toDomainModel(): Section? = when (this) {
    is SwiperTeaserWidgetNetwork -> TeaserSliderWidget(id, title, teasers.mapNotNull { it.toDomainModel() })
    is RecentSwiperClientWidgetNetwork -> RecentSwiperClientWidget(id, title, emptyList())
    is WidgetReferenceNetworkImpl -> WidgetReferenceModel(id)
    else -> null
}

fun TeaserReferenceNetwork.toDomainModel(): Teaser? = when (this) {
    is DefaultEpisodeTeaserNetwork -> AudioEpisode(id, title, tracking.toDomainModel(), target.pageId, image.templateURL, publisherTitle,
        showId, showTitle, assetId, assetDownloadURL, Instant.parse(firstPublicationDate), duration.seconds, availableTo?.let(Instant::parse))
    is DefaultShowTeaserNetwork -> AudioStreamLink(id, title, tracking.toDomainModel(), target.pageId, image.templateURL, description,
        rubricTitle, publisherTitle)
    else -> null
}

private fun Tracking?.toDomainModel(): Map<String, Any> = this?.piano ?: emptyMap()
