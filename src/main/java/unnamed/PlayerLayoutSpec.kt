package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import kotlinx.coroutines.launch

/** The room the player's view takes where its composable lays it out: the full width and [heightPx] high. */
class PlayerLayoutSpec(@JvmField val heightPx: Int) {
    fun modifier(density: Density): Modifier =
        Modifier.fillMaxWidth().requiredHeight(with(density) { heightPx.toDp() })
}

/**
 * Back while the player shows expanded collapses it (before anything else, such as the page underneath); otherwise back
 * goes on to the callbacks before this one. Registered on [dispatcher] for [lifecycleOwner] while the
 * player's composable shows.
 */
class PlayerBackCallback(
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: PlayerViewModelBase,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val controller = viewModel.layoutController
                if (controller?.layoutState == ArdPlayerLayoutState.EXPANDED) {
                    controller.layoutState = ArdPlayerLayoutState.COLLAPSED
                } else {
                    isEnabled = false
                    dispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        dispatcher.addCallback(lifecycleOwner, callback)
        // Each time the player expands, its callback moves above those registered since (a screen's shown after the
        // player came, such as a focused search field's), so that back closes the expanded player first.
        val expansions = lifecycleOwner.lifecycleScope.launch {
            snapshotFlow { viewModel.layoutController?.layoutState }.collect {
                if (it == ArdPlayerLayoutState.EXPANDED) {
                    callback.remove()
                    dispatcher.addCallback(lifecycleOwner, callback)
                }
            }
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                expansions.cancel()
                callback.remove()
            }
        }
    }
}
