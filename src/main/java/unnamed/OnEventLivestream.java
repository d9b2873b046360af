/*
 * Value wrapper for one broadcastStart object whose equality and hash delegate to that object.
 */
package unnamed;

public final class OnEventLivestream {
    public final Object broadcastStart;

    public OnEventLivestream(Object broadcastStart) {
        this.broadcastStart = broadcastStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null broadcastStart makes this comparison and hashCode throw NullPointerException.
            return (obj instanceof OnEventLivestream) && this.broadcastStart.equals(((OnEventLivestream) obj).broadcastStart);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.broadcastStart.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.wrap(this.broadcastStart, "OnEventLivestream(broadcastStart=", ")");
    }
}
