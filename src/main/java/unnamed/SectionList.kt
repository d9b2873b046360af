package unnamed

/**
 * A grid section (the Kotlin twin of the page widget SquareGridTeaserWidget.java): its paging, its tracking context
 * (a page's tracking data; a My area list passes the sort order it was built under), its key, its title (null:
 * untitled) and its teasers. Built by the page mapper from a square grid widget and by SortingSettingsViewModel.createSection.
 */
data class SectionList(
    @JvmField val paging: IntRange,
    @JvmField val trackingContext: Any,
    @JvmField val id: String,
    override val title: String?,
    @JvmField val teasers: List<Any?>,
) : Section
