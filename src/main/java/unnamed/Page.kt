package unnamed

/** The app's model of a playout page: its sections (widgets) in the order of the page. */
interface Page {
    val widgets: List<Section>

    /** The page's title, where it has one. */
    val title: String? get() = null
}

/** A page of the default type (the start page is one): its id, title, sections and tracking data. */
data class ListPage(
    val pageId: String,
    override val title: String,
    override val widgets: List<Section>,
    val tracking: Map<String, Any>,
) : Page

/** The same page with other sections (the repository puts in the sections it fills from local data). */
fun Page.copy(widgets: List<Section>): Page = when (this) {
    is ListPage -> copy(widgets = widgets)
    // The publisher is kept (bit 32 of the copy's flags).
    is PublisherPage -> PublisherPage.copy(this, ArrayList(widgets), null, 32)
    is RubricPage -> RubricPage(pageId, title, widgets, tracking, shareUrl, image, description)
    is DetailPage -> copy(widgets = widgets)
    else -> throw IllegalStateException("No copy for ${this::class.simpleName}")
}
