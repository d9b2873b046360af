package unnamed

/** A section (widget) of a page; the screen shows its title above its content. */
interface Section {
    val title: String?

    /** The tracking context of the section's teasers. */
    val sortOrder: WidgetTrackingContext get() = WidgetTrackingContext.EMPTY
}

/** A row of teasers that swipes sideways (WidgetMapper builds it from the swiper and ranked swiper widgets). */
data class SwiperTeaserWidget(val paging: IntRange, val trackingData: Map<String, Any>, val id: String, override val title: String?, val teasers: List<Teaser>) : Section

/** The row of recently played teasers: the server names it, the repository fills its teasers from the play history. */
data class RecentSwiperClientWidget(val trackingData: Map<String, Any>, val id: String, override val title: String?, val teasers: List<Teaser>) : Section

/** A widget the page names only by reference (or of a type the app does not show); the screen renders nothing for it. */
data class WidgetReferenceModel(val id: String) : Section {
    override val title: String? get() = null
}
