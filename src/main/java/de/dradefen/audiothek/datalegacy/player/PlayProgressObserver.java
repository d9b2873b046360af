/*
 * Saves playback progress by collecting a flow. observeProgress hands the flow built by
 * PlayProgressObserverKt.progressToSave, which receives this observer, to launchIn on a scope the
 * observer owns. The player, play history and progress repository are held for that function.
 */
package de.dradefen.audiothek.datalegacy.player;

import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.RepositoryWrapper;

/**
 * observes the player progress and decides when and where it should be saved
 */
public final class PlayProgressObserver {
    public final PlayerImpl player;

    public final PlayHistoryRepositoryImpl playHistory;

    public final RepositoryWrapper progressRepository;

    public final CoroutineScope scope;

    public PlayProgressObserver(PlayerImpl playerImpl, PlayHistoryRepositoryImpl playHistoryRepositoryImpl, RepositoryWrapper progressRepository, CoroutineDispatcher coroutineContextProvider) {
        this.player = playerImpl;
        this.playHistory = playHistoryRepositoryImpl;
        this.progressRepository = progressRepository;
        // The fresh Job makes the scope independent of any caller's lifecycle, and since it is a
        // plain Job, one failing child cancels the whole scope.
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineContextProvider.plus(JobKt.Job(null)));
    }

    public final void observeProgress() {
        // Each call starts another collector, and launchIn returns at once.
        FlowKt.launchIn(PlayProgressObserverKt.progressToSave(this), this.scope);
    }
}
