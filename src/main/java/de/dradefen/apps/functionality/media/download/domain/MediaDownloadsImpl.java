package de.dradefen.apps.functionality.media.download.domain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;

import com.google.common.collect.ImmutableList;

import de.dradefen.apps.functionality.media.download.service.MediaDownloadService;

import java.io.File;
import java.util.HashMap;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.a0;
import kotlinx.coroutines.flow.i;
import kotlinx.coroutines.flow.j;

import unnamed.AppLoggers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DoubleBits;
import unnamed.Download;
import unnamed.DownloadException;
import unnamed.DownloadStore;
import unnamed.Encoder;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.SharingStarted;
import unnamed.ListUtils;
import unnamed.Logger3;
import unnamed.MediaDownloadRequest;
import unnamed.MediaDownloads;
import unnamed.ReceivedFlow;
import unnamed.SharedStateFlow;
import unnamed.TimeSearchKt;
import unnamed.ValueFlow;

/**
 * Holds the download list in a state flow. It merges that list with running downloads and shares
 * the result in the given scope.
 */
public final class MediaDownloadsImpl implements MediaDownloads {
    public final Context context;
    public final CoroutineDispatcher dispatcher;
    public final MutableStateFlow downloadsState;
    public Job updaterJob;
    public final Download manager;
    public final CoroutineScope scope;
    public final SharedStateFlow downloadsFlow;
    public final kotlinx.coroutines.channels.a updates;

    public MediaDownloadsImpl(Context context, Download download, CoroutineScope cancellableJob, CoroutineDispatcher coroutineContextProvider) {
        download.getClass();
        cancellableJob.getClass();
        coroutineContextProvider.getClass();
        this.context = context;
        this.manager = download;
        this.scope = cancellableJob;
        this.dispatcher = coroutineContextProvider;
        // Starts empty; the listener and the terminal-download refresh fill it.
        this.downloadsState = Encoder.mutableStateFlow(EmptyList.INSTANCE);
        this.updates = DoubleBits.channel(-2, 6, null);
        ReceivedFlow updatesFlow = kotlinx.coroutines.flow.e.r(this.updates);
        MediaSessionController controller = new MediaSessionController(updatesFlow, this);
        i runningDownloads = new i(controller, new MediaDownloadsImpl$runningDownloads$2(this, null));
        // The shared flow combines running downloads with downloadsState and emits only when the
        // combined value differs from the last one.
        this.downloadsFlow = kotlinx.coroutines.flow.e.u(FlowKt.distinctUntilChanged(new a0(runningDownloads, this.downloadsState, new MediaDownloadsImpl$downloads$1(null))), cancellableJob, SharingStarted.DEFAULT);
        // From here on, every manager callback updates this instance.
        download.listeners.add(new MediaDownloadsListener(this));
        ListUtils.launch(cancellableJob, null, null, new MediaDownloadsImpl$updateTerminalDownloads$1(this, null), 3);
    }

    /**
     * Records an existing file in the download index as a state-3 download, with the file length
     * as its size and the same start and update time. The list is then refreshed so the entry
     * appears.
     */
    public final void addDownload(String str, String str2, File file) {
        str.getClass();
        str2.getClass();
        DownloadStore downloadStore = this.manager.downloadIndex;
        downloadStore.getClass();
        Uri parse = Uri.parse(str2);
        // File.length returns 0 for a missing file, so the entry is still written with size 0.
        downloadStore.putDownload(new DownloadException(new DownloadRequest(str, parse, null, ImmutableList.of(), null, str, null, null, null), 3, System.currentTimeMillis(), System.currentTimeMillis(), file.length(), 0));
        ListUtils.launch(this.scope, null, null, new MediaDownloadsImpl$updateTerminalDownloads$1(this, null), 3);
    }

    /**
     * Asks the download service to resume in the foreground. If starting the service throws, the
     * failure is logged and the manager is unpaused directly.
     */
    public final void resumeDownloads() {
        try {
            Context applicationContext = this.context.getApplicationContext();
            HashMap helpers = DownloadService.g;
            TimeSearchKt.startServiceCompat(applicationContext, new Intent(applicationContext, MediaDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.RESUME_DOWNLOADS").putExtra("foreground", true));
        } catch (Exception e) {
            Logger3.logError(AppLoggers.logChannel, e, "Resuming downloads with DownloadService failed", null, false, false, false, 60);
            this.manager.setDownloadsPaused(false);
        }
    }

    public final j startDownload(final MediaDownloadRequest mediaDownloadRequest) {
        return new j(new ValueFlow(new MediaDownloadsImpl$startDownload$1(this, mediaDownloadRequest, null)), new MediaDownloadsImpl$startDownload$2(mediaDownloadRequest, null));
    }
}
