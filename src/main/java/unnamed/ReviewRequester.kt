package unnamed

import de.briritra.ardplayer.lib.PlayerState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The app's playing state as the app review reads it (slot 154): isPlaying follows the player the
 * sheet has put into [players], false until there is one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun reviewPlayingState(players: ArdPlayerProvider, dispatcher: CoroutineDispatcher): PlayerState {
    val state = PlayerState()
    CoroutineScope(dispatcher).launch {
        players.playerFlow.filterNotNull().flatMapLatest { it.playerState.isPlaying }.collect { state.isPlaying.value = it }
    }
    return state
}
