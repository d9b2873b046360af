package de.dradefen.audiothek.ui.studio.feedback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import androidx.media3.ui.compose.state.rememberPresentationState
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio
import unnamed.ColorTokens
import unnamed.DesignTokenResolver
import unnamed.InlinePlayerStateKt

// The video preview of the studio chat's media preview: a Kotlin translation of VideoPreviewPlayerKt.java (which stays
// in the tree, out of the build): Java cannot read the presentation state's video size (Compose's Size, a value class)
// nor call Compose's background with a colour.

/**
 * Plays mediaUrl inside a box that uses the video's aspect ratio. Clicks on the box toggle the play/pause button's
 * visibility, which starts visible.
 */
@Composable
fun VideoPreviewPlayer(mediaUrl: String, modifier: Modifier) {
    val playerState = InlinePlayerStateKt.rememberInlinePlayerState(currentComposer)
    // Keyed on playerState and mediaUrl, so loading restarts when either of them changes.
    LaunchedEffect(playerState, mediaUrl) { prepareVideoPreview(playerState, mediaUrl) }
    val playPauseState = rememberPlayPauseButtonState(playerState)
    val presentationState = rememberPresentationState(playerState)
    var visible by remember { mutableStateOf(true) }
    // An unspecified size or a size without positive height gives no usable ratio: then widescreen. The width by the
    // height, e.g. 1280 by 720 gives 1.78.
    val size = presentationState.videoSizeDp?.takeIf { it != Size.Unspecified && it.height > 0f }
    val aspectRatioWidthByHeight = size?.let { it.width / it.height } ?: AspectRatio.WIDESCREEN.value
    val colors = DesignTokenResolver.colorKey.current as ColorTokens
    Box(modifier.background(Color(colors.background.toULong())).clickable { visible = !visible }) {
        // The video surface gets its size from the computed ratio, not from the outer modifier.
        PlayerSurface(playerState, Modifier.aspectRatio(aspectRatioWidthByHeight))
        // The overlay button's visibility follows visible; it fades out in 250 ms.
        AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut(tween(250))) {
            PlayPauseButton(playPauseState).invoke(this, currentComposer, 0)
        }
    }
}
