@file:JvmName("MediaPreviewZoom")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import de.dradefen.audiothek.ui.studio.feedback.VideoPreviewPlayer

// The media preview's content (MediaPreviewScreenKt hands it to its scaffold): R8 had merged it into ContentLambda5 as
// kind 11, with its gesture handler (TapHandler kind 2) and its layer (SemanticsLambda kind 24), which stood nowhere.
// A Kotlin translation, as Java cannot write the inline Box nor Compose's Offset.

/** The preview's zoom offset, at zero (the screen remembers it beside the zoom factor). */
fun zeroOffsetState(): MutableState<Offset> = mutableStateOf(Offset.Zero)

/** The scaffold's content: [state]'s medium at the zoom [scale] and [offset], as [MediaPreviewZoomContent] draws it. */
fun zoomContent(state: MediaPreviewUiState, scale: MutableFloatState, offset: MutableState<Offset>): @Composable (PaddingValues) -> Unit =
    { padding -> MediaPreviewZoomContent(state, scale, offset, padding) }

/**
 * A full-width box on the theme's background: an image fills the width, cropped from its top start, and is zoomed (not
 * below its own size) and moved with two fingers; while a share is being prepared a translucent layer with a spinner
 * lies over it. A video plays in the full-size video player (VideoPreviewPlayer).
 */
@Composable
private fun MediaPreviewZoomContent(state: MediaPreviewUiState, scale: MutableFloatState, offset: MutableState<Offset>, padding: PaddingValues) {
    val colors = DesignTokenResolver.colorKey.current as ColorTokens
    val background = Color(colors.background.toULong())
    // The scaffold's padding is not applied: the medium lies under the top row, as the first commit draws it.
    Box(Modifier.fillMaxWidth().background(background)) {
        if (state is VideoPreviewState) {
            VideoPreviewPlayer(state.mediaUrl, Modifier.fillMaxSize())
        } else if (state is ImagePreviewState) {
            val gestures = Modifier.fillMaxWidth().pointerInput(Unit) {
                detectTransformGestures { _, pan, zoom, _ ->
                    scale.floatValue = (scale.floatValue * zoom).coerceAtLeast(1f)
                    offset.value += pan
                }
            }.graphicsLayer {
                scaleX = scale.floatValue
                scaleY = scale.floatValue
                translationX = offset.value.x
                translationY = offset.value.y
            }
            AsyncImage(state.mediaUrl, null, gestures, alignment = Alignment.TopStart, contentScale = ContentScale.Crop)
        }
        if (state.isValid) {
            Box(Modifier.fillMaxSize().background(background.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(colors.primary.toULong()))
            }
        }
    }
}
