/*
 * Deletes downloads in the background. deleteDownloads launches DeleteDownloadUseCase$invoke$1
 * with the list and this instance in the held scope on the injected dispatcher. Through this
 * instance the block can reach the download repository, image store and audio repository.
 */
package de.dradefen.audiothek.domain.usecases.download;

import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl;
import de.dradefen.audiothek.domain.repositories.AudioRepository;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DownloadRepository;
import kotlinx.coroutines.BuildersKt;

public final class DeleteDownloadUseCase {
    public final DownloadRepository downloadRepository;

    public final DownloadedImageStoreImpl imageStore;

    public final AudioRepository repository;

    public final CoroutineDispatcher dispatcher;

    public final CoroutineScope scope;

    public DeleteDownloadUseCase(DownloadRepository downloadRepository, DownloadedImageStoreImpl downloadedImageStoreImpl, AudioRepository audioRepository, CoroutineScope scope, CoroutineDispatcher coroutineContextProvider) {
        this.downloadRepository = downloadRepository;
        this.imageStore = downloadedImageStoreImpl;
        this.repository = audioRepository;
        this.scope = scope;
        this.dispatcher = coroutineContextProvider;
    }

    public final void deleteDownloads(List list) {
        // Fire and forget: the caller gets no Job or result, so it cannot wait for or cancel this
        // deletion, and the scope alone decides what a failure does.
        BuildersKt.launch$default(this.scope, this.dispatcher, null, new DeleteDownloadUseCase$invoke$1(list, this, null), 2, null);
    }
}
