package unnamed

/** A teaser's tracking event: its own tracking values, its widget's and page's, and where it stands. */
class BffWidgetTrackingEvent(
    @JvmField val trackingData: Map<*, *>,
    @JvmField val widgetTrackingContext: WidgetTrackingContext,
    @JvmField val pageTrackingContext: PageTrackingContext,
    @JvmField val widgetIndex: Int,
    @JvmField val teaserIndex: Int,
) : TrackingEvent()
