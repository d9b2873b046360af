package unnamed

/*
 * The page sections that WidgetMapper builds from the playout widgets of a page (the swiper, the recent row, the grid
 * and the client rows stand in Section.kt, SquareGridTeaserWidget.java and ClientWidgets.kt): each its paging, the widget's
 * tracking data, its key, its title (null: untitled) and its teasers.
 */

/** The carousel of loopstreams (WidgetMapper keeps only its permanent livestream teasers); [subline] under its title. */
data class CarouselSwiperTeaserWidget(
    val id: String,
    override val title: String?,
    val teasers: List<Teaser>,
    val paging: IntRange,
    val trackingData: Map<String, Any>,
    val subline: String?,
) : Section

/** The panorama row (WidgetMapper keeps only its panorama teasers); [boxTitle] is the widget's SEO title. */
data class PromotionMessage(
    val id: String,
    override val title: String?,
    val trackingData: Map<String, Any>,
    val teasers: List<Teaser>,
    val paging: IntRange,
    val boxTitle: String?,
) : Section

/**
 * The station's main livestream (WidgetMapper keeps only its main livestream teasers and gives no [livestream]; the page
 * repository sets the user's preferred one on a publisher's page).
 */
data class MainPermanentLivestreamWidget(
    val id: String,
    override val title: String?,
    val teasers: List<Teaser>,
    val paging: IntRange,
    val trackingData: Map<String, Any>,
    val livestream: String?,
) : Section {
    /** The livestream that the widget shows (WidgetKt): the teaser of the preferred [livestream], else its first main livestream teaser. */
    val teaserItem: MainPermanentLivestreamTeaser? get() = channels.firstOrNull { it.assetId == livestream } ?: channels.firstOrNull()

    /** The livestreams that the widget's card can switch between (MainTeaserLiveCard): its main livestream teasers. */
    val channels: List<MainPermanentLivestreamTeaser> get() = teasers.filterIsInstance<MainPermanentLivestreamTeaser>()
}

/** A stage: a sequence of teasers. */
data class StageTeaserWidget(val paging: IntRange, val trackingData: Map<String, Any>, val id: String, override val title: String?, val teasers: List<Teaser>) : Section

/** Teasers in several rows that swipe sideways together. */
data class MultiRowSwiperTeaserWidget(val paging: IntRange, val trackingData: Map<String, Any>, val id: String, override val title: String?, val teasers: List<Teaser>) : Section

/** A grid of wide teasers. */
data class WideGridTeaserWidget(val paging: IntRange, val trackingData: Map<String, Any>, val id: String, override val title: String?, val teasers: List<Teaser>) : Section

/** A grid of button teasers. */
data class GridButtonTeaserWidget(val paging: IntRange, val trackingData: Map<String, Any>, val id: String, override val title: String?, val teasers: List<Teaser>) : Section

/** A list of button teasers. */
data class ListButtonTeaserWidget(val paging: IntRange, val trackingData: Map<String, Any>, val id: String, override val title: String?, val teasers: List<Teaser>) : Section

/** Button teasers. */
data class ButtonTeaserWidget(val paging: IntRange, val trackingData: Map<String, Any>, val id: String, override val title: String?, val teasers: List<Teaser>) : Section

/** A row of button teasers that swipes sideways. */
data class SwiperButtonTeaserWidget(val paging: IntRange, val trackingData: Map<String, Any>, val id: String, override val title: String?, val teasers: List<Teaser>) : Section
