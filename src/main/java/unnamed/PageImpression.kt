package unnamed

/** A page view: the page's properties (its id under "page_id"), sent to Piano as a page impression. */
class PageImpression(properties: Map<String, Any?>) : TrackingEvent(properties)
