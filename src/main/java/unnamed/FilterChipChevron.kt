package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import de.dradefen.apps.ui.design.system.icons.R as IconsR

/**
 * `ComposeLambda5`'s kind 6, split out (in Kotlin: `Icon` takes its tint as a value class, (c)): a select filter chip's
 * chevron, turning to -180 degrees while [expanded] (its menu is open) and back to 0, animated. The icon keeps
 * Material's size (the design tokens' icon size stands nowhere).
 */
class FilterChipChevron(private val expanded: State<Boolean>) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        val rotation = animateFloatAsState(if (expanded.value) -180f else 0f, tween(), label = "chevronRotation")
        Icon(painterResource(IconsR.drawable.ic_chevron_down), "Nach Sender filtern", Modifier.rotate(rotation.value))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
