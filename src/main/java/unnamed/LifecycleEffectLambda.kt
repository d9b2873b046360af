package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The page screen's leave effect (PageScreenKt.renderToggleAnimation's DisposableEffect, kind 0): while it is in the
 * composition, the screen's [lifecycleOwner] stopping calls the latest [onLeave], unless the [activity] only stops to
 * be recreated for a configuration change; the observer goes with the effect.
 */
class LifecycleEffectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: ComponentActivity?,
    private val onLeave: State<() -> Unit>,
    private val kind: Byte,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP && activity?.isChangingConfigurations != true) onLeave.value()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
