package unnamed

/** A My area list's state before its first load (UiStateCombiner): its title only. */
class EmptyStateLoading(@JvmField val title: Int)

/**
 * A My area list's loaded state (UiStateCombiner): the teaser interactor its items act through,
 * its title, its rows (chips and sections), whether entries can be removed, whether selection mode
 * is on, the open dialog and the page tracking.
 */
class GridState(
    @JvmField val navigation: TeaserInteractor,
    @JvmField val title: Int,
    @JvmField val data: List<Any>,
    @JvmField val hasRemoveOption: Boolean,
    @JvmField val selectionMode: Boolean,
    @JvmField val action: UiState?,
    @JvmField val state: PageTrackingContext?,
)

/** A row of chips (UiStateCombiner: the sort items or the sort orders). */
class ComposeFunctionItems(
    @JvmField val style: DefaultStyle,
    @JvmField val title: String,
    @JvmField val subTitle: String?,
    @JvmField val items: List<ClientBooleanQueryParameterUi>,
)

/** The plain style of a row of chips. */
object DefaultStyle

/** One section of a grouped list before it is built: its title (null: untitled) and its teasers. */
class SectionItem(@JvmField val sectionTitle: String?, @JvmField val data: List<PlaylistTeaserLike>)

/** A teaser of a My area list in selection mode (UiStateCombiner): the teaser, whether it is selected, whether it is the user's own. */
data class SelectableTeaser(@JvmField val item: PlaylistTeaserLike, @JvmField val isSelected: Boolean, @JvmField val isMine: Boolean) : PlaylistTeaserLike by item
