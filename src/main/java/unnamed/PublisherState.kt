package unnamed

/** What is stored of a livestream's publisher: unknown, not a favourite, or a favourite ([PublisherSubscribed]). */
sealed interface PublisherState

/** No publisher id is known for the livestream. */
object PublisherUnknown : PublisherState

/** Not a favourite; [livestreamId] is its preferred livestream last stored, if any. */
data class PublisherUnsubscribed(val publisherId: String, val livestreamId: String?) : PublisherState

/** A favourite publisher with its preferred livestream. */
sealed class PublisherSubscribed(val publisherId: String, val livestreamId: String) : PublisherState

/** A favourite whose push data loaded: [activeChannels] are its topics' channels that are subscribed. */
class PublisherWithChannels(publisherId: String, livestreamId: String, val activeChannels: List<PushChannelId>) :
    PublisherSubscribed(publisherId, livestreamId)

/** A favourite whose push data could not be loaded. */
class PublisherStateFallback(publisherId: String, livestreamId: String) : PublisherSubscribed(publisherId, livestreamId)
