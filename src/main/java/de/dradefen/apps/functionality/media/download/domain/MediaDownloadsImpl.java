/*
 * Tracks media downloads as one state flow of DownloadItem lists, built by combining two sources.
 * `downloadsState` holds per-id entries that MediaDownloadsListener writes when downloads
 * complete, fail or are removed. The other source is a flow that MappedDownloadFlow derives from
 * signals on the `updates` channel. DownloadsMerger merges the two sources, equal results are
 * dropped, and the result is shared eagerly in the given scope. Besides reading that flow, callers
 * can register an already present file as a finished download, resume downloads through
 * MediaDownloadService, delete a download, or start one through a flow.
 */
package de.dradefen.apps.functionality.media.download.domain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;

import com.google.common.collect.ImmutableList;

import de.dradefen.apps.functionality.media.download.service.MediaDownloadService;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppLoggers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.WritableDownloadIndex;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.SharingStarted;
import unnamed.LoggerFunctionsKt;
import unnamed.DownloadItem;
import unnamed.MediaDownloadRequest;
import unnamed.MediaDownloads;
import unnamed.AudioKey;
import androidx.core.content.ContextCompat;

public final class MediaDownloadsImpl implements MediaDownloads {
    public final Context context;
    public final CoroutineDispatcher dispatcher;
    /**
     * Holds the entries kept by the listener for completed, failed and removed downloads. It
     * starts empty, and every write replaces the whole list through compare-and-set.
     */
    public final MutableStateFlow<List<DownloadItem>> downloadsState;
    /**
     * The job of the current UpdaterLoop. The listener cancels the stored job before launching and
     * storing the next one.
     */
    public Job updaterJob;
    public final DownloadManager manager;
    public final CoroutineScope scope;
    public final StateFlow<List<DownloadItem>> downloadsFlow;
    /**
     * Works only as a signal: the listener offers Unit after each download change, and each
     * element makes MappedDownloadFlow produce a fresh value.
     */
    public final Channel updates;

    public MediaDownloadsImpl(Context context, DownloadManager download, CoroutineScope cancellableJob, CoroutineDispatcher coroutineContextProvider) {
        // These getClass calls throw NullPointerException at once on a null manager, scope or
        // dispatcher; `context` is not checked.
        download.getClass();
        cancellableJob.getClass();
        coroutineContextProvider.getClass();
        this.context = context;
        this.manager = download;
        this.scope = cancellableJob;
        this.dispatcher = coroutineContextProvider;
        this.downloadsState = StateFlowKt.MutableStateFlow((List<DownloadItem>) CollectionsKt.<DownloadItem>emptyList());
        // A capacity of -2 is Channel.BUFFERED, the default buffer size; `offer` in the listener
        // never suspends, even with SUSPEND overflow.
        this.updates = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        Flow updatesFlow = FlowKt.receiveAsFlow(this.updates);
        MappedDownloadFlow controller = new MappedDownloadFlow(updatesFlow, this);
        // onStart runs DownloadsUpdateTrigger each time this flow is collected, before any channel
        // signal, so a first value does not wait for a download change.
        Flow runningDownloads = FlowKt.onStart(controller, (collector, continuation) -> new DownloadsUpdateTrigger(this).invoke(continuation));
        // combine emits only once both inputs have a value; `downloadsState` starts with an empty
        // list, so the first output waits only on the channel-derived flow. Eagerly starts
        // collecting in `cancellableJob` right away, and readers see an empty list until the first
        // merge.
        this.downloadsFlow = (StateFlow<List<DownloadItem>>) FlowKt.stateIn(FlowKt.distinctUntilChanged(FlowKt.combine(runningDownloads, this.downloadsState, (running, downloads, continuation) -> new DownloadsMerger().merge((List) downloads, (List) running, continuation))), cancellableJob, SharingStarted.Companion.getEagerly(), CollectionsKt.emptyList());
        // The listener is added only after the flows and channel exist, because its callbacks
        // write to `downloadsState` and `updates`.
        download.addListener(new MediaDownloadsListener(this));
        BuildersKt.launch(cancellableJob, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TerminalDownloadsUpdater(this).invoke(continuation));
    }

    @Override
    public final StateFlow<List<DownloadItem>> getDownloadsFlow() {
        return this.downloadsFlow;
    }

    /**
     * Records an existing file as an already finished download, so the manager never fetches it.
     * The id serves as both the request id and the custom cache key. File.length() gives 0 for a
     * missing file. IOException from putDownload reaches the caller.
     */
    public final void addDownload(String id, String url, File file) throws IOException {
        id.getClass();
        url.getClass();
        // The cast requires the manager's index to be writable; any other index throws
        // ClassCastException.
        WritableDownloadIndex downloadStore = (WritableDownloadIndex) this.manager.getDownloadIndex();
        downloadStore.getClass();
        Uri uri = Uri.parse(url);
        // State 3 is Download.STATE_COMPLETED; the start and update times are both now, and the
        // stop and failure reasons are both 0.
        downloadStore.putDownload(new Download(new DownloadRequest.Builder(id, uri).setCustomCacheKey(id).build(), 3, System.currentTimeMillis(), System.currentTimeMillis(), file.length(), 0, 0));
        // Writing to the index directly does not go through DownloadManager, so no listener
        // callback fires; TerminalDownloadsUpdater is launched again here instead.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TerminalDownloadsUpdater(this).invoke(continuation));
    }

    public final void resumeDownloads() {
        try {
            Context applicationContext = this.context.getApplicationContext();
            // Asks MediaDownloadService to resume through its RESUME_DOWNLOADS action, with the
            // foreground extra set so the service starts in the foreground.
            ContextCompat.startForegroundService(applicationContext, new Intent(applicationContext, MediaDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.RESUME_DOWNLOADS").putExtra("foreground", true));
        } catch (Exception e) {
            // If the service cannot be started, for example because of foreground-start limits,
            // the error is logged and the manager resumes in-process without the service.
            LoggerFunctionsKt.logError(AppLoggers.logChannel, e, "Resuming downloads with DownloadService failed", null);
            this.manager.resumeDownloads();
        }
    }

    /** Removes the audio's download from the manager, and with it its media in the cache. */
    public final void delete(AudioKey audioKey) {
        this.manager.removeDownload(audioKey.id);
    }

    public final Flow startDownload(final MediaDownloadRequest mediaDownloadRequest) {
        return StartDownloadFlowKt.startDownloadFlow(this, mediaDownloadRequest);
    }
}
