/*
 * Callbacks for download events: onAdded and onError must be implemented, while the other four
 * default to doing nothing.
 */
package unnamed;

import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.Download;

public interface TransferListener {
    void onAdded(DownloadManager download);

    void onError(DownloadManager download, Download e, Exception exc);

    default void onStopped() {
    }

    default void onStarted() {
    }

    default void onCompleted(DownloadManager download) {
    }

    default void onChanged(DownloadManager download, boolean z) {
    }
}
