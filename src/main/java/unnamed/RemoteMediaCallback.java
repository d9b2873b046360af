/*
 * Base callback for remote media sessions. Only onSessionChanged must be implemented. Every other
 * method is an empty default, so a subclass overrides just the events it needs and ignores the
 * rest. Queue events report items as id arrays, lists or MediaQueueItem arrays.
 */
package unnamed;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;

public abstract class RemoteMediaCallback {
    public abstract void onSessionChanged();

    public void onStatusUpdated() {
    }

    public void onMediaErrorReceived(MediaError error) {
    }

    public void onMetadataChanged() {
    }

    public void onQueueChanged() {
    }

    public void onPreloadStatusChanged() {
    }

    public void onQueueItemsChanged(ArrayList first, ArrayList second, int count) {
    }

    public void onAdBreakProgress(String id, long position, int index, long start, long duration) {
    }

    public void onQueueItemsLoaded(MediaQueueItem[] items) {
    }

    public void onItemsInserted(int[] itemIds) {
    }

    public void onItemsRemoved(int[] itemIds) {
    }

    public void onItemsUpdated(int[] itemIds, int value) {
    }

    public void onItemsReordered(int[] itemIds) {
    }

    public void onQueueReset() {
    }
}
