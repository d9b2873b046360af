/*
 * Runs StoreMissingDownloadedImagesUseCase$invoke$2 on the injected dispatcher through
 * withContext, with this instance and its repository and image store available to it. The caller
 * resumes only after that block ends.
 */
package de.dradefen.audiothek.domain.usecases.download;

import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import unnamed.DownloadsDependencies;
import kotlinx.coroutines.BuildersKt;

public final class StoreMissingDownloadedImagesUseCase {
    public final DownloadsDependencies repository;

    public final DownloadedImageStoreImpl imageStore;

    public final CoroutineDispatcher dispatcher;

    public StoreMissingDownloadedImagesUseCase(DownloadsDependencies downloadsDependencies, DownloadedImageStoreImpl downloadedImageStoreImpl, CoroutineDispatcher coroutineContextProvider) {
        this.repository = downloadsDependencies;
        this.imageStore = downloadedImageStoreImpl;
        this.dispatcher = coroutineContextProvider;
    }

    public final Object storeMissingImages(Continuation continuation) {
        Object obj = BuildersKt.withContext(this.dispatcher, new StoreMissingDownloadedImagesUseCase$invoke$2(this, null), continuation);
        // withContext returns the COROUTINE_SUSPENDED marker when it suspends, and that marker
        // must go back to the caller. Otherwise the block's result is dropped and Unit is
        // returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
