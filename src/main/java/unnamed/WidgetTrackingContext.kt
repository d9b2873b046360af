package unnamed

/** The tracking values of the widget that a teaser sits in, sent with each teaser's tracking event. */
data class WidgetTrackingContext(@JvmField val trackingData: Map<String, Any?>) {
    companion object {
        /** A teaser outside any widget. */
        @JvmField val EMPTY = WidgetTrackingContext(emptyMap())
    }
}
