package unnamed

/** The tracking values of the page that a teaser sits on, sent with each teaser's tracking event. */
data class PageTrackingContext(@JvmField val trackingData: Map<String, Any?>?) {
    companion object {
        /** A teaser on no tracked page. */
        @JvmField val EMPTY = PageTrackingContext(null)
    }
}
