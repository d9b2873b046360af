package unnamed

/** The paging of a list section (SectionList, SquareGridTeaserWidget): how many teasers, the first page, the page size. */
data class IntRange(@JvmField val size: Int, @JvmField val start: Int, @JvmField val endInclusive: Int)
