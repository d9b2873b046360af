/*
 * Immutable pairing of a gRPC ConnectivityState with an Event status, both passed through non-null
 * checks at construction. forNonError builds the plain case of a non-failure state with Event.OK.
 * equals and hashCode use both fields, and toString shows the status only when it is not OK.
 */
package unnamed;

import io.grpc.ConnectivityState;

public final class ChannelStateInfo {
    public final ConnectivityState state;
    public final Event status;

    public ChannelStateInfo(ConnectivityState connectivityState, Event event) {
        AppUtils.checkNotNullMessage(connectivityState, "state is null");
        this.state = connectivityState;
        AppUtils.checkNotNullMessage(event, "status is null");
        this.status = event;
    }

    /**
     * Any state except TRANSIENT_FAILURE is accepted and paired with Event.OK. TRANSIENT_FAILURE
     * fails the argument check.
     */
    public static ChannelStateInfo forNonError(ConnectivityState connectivityState) {
        boolean allowed = true;
        if (connectivityState == ConnectivityState.TRANSIENT_FAILURE) {
            allowed = false;
        }
        AppUtils.checkArgumentMessage("state is TRANSIENT_ERROR. Use forError() instead", allowed);
        return new ChannelStateInfo(connectivityState, Event.OK);
    }

    /**
     * For example, READY with an OK status prints READY, while a non-OK status prints the state
     * followed by the status in parentheses.
     */
    public final String toString() {
        String text;
        Event event = this.status;
        if (event.isOk()) {
            text = this.state.toString();
        } else {
            text = this.state + "(" + event + ")";
        }
        return text;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ChannelStateInfo)) {
            return false;
        }
        ChannelStateInfo other = (ChannelStateInfo) obj;
        if (!this.state.equals(other.state)) {
            return false;
        }
        Event otherStatus = other.status;
        Event ownStatus = this.status;
        if (ownStatus == otherStatus) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.status.hashCode() ^ this.state.hashCode();
    }
}
