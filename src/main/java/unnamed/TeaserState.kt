package unnamed

/** The favourite publishers sheet's content: loading ([TeaserStateEmpty]), failed ([TeaserStatePainter]) or the list ([TeaserListData]). */
interface TeaserState

/** The first load is under way. */
data object TeaserStateEmpty : TeaserState

/** The load failed for [title]. */
data class TeaserStatePainter(@JvmField val title: ErrorCause) : TeaserState
