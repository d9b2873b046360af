package de.dradefen.audiothek.datalegacy.player;

import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl;

import unnamed.ByteOrder2;
import unnamed.ColumnComposable;
import unnamed.ContextScope;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import unnamed.ProgressRepository;

public final class PlayProgressObserver {
    public final PlayerImpl player;

    public final PlayHistoryRepositoryImpl playHistory;

    public final ProgressRepository progressRepository;

    public final ContextScope scope;

    public PlayProgressObserver(PlayerImpl playerImpl, PlayHistoryRepositoryImpl playHistoryRepositoryImpl, ProgressRepository progressRepository, CoroutineDispatcher coroutineContextProvider) {
        this.player = playerImpl;
        this.playHistory = playHistoryRepositoryImpl;
        this.progressRepository = progressRepository;
        // The scope gets its own fresh job combined with the provided context, so its coroutines
        // are not children of any caller's job.
        this.scope = ColumnComposable.createScope(ByteOrder2.combine(Dispatchers.newJob(), coroutineContextProvider));
    }

    /**
     * Every call launches a new coroutine in the scope and returns right away, so calling it twice
     * runs two observers side by side.
     */
    public final void observeProgress() {
        BuildersKt.launch$default(this.scope, null, null, new ObservePlayProgressUseCase$invoke$1(this, null), 3, null);
    }
}
