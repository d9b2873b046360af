package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.CollectionPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.NetworkException
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.RubricPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.Tracking
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher as PushChannel

/** Maps a playout page to the app's page; its widgets map through [WidgetMapper.mapWidgets]. */
fun PageModel.toDomainModel(): Page = when (this) {
    is DefaultPageNetwork -> ListPage(id, title, WidgetMapper.mapWidgets(widgets), tracking.toDomainModel())
    // A publisher's page: shared by its web address, its push channels as the push topics' channels map.
    is PublisherPageNetwork -> PublisherPage(
        id, title, WidgetMapper.mapWidgets(widgets), tracking.toDomainModel(), canonicalWebURL,
        publisher.toPublisher(),
        pushChannels.map {
            PushChannel(it.ardPushChannelId, it.pushTopicId, it.pushTopicTitle, it.channelGroupTitle, it.publisherId)
        },
    )
    // A category's (rubric's) page: shared by its web address, with its wide image and description.
    is RubricPageNetwork -> RubricPage(
        id, title, WidgetMapper.mapWidgets(widgets), tracking.toDomainModel(), canonicalWebURL, image.toImageInfo(), description,
    )
    // An editorial collection's page: shared by its web address, with its description.
    is CollectionPageNetwork -> DetailPage(
        id, title, WidgetMapper.mapWidgets(widgets), tracking.toDomainModel(), canonicalWebURL, description,
    )
    else -> throw NetworkException.Parsing("Page type ${this::class.simpleName} is not mapped")
}

private fun Tracking?.toDomainModel(): Map<String, Any> = this?.piano ?: emptyMap()
