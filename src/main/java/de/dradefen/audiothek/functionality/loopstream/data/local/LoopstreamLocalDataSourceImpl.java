/*
 * Keeps loopstream records in a local DAO behind the RemoteStore interface. getAll observes every
 * row with the upstream moved onto the dispatcher, and favourites are derived from that same flow.
 * clear suspends on the dispatcher until it is done. delete, toggleFavorite and save are launched
 * on a private scope and return before the change is stored.
 */
package de.dradefen.audiothek.functionality.loopstream.data.local;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;
import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao;
import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao_Impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.LoopstreamEntity;
import unnamed.RemoteStore;

public final class LoopstreamLocalDataSourceImpl implements RemoteStore {

    public final CoroutineScope scope;
    public final LoopstreamDao database;
    /**
     * The dispatcher is used three times: for the scope, for flowOn in getAll and for withContext
     * in clear.
     */
    public final CoroutineDispatcher dispatcher;

    public LoopstreamLocalDataSourceImpl(LoopstreamDao loopstreamDao, CoroutineDispatcher coroutineContextProvider) {
        database = loopstreamDao;
        this.dispatcher = coroutineContextProvider;
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineContextProvider.plus(JobKt.Job(null)));
    }

    @Override // unnamed.RemoteStore
    public final Flow getAll() {
        // The cast requires the generated LoopstreamDao_Impl; any other LoopstreamDao throws
        // ClassCastException here. flowOn runs the DAO query on the dispatcher, while the
        // collector keeps its own context.
        return FlowKt.flowOn(((LoopstreamDao_Impl) database).observeAll(), this.dispatcher);
    }

    /** The ids of the favourite streams, in their sort order, again after every change. */
    public final Flow observeFavorites() {
        // Each collector of this flow collects getAll anew, so each one gets its own database
        // subscription.
        return new FavoriteLoopstreamsFlow(getAll());
    }

    @Override // unnamed.RemoteStore
    public final Object clear(Continuation continuation) {
        // Unlike the launched writes, clear resumes its caller only after the clearing block has
        // run on the dispatcher.
        Object result = BuildersKt.withContext(this.dispatcher, (scope, cont) -> new ClearLambda(this).invoke((Continuation) cont), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // unnamed.RemoteStore
    public final void delete(String str) {
        // Throws on a null id before launching.
        str.getClass();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DeleteLambda(this, str).invoke((Continuation) cont));
    }

    public final void toggleFavorite(String str) {
        str.getClass();
        // toggleFavorite returns before the change is stored; the new state reaches callers
        // through observeFavorites.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ToggleFavoriteLambda(this, str).invoke((Continuation) cont));
    }

    @Override // unnamed.RemoteStore
    public final void save(SyncableEntity syncableEntity) {
        // The cast happens in the caller's thread, so a wrong entity type fails there and not
        // inside the coroutine.
        LoopstreamEntity loopstreamEntity = (LoopstreamEntity) syncableEntity;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new UpsertLambda(this, loopstreamEntity).invoke((Continuation) cont));
    }
}
