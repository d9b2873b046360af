package unnamed

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import de.dradefen.apps.ui.design.system.common.image.blur.LegacyBlurKt

// Kotlin translation of BlurImageKt.java (which stays out: it blurs through Modifier.blur's Dp value-class parameters
// and loads through coil's AsyncImage, whose value-class parameter gives it a name Java can't call). The merged
// ComposeHelpers2.coilImage/loadImage and ByteOrder2.toPainter, which stand nowhere, are written here for it and
// LegacyBlurKt.

/** Evaluated once at class load. It fixes which blur branch runs for the life of the process. */
@JvmField
val SDK_AT_LEAST_31 = Build.VERSION.SDK_INT >= 31

/** [imageUrl]'s image blurred by [blurRadius]: through Compose's blur from Android 12, else [LegacyBlurKt.LegacyBlur]. */
@Composable
fun BlurredImage(imageUrl: String, blurRadius: Float, modifier: Modifier) {
    if (SDK_AT_LEAST_31) {
        CoilImage(imageUrl, modifier.blur(blurRadius.dp, blurRadius.dp))
    } else {
        // The radius is scaled for the RenderScript blur.
        LegacyBlurKt.LegacyBlur(imageUrl, 0.390625f * blurRadius, modifier, currentComposer, 0)
    }
}

/** [url]'s image, loaded by coil, cropped to [modifier]'s bounds (ComposeHelpers2.coilImage). */
@Composable
fun CoilImage(url: String, modifier: Modifier) = AsyncImage(url, null, modifier, contentScale = ContentScale.Crop)

/** A painter of [image], filtered at low quality (ByteOrder2.toPainter's quality 1). */
fun toPainter(image: ImageBitmap): Painter = BitmapPainter(image, filterQuality = FilterQuality.Low)
