package de.dradefen.audiothek

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import unnamed.AudioItem

class AwaitLoadedBlock(private val activity: MainActivity, private val playableId: AudioItem, private val onLoaded: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Wait until the player holds the requested item, then until its UI reports the content as loaded
        activity.getPlayerStateUseCase.observe().first { PlayableIdMatch(playableId)(it) }
        // firstOrNull also returns when the flow completes without a true value, so onLoaded still
        // runs.
        activity.ardPlayerUiStateProvider.contentLoaded.firstOrNull { PlayerUiLoadedMapper()(it) }
        // onLoaded always runs on the main dispatcher, whatever context collected the flows.
        withContext(activity.mainDispatcher) { LoadedCallbackRunner(onLoaded)() }
    }
}
