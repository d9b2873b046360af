/*
 * Pairs a request source with its own lock object and a mutable enabled flag that starts false.
 */
package unnamed;

public final class PendingRequestState {
    public boolean enabled = false;
    public final RequestSource source;
    public final RequestLock lock = new RequestLock();

    public PendingRequestState(RequestSource requestSource) {
        this.source = requestSource;
    }
}
