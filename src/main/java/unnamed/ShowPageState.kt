package unnamed

import de.dradefen.audiothek.ui.show.mobile.SortOrder

/**
 * A show's page as its screen (ui/show/mobile/ShowScreenContent) draws it: loading, a page of widgets without the show
 * (the empty page's), or the show itself (ShowPageData).
 */
interface ShowPageState

/** The page before the show has come: a loading indicator. */
data object ShowPageLoadingState : ShowPageState

/** A page of [widgets] only, without the show (an empty show's page has none). */
data class ShowPageWidgetsState(@JvmField val widgets: List<Any?>) : ShowPageState

/** The sort button of a show's episode list (EpisodesListWidget): the order the episodes stand in, or none to choose. */
internal sealed interface SortButtonState

/** The episodes stand in [order], and the sort menu offers the other. */
internal data class SortedOrder(@JvmField val order: SortOrder) : SortButtonState

/** A show whose episodes have no order to choose (only infinite series are sortable). */
internal data object NoSortOrder : SortButtonState
