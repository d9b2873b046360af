/*
 * Packs a watchlist toggle for one id into a ValueFlow. invoke builds a
 * ToggleWatchlistUseCase$invoke$1 action that holds this use case, and with it the repository and
 * dispatcher, plus the given id.
 */
package de.dradefen.audiothek.functionality.watchlist.use.cases;

import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl;

import unnamed.ChannelHolder;
import unnamed.ValueFlow;

public final class ToggleWatchlistUseCase {
    public final WatchlistRepositoryImpl watchlistData;
    public final ChannelHolder dispatcher;

    public ToggleWatchlistUseCase(WatchlistRepositoryImpl watchlistData, ChannelHolder dispatcher) {
        this.watchlistData = watchlistData;
        this.dispatcher = dispatcher;
    }

    public final ValueFlow invoke(String id) {
        ToggleWatchlistUseCase$invoke$1 action = new ToggleWatchlistUseCase$invoke$1(this, id, null);
        return new ValueFlow(action);
    }
}
