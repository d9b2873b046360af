package unnamed

/** The paging of a list section (SquareGridTeaserWidget): how many teasers in all, the page it holds, the page size. */
data class IntRange(@JvmField val total: Int, @JvmField val pageNumber: Int, @JvmField val pageSize: Int)
