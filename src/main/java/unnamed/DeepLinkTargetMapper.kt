package unnamed

import de.dradefen.audiothek.functionality.deep.links.entities.DeepLinkPublisherSubTarget
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.PublisherSubTarget

/** The sub target of a publisher push, as the deep link that opens it carries it. */
object DeepLinkTargetMapper {
    fun map(target: PublisherSubTarget): DeepLinkPublisherSubTarget = when (target) {
        is PublisherSubTarget.Link -> DeepLinkPublisherSubTarget.Link(target.linkUrl)
        is PublisherSubTarget.EventLivestream -> DeepLinkPublisherSubTarget.EventLivestream(EventLivestreamId(target.eventLivestreamId))
        is PublisherSubTarget.PermanentLivestream ->
            DeepLinkPublisherSubTarget.PermanentLivestream(PermanentLivestreamId(target.permanentLivestreamId))
    }
}
