package unnamed

/**
 * A page section whose teasers come in pages (SquareGridTeaserWidget): WidgetKt draws its teasers, and
 * WidgetPagingSourceImpl reads a loaded page's [range] and [items].
 */
interface LazySectionData<T> : Section {
    val id: String
    val teasers: List<T>
    val teaserPaging: IntRange
    val trackingContext: Any

    fun range(): IntRange = teaserPaging

    fun items(): List<T> = teasers
}
