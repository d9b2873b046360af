package unnamed

/** The results of a search as the results screen groups them: shows ([podcasts]), editorial collections and episodes ([items]). */
data class SearchResultGroups(
    @JvmField val podcasts: SearchWidget,
    @JvmField val collections: SearchWidget,
    @JvmField val items: SearchWidget,
) {
    /** Whether any group has something to show. */
    val hasResults: Boolean get() = podcasts.hasContent || collections.hasContent || items.hasContent
}
