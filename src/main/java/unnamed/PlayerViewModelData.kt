package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow

/** What the player's view model shows of its player (AbstractArdPlayer.viewModelData): its theme, light mode and playing. */
interface PlayerViewModelData {
    fun getState(): MutableStateFlow<*>

    fun getLightMode(): MutableStateFlow<*>

    fun isPlaying(): State<Boolean>
}
