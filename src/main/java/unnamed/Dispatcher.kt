package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Whether any show has its auto downloads on, on this device (the shows the auto downloads fetch). */
class Dispatcher(query: GetLatestEpisodesQuery, scope: CoroutineScope) {
    val activeAutomaticDownloads: StateFlow<Boolean> =
        query.followedGroupings.map { it.isNotEmpty() }.stateIn(scope, SharingStarted.Eagerly, false)
}
