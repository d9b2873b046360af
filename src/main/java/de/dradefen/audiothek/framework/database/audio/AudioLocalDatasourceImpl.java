/*
 * Local audio store over an AudioDao. Reads are exposed as a Flow moved onto the injected
 * dispatcher, and upserts run inside withContext on that dispatcher. Download-size updates call
 * the DAO directly on the caller's thread, so callers must already be off the main thread if the
 * DAO requires it.
 */
package de.dradefen.audiothek.framework.database.audio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.AudioDao;
import unnamed.AudioEntity;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public final class AudioLocalDatasourceImpl {
    public final AudioDao database;
    public final CoroutineDispatcher dispatcher;

    public AudioLocalDatasourceImpl(AudioDao audioDao, CoroutineDispatcher coroutineContextProvider) {
        // Both dependencies are null-checked through getClass() before assignment.
        audioDao.getClass();
        coroutineContextProvider.getClass();
        this.database = audioDao;
        this.dispatcher = coroutineContextProvider;
    }

    public final Flow observeAudio(String publicationId) {
        // A null publicationId throws here, before any query is built.
        publicationId.getClass();
        // Re-queried whenever audio_table changes
        return FlowKt.flowOn(this.database.observeAudio(publicationId), this.dispatcher);
    }

    public final Object upsert(AudioEntity[] audioEntityArr, Continuation continuation) {
        // Each call builds a fresh AudioUpsertLambda holding the array; the scope argument is not
        // used.
        Object result = BuildersKt.withContext(this.dispatcher, (scope, cont) -> new AudioUpsertLambda(this, audioEntityArr).invoke((Continuation) cont), continuation);
        // Returns the suspension marker as is; otherwise it returns Unit, whatever the upsert
        // block produced.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Stores the size of an audio's downloaded file; the caller picks the thread. */
    public final void updateDownloadSize(String audioId, int downloadSize) {
        this.database.updateDownloadSize(audioId, downloadSize);
    }

    /** Clears the stored download size once the download is gone. */
    public final void updateDownloadSize(String audioId) {
        // Writes 0 as the size, so callers cannot tell a cleared size from a stored size of zero.
        updateDownloadSize(audioId, 0);
    }
}
