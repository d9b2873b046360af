package unnamed

import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The player sheet's state as the main activity reads it: uiState is the sheet's layout state
 * (hidden until the sheet reports another), contentLoaded whether the current player's page has
 * loaded (false while no player stands).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ArdPlayerUiStateProvider(playerProvider: ArdPlayerProvider) {
    val uiState = MutableStateFlow(ArdPlayerLayoutState.HIDDEN)

    val contentLoaded: Flow<Boolean> =
        playerProvider.playerFlow.flatMapLatest { player -> player?.playerState?.isInitialised ?: flowOf(false) }
}
