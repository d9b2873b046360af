/*
 * Builds a one-item Cast queue from the URL, MIME type, title, live flag and start position
 * captured at construction, and hands it to the owning CastPlayer's remote media client. The
 * player's collected images and pending tracks are moved into the request and then reset. The
 * semaphore is released in the finally block, so a waiting thread is woken even when building or
 * sending the request throws.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.images.WebImage;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.ArdPlayerMediaSessionController;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;
import kotlin.collections.CollectionsKt;

public final class CastLoadTask implements Runnable {
    public final boolean $live;
    public final double $startPosition;
    public final String $url;
    public final CastPlayer this$0;
    public final Semaphore $semaphore;
    public final String $mimeType;
    public final String $title;

    public CastLoadTask(Semaphore semaphore, CastPlayer castPlayer, String url, String mimeType, boolean live, String title, double startPosition) {
        this.$semaphore = semaphore;
        this.this$0 = castPlayer;
        this.$url = url;
        this.$mimeType = mimeType;
        this.$live = live;
        this.$title = title;
        this.$startPosition = startPosition;
    }

    @Override
    public final void run() {
        Semaphore semaphore = this.$semaphore;
        double startPosition = this.$startPosition;
        CastPlayer castPlayer = this.this$0;
        AbstractArdPlayer localPlayer = castPlayer.player;
        ArrayList images = castPlayer.images;
        // mediaPending becomes true and isLoading false before anything else, so these flags
        // change even when a later step throws.
        try {
            castPlayer.mediaPending = true;
            castPlayer.isLoading = false;
            String url = this.$url;
            String mimeType = this.$mimeType;
            boolean live = this.$live;
            MediaMetadata metadata = castPlayer.mediaMetadata;
            // The player's existing metadata object is reused; otherwise a new one is made whose
            // type depends on whether the local player is buffering.
            if (metadata == null) {
                metadata = new MediaMetadata(localPlayer.isBuffering() ? 3 : 1);
            }
            String title = this.$title;
            MediaMetadata.k(1, "com.google.android.gms.cast.metadata.TITLE");
            metadata.b.putString("com.google.android.gms.cast.metadata.TITLE", title);
            ArdPlayerMediaSessionController mediaSession = localPlayer.getMediaSession();
            WebImage firstImage = (WebImage) CollectionsKt.firstOrNull(images);
            Uri imageUri;
            String imageUrl;
            // The media session gets the URI of the first collected image, or null when there are
            // no images or the first one has no URI.
            if (firstImage != null && (imageUri = firstImage.b) != null) {
                imageUrl = imageUri.toString();
            } else {
                imageUrl = null;
            }
            mediaSession.setImageUrl(imageUrl, false);
            for (WebImage image : (ArrayList<WebImage>) images) {
                metadata.a.add(image);
            }
            // Once every image is copied into the metadata, the shared list is emptied so the next
            // load starts without them.
            images.clear();
            MediaQueueItem[] parts = new MediaQueueItem[1];
            // This request takes over the pending tracks and leaves a fresh list behind, so tracks
            // added later go to the next load.
            ArrayList tracks = castPlayer.pendingTracks;
            castPlayer.pendingTracks = new ArrayList();
            MediaInfo mediaInfo = new MediaInfo(null, live ? 2 : 1, url, metadata, -1L, tracks, null, null, null, null, null, null, -1L, null, mimeType, null, null);
            MediaQueueItemBuilder item = new MediaQueueItemBuilder(mediaInfo);
            ((MediaQueueItem) ((MediaQueueItem) item.queueItem).y.a).c = true;
            item.setStartTime(startPosition);
            CastMediaClient remoteMediaClient = castPlayer.remoteMediaClient;
            MediaQueueData queueData = new MediaQueueData();
            queueData.k();
            parts[0] = item.getValidatedItem();
            ArrayList itemList = CollectionsKt.toList(parts);
            ArrayList queueItems = new ArrayList(itemList);
            queueData.g = queueItems;
            queueData.c = 0;
            queueData.f = 0;
            // The start position is multiplied by 1000 and truncated to a long, e.g. 12.5 becomes
            // 12500, and the load request uses the same value.
            queueData.x = (long) (startPosition * 1000.0d);
            // A second queue object copies the first field by field, with c and f fixed at 0 and
            // the same item list shared.
            MediaQueueData loadQueueData = new MediaQueueData();
            loadQueueData.a = queueData.a;
            loadQueueData.b = queueData.b;
            loadQueueData.c = 0;
            loadQueueData.d = queueData.d;
            loadQueueData.e = queueData.e;
            loadQueueData.f = 0;
            loadQueueData.g = queueItems;
            loadQueueData.r = queueData.r;
            loadQueueData.x = (long) (startPosition * 1000.0d);
            loadQueueData.y = queueData.y;
            // The request carries only the queue and no separate MediaInfo, along with
            // Boolean.TRUE, the start value and a rate of 1.0.
            MediaLoadRequestData loadRequest = new MediaLoadRequestData(null, loadQueueData, Boolean.TRUE, (long) (startPosition * 1000.0d), 1.0d, null, null, null, null, null, null, 0L);
            Log.v("[ARDP][CCPlayer]", "setMediaItem " + loadRequest);
            remoteMediaClient.load(loadRequest).setResultCallback(new ResultCallback4(castPlayer, (byte) 0));
        } finally {
            semaphore.release();
        }
    }
}
