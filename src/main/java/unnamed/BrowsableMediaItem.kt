package unnamed

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.core.os.bundleOf

/**
 * A top-level entry of the car browser: a folder with a title and an icon from the app's resources.
 * [gridChildren] asks the host to show the folder's children as a grid (2) instead of a list (1).
 */
fun createBrowsableMediaItem(
    context: Context,
    mediaId: String,
    titleRes: Int,
    iconRes: Int,
    gridChildren: Boolean,
): MediaBrowserCompat.MediaItem {
    val description = MediaDescriptionCompat.Builder()
        .setMediaId(mediaId)
        .setTitle(context.getString(titleRes))
        .setIconUri(ImageProviderUris.resourceUri(context, iconRes))
        .setExtras(bundleOf("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT" to if (gridChildren) 2 else 1))
        .build()
    return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
}
