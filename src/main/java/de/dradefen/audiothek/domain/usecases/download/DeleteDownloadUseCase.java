package de.dradefen.audiothek.domain.usecases.download;

import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl;
import de.dradefen.audiothek.domain.repositories.AudioRepository;

import java.util.List;

import unnamed.CancellableJob;
import unnamed.CoroutineContextProvider;
import unnamed.DownloadRepository;
import unnamed.ListUtils;

public final class DeleteDownloadUseCase {
    public final DownloadRepository downloadRepository;

    public final DownloadedImageStoreImpl imageStore;

    public final AudioRepository repository;

    public final CoroutineContextProvider dispatcher;

    public final CancellableJob scope;

    public DeleteDownloadUseCase(DownloadRepository downloadRepository, DownloadedImageStoreImpl downloadedImageStoreImpl, AudioRepository audioRepository, CancellableJob scope, CoroutineContextProvider coroutineContextProvider) {
        this.downloadRepository = downloadRepository;
        this.imageStore = downloadedImageStoreImpl;
        this.repository = audioRepository;
        this.scope = scope;
        this.dispatcher = coroutineContextProvider;
    }

    /**
     * Runs the deletion as a launched coroutine on the injected dispatcher inside the given scope.
     * The method returns before anything is deleted, and no result or error reaches the caller.
     */
    public final void deleteDownloads(List list) {
        ListUtils.launch(this.scope, this.dispatcher, null, new DeleteDownloadUseCase$invoke$1(list, this, null), 2);
    }
}
