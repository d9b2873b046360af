/*
 * Holds a watchlist repository and rejects null at construction; both kind branches do the same
 * work, so kind does not change the result.
 */
package unnamed;

import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl;

public final class WatchlistDataSourceHolder {
    public final WatchlistRepositoryImpl repository;

    public WatchlistDataSourceHolder(final WatchlistRepositoryImpl repository, final byte kind) {
        switch (kind) {
            default: {
                // getClass throws a NullPointerException for a null repository before the field is
                // set.
                repository.getClass();
                this.repository = repository;
                return;
            }
            case 1: {
                repository.getClass();
                this.repository = repository;
                return;
            }
        }
    }
}
