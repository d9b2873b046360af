package de.dradefen.apps.functionality.media.download.domain;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AppLoggers;
import unnamed.Download;
import unnamed.DownloadException;
import unnamed.ListUtils;
import unnamed.LogChannel;
import unnamed.Logger3;
import unnamed.MediaDownload;
import unnamed.SharedUiUtils;
import unnamed.StateFlowUpdates;
import unnamed.TransferListener;
import kotlin.Unit;
import unnamed.ValueExtension2;

/**
 * Forwards download manager callbacks into the state flow and update channel of
 * MediaDownloadsImpl.
 */
public final class MediaDownloadsListener implements TransferListener {
    public final MediaDownloadsImpl downloads;

    public MediaDownloadsListener(MediaDownloadsImpl mediaDownloadsImpl) {
        this.downloads = mediaDownloadsImpl;
    }

    @Override
    public final void onIdle(Download download) {
        MediaDownloadsImpl mediaDownloadsImpl = this.downloads;
        ListUtils.launch(mediaDownloadsImpl.scope, null, null, new MediaDownloadsImpl$downloadListener$1$onIdle$1(download, mediaDownloadsImpl, null), 3);
    }

    @Override
    public final void onDownloadChanged(Download download, DownloadException downloadException, Exception exc) {
        final MediaDownloadsImpl mediaDownloadsImpl = this.downloads;
        MutableStateFlow stateFlow = mediaDownloadsImpl.downloadsState;
        downloadException.getClass();
        int i = downloadException.state;
        // State 2 restarts the updater, states 3 and 4 add or replace the converted entry, and
        // state 5 removes matching entries. Any other state leaves the list unchanged but still
        // signals updates below.
        if (i != 2) {
            if (i == 3 || i == 4) {
                MediaDownload mediaDownload = SharedUiUtils.toMediaDownload(downloadException);
                if (mediaDownload != null) {
                    Object value;
                    // The compare-and-set loop retries whenever another writer replaced the list
                    // between the read and the write, so concurrent changes are not lost.
                    do {
                    } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), kotlin.collections.a.U0(mediaDownload, (List) value)));
                }
            } else if (i == 5) {
                final ValueExtension2 valueExtension2 = new ValueExtension2(downloadException, (byte) 5);
                int i2 = StateFlowUpdates.version;
                Object current;
                ArrayList list;
                // Each retry starts again from the latest value, so a removal is never applied to
                // a stale list.
                do {
                    Object value;
                    current = value = stateFlow.getValue();
                    list = kotlin.collections.a.o1((List) value);
                    list.removeIf(valueExtension2::invoke);
                } while (!stateFlow.compareAndSet(current, list));
            }
        } else {
            // The old updater is cancelled first, so at most one updater job runs at a time.
            kotlinx.coroutines.d job = mediaDownloadsImpl.updaterJob;
            if (job != null) {
                job.cancel(null);
            }
            mediaDownloadsImpl.updaterJob = ListUtils.launch(mediaDownloadsImpl.scope, null, null, new MediaDownloadsImpl$startUpdater$1(mediaDownloadsImpl, null), 3);
        }
        // Every callback signals the channel, whatever the state.
        mediaDownloadsImpl.updates.l(Unit.INSTANCE);
        if (exc != null) {
            LogChannel logChannel = AppLoggers.logChannel;
            // The request id is attached as a custom value before logging, so the error report
            // carries it.
            String str = downloadException.request.id;
            str.getClass();
            logChannel.getClass();
            ((Logger3) logChannel.logger).putCustomValue(str, "MediaDownloadsImpl_onDownloadChanged_id");
            Logger3.logError(logChannel, exc, "Download failed with exception.", null, false, false, false, 60);
        }
    }
}
