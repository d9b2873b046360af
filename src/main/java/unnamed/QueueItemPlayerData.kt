package unnamed

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import de.dradefen.audiothek.functionality.player.data.ImageContentUriResolver

/**
 * The media item the player plays for this queue item: its id, texts and image. The image goes through the app's
 * image provider (imageProviderAuthority) as a content URI.
 */
fun QueueItem.toPlayerData(imageProviderAuthority: String): MediaItem =
    MediaItem.Builder()
        .setMediaId(id.value)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setArtworkUri(imageUrl?.let { Uri.parse(ImageContentUriResolver(imageProviderAuthority)(it)) })
                .build()
        )
        .build()
