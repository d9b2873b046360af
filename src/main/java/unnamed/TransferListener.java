package unnamed;

/**
 * Only onAdded and onError must be implemented. The other callbacks default to doing nothing.
 */
public interface TransferListener {
    void onAdded(Download download);

    void onError(Download download, DownloadException e, Exception exc);

    default void onStopped() {
    }

    default void onStarted() {
    }

    default void onCompleted(Download download) {
    }

    default void onChanged(Download download, boolean z) {
    }
}
