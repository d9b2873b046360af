/*
 * Load state event fixed to LoadType.REFRESH that carries the refresh payload and a flag for
 * whether the end of pagination was reached.
 */
package unnamed;

import androidx.paging.LoadType;

public final class RefreshLoadState extends LoadStateEvent {
    public final RefreshPayload refreshState;
    public final boolean endOfPaginationReached;

    public RefreshLoadState(boolean endOfPaginationReached, RefreshPayload refreshState) {
        super(LoadType.REFRESH);
        this.endOfPaginationReached = endOfPaginationReached;
        this.refreshState = refreshState;
    }
}
