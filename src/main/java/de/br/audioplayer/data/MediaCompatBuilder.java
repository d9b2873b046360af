/*
 * Converts a MediaTrack into media session data. This covers metadata with duration, artist, title
 * and optional cover art, plus queue items whose id comes from the track's model id. The cover is
 * fetched from the provider only for tracks that ask for it, and it is attached only when there is
 * enough heap headroom.
 */
package de.br.audioplayer.data;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;

import androidx.core.graphics.BitmapCompat;

import de.br.audioplayer.PlayerCoverProvider;

public class MediaCompatBuilder {

    public static MediaSessionCompat.QueueItem buildQueueItem(MediaTrack track, PlayerCoverProvider<? extends MediaTrack> coverProvider) {

        // The queue item id comes from getModelIdCode, so tracks with equal model ids share an id.
        return new MediaSessionCompat.QueueItem(getMetadata(track, coverProvider).getDescription(),
                getModelIdCode(track));
    }


    public static MediaMetadataCompat getMetadata(MediaTrack track, PlayerCoverProvider coverProvider) {
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        // The track duration is treated as seconds and multiplied by 1000: 180 becomes 180000 ms.
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, track.getDuration() * 1000);

        // Empty strings are skipped just like null.
        if(!TextUtils.isEmpty(track.getNotificationName())) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, track.getNotificationName());
        }
        if(!TextUtils.isEmpty(track.getNotificationTitle())) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, track.getNotificationTitle());
        }

        if(track.useMediaCompatCover()) {
            Bitmap cover = coverProvider.getCover(track);
            if (cover != null && !cover.isRecycled()) {
                Runtime runtime = Runtime.getRuntime();

                // only attach the cover if the remaining heap can hold twice its size,
                // otherwise the bitmap is recycled
                long usedMemory = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
                // Example: a 4 MB bitmap needs more than 8 MB of headroom; with less, the cover is
                // recycled and the metadata carries no art.
                long allocatedBitmapMemory = BitmapCompat.getAllocationByteCount(cover) * 2;

                if ((float) usedMemory > allocatedBitmapMemory) {
                    builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, cover);
                    builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, cover);
                } else {
                    cover.recycle();
                }
            }
        }
        return builder.build();
    }

    public static long getModelIdCode(MediaTrack track) {
        // The string hash is widened to long, so the id always stays within int range.
        return track.getModelId().hashCode();
    }
}
