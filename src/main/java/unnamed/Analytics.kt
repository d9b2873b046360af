package unnamed

import de.dradefen.apps.functionality.app.review.data.PositiveEventSource

/**
 * What the show settings' view model follows a show with (SubscriptionCollector, which stood nowhere beside it): the
 * followed shows' groupings and the app review's positive events.
 */
class Analytics(@JvmField val groupingEntity: GroupingsProvider, @JvmField val channelHolder: PositiveEventSource)
