package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.DefaultPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.NetworkException
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.RecentSwiperClientWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.SquareGridTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.SwiperTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.Tracking
import de.dradefen.apps.functionality.shared.playout.api.model.WidgetReferenceNetworkImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher as PushChannel

/**
 * Maps a playout page to the app's page, in the way of WidgetMapper (which holds the mapping of every widget type, and
 * comes into the build with its section types): a full widget maps to its section, a reference to a
 * [WidgetReferenceModel]; widgets of types not mapped here yet are left out. Teasers map through [TeaserMapper].
 */
fun PageModel.toDomainModel(): Page = when (this) {
    is DefaultPageNetwork -> ListPage(id, title, widgets.mapNotNull { it.toDomainModel() }, tracking.toDomainModel())
    // A publisher's page: shared by its web address, its push channels as the push topics' channels map.
    is PublisherPageNetwork -> PublisherPage(
        id, title, widgets.mapNotNull { it.toDomainModel() }, tracking.toDomainModel(), canonicalWebURL,
        publisher.toPublisher(),
        pushChannels.map {
            PushChannel(it.ardPushChannelId, it.pushTopicId, it.pushTopicTitle, it.channelGroupTitle, it.publisherId)
        },
    )
    else -> throw NetworkException.Parsing("Page type ${this::class.simpleName} is not mapped")
}

fun WidgetReferenceNetwork.toDomainModel(): Section? = when (this) {
    is SwiperTeaserWidgetNetwork -> SwiperTeaserWidget(tracking.toDomainModel(), id, title, teasers.mapNotNull { it.toDomainModel() })
    is SquareGridTeaserWidgetNetwork -> SectionList(
        IntRange(teaserPaging.count, teaserPaging.pageNumber, teaserPaging.pageSize), tracking.toDomainModel(), id, title,
        teasers.mapNotNull { it.toDomainModel() },
    )
    // The network model carries no recent items, so the list starts empty.
    is RecentSwiperClientWidgetNetwork -> RecentSwiperClientWidget(tracking.toDomainModel(), id, title, emptyList())
    is WidgetReferenceNetworkImpl -> WidgetReferenceModel(id)
    is WidgetNetwork -> null
    else -> throw NetworkException.Parsing("Could not parse $this")
}

/** A teaser through [TeaserMapper]; a teaser the page names only by reference gives none. */
fun TeaserReferenceNetwork.toDomainModel(): Teaser? = TeaserMapper.toTeaserModels(listOf(this)).singleOrNull() as Teaser?

private fun Tracking?.toDomainModel(): Map<String, Any> = this?.piano ?: emptyMap()
