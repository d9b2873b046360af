package de.dradefen.audiothek.functionality.loopstream.data.local;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;
import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao;
import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao_Impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ByteOrder2;
import unnamed.ColumnComposable;
import unnamed.ComposeHelpers3;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import unnamed.CoroutineJobs;
import unnamed.FlowUtils;
import kotlinx.coroutines.BuildersKt;
import unnamed.LocalScope;
import unnamed.LoopstreamEntity;
import unnamed.MultiCaseFunction;
import unnamed.RemoteStore;
import unnamed.SuspendingRequestHandler;

/**
 * Loopstream store. Reads and clear run on the injected dispatcher; delete, toggle and save are
 * launched in this class's own scope and return at once.
 */
public final class LoopstreamLocalDataSourceImpl implements RemoteStore {

    public final LocalScope scope;
    public final LoopstreamDao database;
    public final CoroutineDispatcher dispatcher;

    public LoopstreamLocalDataSourceImpl(LoopstreamDao loopstreamDao, CoroutineDispatcher coroutineContextProvider) {
        database = loopstreamDao;
        this.dispatcher = coroutineContextProvider;
        this.scope = ColumnComposable.createScope(ByteOrder2.plus(coroutineContextProvider, CoroutineJobs.newJob()));
    }

    @Override // unnamed.RemoteStore
    public final SuspendingRequestHandler getAll() {
        // The cast means only LoopstreamDao_Impl works as the DAO; another implementation throws
        // ClassCastException. flowOn moves the query work onto the dispatcher.
        return FlowUtils.flowOn(ComposeHelpers3.createFlow(((LoopstreamDao_Impl) database).db, false, new String[]{"loopstream"}, new MultiCaseFunction((byte) 29)), this.dispatcher);
    }

    @Override // unnamed.RemoteStore
    public final Object clear(Continuation continuation) {
        // Waits for the clear to finish, unlike delete and save, which do not wait.
        Object f0 = BuildersKt.withContext(this.dispatcher, new LoopstreamLocalDataSourceImpl$clear$2(this, null), continuation);
        return f0 == CoroutineSingletons.COROUTINE_SUSPENDED ? f0 : Unit.INSTANCE;
    }

    @Override // unnamed.RemoteStore
    public final void delete(String str) {
        // A null id fails here, before anything is launched.
        str.getClass();
        BuildersKt.launch$default(this.scope, null, null, new LoopstreamLocalDataSourceImpl$delete$1(this, str, null), 3, null);
    }

    public final void toggleFavorite(String str) {
        str.getClass();
        BuildersKt.launch$default(this.scope, null, null, new LoopstreamLocalDataSourceImpl$toggleFavorite$1(this, str, null), 3, null);
    }

    @Override // unnamed.RemoteStore
    public final void save(SyncableEntity syncableEntity) {
        // Other entity types throw ClassCastException before the launch.
        LoopstreamEntity loopstreamEntity = (LoopstreamEntity) syncableEntity;
        BuildersKt.launch$default(this.scope, null, null, new LoopstreamLocalDataSourceImpl$upsert$1(this, loopstreamEntity, null), 3, null);
    }
}
