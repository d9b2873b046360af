package unnamed

import de.dradefen.audiothek.datalegacy.layer.search.SearchGateway
import kotlinx.coroutines.CoroutineDispatcher

/** What the search repository searches with: the gateway, the dispatcher its searches run on ([job]) and the settings. */
class SearchApi(
    @JvmField val gateway: SearchGateway,
    @JvmField val job: CoroutineDispatcher,
    @JvmField val settings: SearchSettings,
)
