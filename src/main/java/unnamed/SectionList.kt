package unnamed

/**
 * A grid section of a My area list (SortingSettingsViewModel.createSection): its paging, the sort order it was built
 * under, its key, its title (null: untitled) and its teasers.
 */
data class SectionList(
    @JvmField val paging: IntRange,
    @JvmField val sortOrder: FileSizeGrouping,
    @JvmField val id: String,
    override val title: String?,
    @JvmField val teasers: List<Any?>,
) : Section
