package de.dradefen.audiothek.framework.database.audio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.AudioDao;
import unnamed.AudioEntity;
import unnamed.AudioQuery;
import unnamed.ComposeHelpers3;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.SuspendingRequestHandler;
import kotlin.Unit;

public final class AudioLocalDatasourceImpl {
    public final AudioDao database;
    public final CoroutineDispatcher dispatcher;

    public AudioLocalDatasourceImpl(AudioDao audioDao, CoroutineDispatcher coroutineContextProvider) {
        audioDao.getClass();
        coroutineContextProvider.getClass();
        this.database = audioDao;
        this.dispatcher = coroutineContextProvider;
    }

    /**
     * Emits the audio for one publication. The query runs on the injected dispatcher, not on the
     * collector's thread.
     */
    public final SuspendingRequestHandler observeAudio(String publicationId) {
        publicationId.getClass();
        // Re-queried whenever audio_table changes
        return FlowKt.flowOn(ComposeHelpers3.createFlow(this.database.db, true, new String[]{"audio_table"}, new AudioQuery(publicationId, (byte) 0)), this.dispatcher);
    }

    /**
     * Writes all given entities through the DAO on the dispatcher. The result is Unit, or the
     * suspension marker while waiting.
     */
    public final Object upsert(AudioEntity[] audioEntityArr, Continuation continuation) {
        Object objF0 = BuildersKt.withContext(this.dispatcher, new AudioLocalDatasourceImpl$upsert$2(this, audioEntityArr, null), continuation);
        return objF0 == CoroutineSingletons.COROUTINE_SUSPENDED ? objF0 : Unit.INSTANCE;
    }
}
