package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * Kotlin translation of `ComposerSetters.SkeletonContainer` (the merged `ComposerSetters.java` stays out; the paged
 * row, `PageableRowContent`, calls it as `ComposerSetters.row`): [content] in a centred box, easing to 0.3 alpha while
 * [loading] and back, each over 300 ms; above it, while [loading], [overlay] fades in and out over 300 ms. The overlay
 * (`SkeletonContentLambda` kind 13, which stood nowhere) runs [action] when tapped.
 */
@Composable
fun SkeletonContainer(loading: Boolean, action: () -> Unit, overlay: ComposableLambda, content: ComposableLambda,
    modifier: Modifier?) {
    val alpha by animateFloatAsState(if (loading) 0.3f else 1.0f, tween(300), label = "skeleton_alpha")
    Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
        Box(Modifier.alpha(alpha)) { content.invoke(currentComposer, 0) }
        AnimatedVisibility(loading, enter = fadeIn(tween(300)), exit = fadeOut(tween(300))) {
            Box(Modifier.clickable(onClick = action)) { overlay.invoke(currentComposer, 0) }
        }
    }
}
