package unnamed

import de.dradefen.apps.utils.loading.LoadingState

/** A refreshable load before its first result: nothing to show yet. */
object InitialRefreshState : LoadingState
