package de.dradefen.audiothek.functionality.studio.feedback.use.cases;

import java.io.File;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

public final class ValidateMediaUseCase {
    // 0 validates images, any other value validates videos
    public final byte mediaType;
    public final CoroutineDispatcher dispatcher;

    /**
     * Both branches store the same non-null dispatcher, so mediaType is the only difference
     * between the two modes. It stays fixed for the life of the instance.
     */
    public ValidateMediaUseCase(CoroutineDispatcher coroutineContextProvider, byte mediaType) {
        this.mediaType = mediaType;
        if (this.mediaType == 0) {
            Objects.requireNonNull(coroutineContextProvider);
            this.dispatcher = coroutineContextProvider;
            return;
        }
        Objects.requireNonNull(coroutineContextProvider);
        this.dispatcher = coroutineContextProvider;
    }

    public final Object invoke(File file, Continuation continuation) {
        int type = this.mediaType;
        CoroutineDispatcher coroutineContextProvider = this.dispatcher;
        // Any nonzero byte takes the video path, negative values included. For example, (byte) -1
        // widens to -1.
        if (type != 0) {
            return BuildersKt.withContext(coroutineContextProvider, new ValidateVideoUseCase$invoke$2(file, null), continuation);
        }
        return BuildersKt.withContext(coroutineContextProvider, new ValidateImageUseCase$invoke$2(file, null), continuation);
    }
}
