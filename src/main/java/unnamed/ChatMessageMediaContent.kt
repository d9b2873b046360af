@file:JvmName("ChatMessageMediaContent")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import de.dradefen.audiothek.studio.feedback.ui.R

// A Kotlin translation of ChatMessageMediaContent.java (which stays in the tree, out of the build): Java cannot write
// the inline Box nor call Compose's value-class members (Dp, Color, Coil's AsyncImage).

/**
 * A chat image at its aspect ratio clamped to portrait..widescreen (widescreen without a size), with rounded corners.
 * A sent image that has loaded shows the gradient overlay and opens its preview when tapped ([onOpenPreview] with its
 * url); otherwise its state indicator shows. [onImageEvent] hears the image's loading states.
 */
@Composable
fun ChatMessageMedia(imageUrl: String, imageWidth: Int, imageHeight: Int, isOwnMessage: Boolean, status: ChatMessageDeliveryStatus,
                     isLoading: Boolean, onImageEvent: (AsyncImagePainter.State) -> Unit, onOpenPreview: (String) -> Unit, modifier: Modifier) {
    val showOverlay = status == ChatMessageDeliveryStatus.SENT && !isLoading
    Box(modifier.clickable(showOverlay, stringResource(R.string.studio_feedback_media_open_preview)) { onOpenPreview(imageUrl) }) {
        val ratio = if (imageWidth > 0 && imageHeight > 0) {
            (imageWidth.toFloat() / imageHeight).coerceIn(AspectRatio.PORTRAIT.value, AspectRatio.WIDESCREEN.value)
        } else {
            AspectRatio.WIDESCREEN.value
        }
        AsyncImage(imageUrl, stringResource(R.string.studio_feedback_image_content_description),
            Modifier.aspectRatio(ratio).clip(RoundedCornerShape(8.dp)), onState = onImageEvent, contentScale = ContentScale.Crop)
        if (showOverlay) {
            val start = Color(DesignTokenResolver.colorValue(ArdColorsKeyTokens.Primary, currentComposer).toULong())
            val end = Color(DesignTokenResolver.colorValue(ArdColorsKeyTokens.Secondary, currentComposer).toULong())
            Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(48.dp).background(Brush.linearGradient(listOf(start, end))))
        } else {
            StatusIndicators.render(status, isOwnMessage, Modifier.align(Alignment.Center), isLoading)
        }
    }
}
