/*
 * Turns DownloadManager callbacks into changes on a MediaDownloadsImpl. Each idle callback
 * launches a DownloadIdleCheck. Each download change updates the owner's shared state according to
 * the download's state, then signals the owner's `updates` channel. A failure exception, when
 * present, is logged together with the request id.
 */
package de.dradefen.apps.functionality.media.download.domain;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AppLoggers;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import unnamed.DownloadItem;
import unnamed.DownloadItemKt;
import unnamed.LogChannel;
import unnamed.LoggerFunctionsKt;
import kotlin.Unit;

public final class MediaDownloadsListener implements DownloadManager.Listener {
    public final MediaDownloadsImpl downloads;

    public MediaDownloadsListener(MediaDownloadsImpl mediaDownloadsImpl) {
        this.downloads = mediaDownloadsImpl;
    }

    @Override
    public final void onIdle(DownloadManager download) {
        MediaDownloadsImpl mediaDownloadsImpl = this.downloads;
        // Each idle callback launches a new coroutine in the owner's scope; none of them is stored
        // or cancelled here.
        BuildersKt.launch(mediaDownloadsImpl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DownloadIdleCheck(download, mediaDownloadsImpl).invoke(continuation));
    }

    @Override
    public final void onDownloadChanged(DownloadManager download, Download downloadException, Exception exc) {
        final MediaDownloadsImpl mediaDownloadsImpl = this.downloads;
        MutableStateFlow stateFlow = mediaDownloadsImpl.downloadsState;
        downloadException.getClass();
        int i = downloadException.state;
        // The values are media3 Download states: 2 downloading, 3 completed, 4 failed, 5 removing.
        // Queued, stopped and restarting leave the lists alone but still send the signal below.
        if (i != 2) {
            if (i == 3 || i == 4) {
                DownloadItem mediaDownload = DownloadItemKt.toDownloadItem(downloadException);
                if (mediaDownload != null) {
                    Object value;
                    ArrayList replaced;
                    // Copy, change, compare-and-set: the loop retries if another thread replaced
                    // the list in between. Removing before appending keeps one entry per id and
                    // moves it to the end, so [b, a] plus a new b gives [a, b'].
                    do {
                        replaced = new ArrayList((List) (value = stateFlow.getValue()));
                        replaced.removeIf(item -> ((DownloadItem) item).getId().equals(mediaDownload.getId()));
                        replaced.add(mediaDownload);
                    } while (!stateFlow.compareAndSet(value, replaced));
                }
            } else if (i == 5) {
                // A removing download loses its entry by request id. If there is no entry with
                // that id, the same list contents are set again.
                final String removedId = downloadException.request.id;
                Object current;
                ArrayList list;
                do {
                    Object value;
                    current = value = stateFlow.getValue();
                    list = new ArrayList((List) value);
                    list.removeIf(item -> ((DownloadItem) item).getId().equals(removedId));
                } while (!stateFlow.compareAndSet(current, list));
            }
        } else {
            // Each time a download enters the downloading state, UpdaterLoop restarts, and the
            // listener cancels the previous loop first.
            Job job = mediaDownloadsImpl.updaterJob;
            if (job != null) {
                job.cancel(null);
            }
            mediaDownloadsImpl.updaterJob = BuildersKt.launch(mediaDownloadsImpl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdaterLoop(mediaDownloadsImpl).invoke(continuation));
        }
        // Sent after the list update so the mapped flow sees the new state. If the buffer is full,
        // offer returns false and the signal is not retried.
        mediaDownloadsImpl.updates.offer(Unit.INSTANCE);
        if (exc != null) {
            LogChannel logChannel = AppLoggers.logChannel;
            String requestId = downloadException.request.id;
            requestId.getClass();
            logChannel.getClass();
            // The request id is logged under a fixed key just before the error, so the error entry
            // can be tied to its download.
            logChannel.logger.logObject(requestId, "MediaDownloadsImpl_onDownloadChanged_id");
            LoggerFunctionsKt.logError(logChannel, exc, "Download failed with exception.", null);
        }
    }
}
