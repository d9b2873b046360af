package de.briritra.ardplayer.lib.compose.layouts.components

import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LayoutController
import unnamed.LayoutStateProvider
import unnamed.PlayerViewModelBase

/**
 * The audio sheet's layout controller, which the sheet gives its player. [player]'s view model keeps the state it is
 * set to (its layoutStateHolder) for the next sheet.
 * while playerActive, the state is kept in the local field and the player's holder; otherwise the
 * state provider is the source
 */
class PlayerAudioLayoutController(
    @JvmField val player: PlayerViewModelBase?,
    @JvmField val stateProvider: LayoutStateProvider,
    @JvmField val scope: CoroutineScope,
) : LayoutController {
    // falls back to the provider when there is no player or no held value
    // the held state, which snapToLayoutState moves the sheet to (the first commit's public field)
    @JvmField var layoutState: ArdPlayerLayoutState = player?.layoutStateHolder?.state?.value ?: stateProvider.layoutState
    val lockReasons = LinkedHashSet<String>()
    var playerActive = false
        private set

    init {
        // the job is started only when the held state and the provider differ
        if (stateProvider.layoutState != layoutState) {
            scope.launch { snapToLayoutState(stateProvider, this@PlayerAudioLayoutController) }
        }
    }

    override fun getLayoutState(): ArdPlayerLayoutState = if (playerActive) layoutState else stateProvider.layoutState

    override fun setLayoutState(state: ArdPlayerLayoutState) {
        layoutState = state
        player?.layoutStateHolder?.state?.value = state
        // the provider is only written while the player is inactive
        if (!playerActive) {
            scope.launch { setLayoutStateAnimated(stateProvider, state) }
        }
    }

    override fun setLockReason(reason: String, locked: Boolean) {
        if (locked) lockReasons.add(reason) else lockReasons.remove(reason)
        stateProvider.layoutFlow.value = lockReasons.isEmpty()
    }

    fun setPlayerActive(active: Boolean) {
        if (playerActive != active) {
            if (!active) {
                // the flag drops first, so setLayoutState also writes the stored state back to the
                // provider
                playerActive = false
                setLayoutState(layoutState)
            } else {
                // read before the flag flips, since getLayoutState then returns the local field
                layoutState = getLayoutState()
                playerActive = true
                // nothing is launched when the provider is already HIDDEN
                if (stateProvider.layoutState != ArdPlayerLayoutState.HIDDEN) {
                    scope.launch { setPlayerUnavailable(stateProvider) }
                }
            }
        }
    }
}
