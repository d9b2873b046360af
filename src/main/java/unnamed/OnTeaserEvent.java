/*
 * Wraps a navigate action as a teaser list event; equality, hash and string form are all based on
 * that one action.
 */
package unnamed;

public final class OnTeaserEvent implements TeaserListEvent {
    public final NavigateAction event;

    public OnTeaserEvent(final NavigateAction event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another instance of this type whose action is equal; a null event fails
        // here with a NullPointerException.
        if (o instanceof OnTeaserEvent) {
            if (this.event.equals(((OnTeaserEvent)o).event)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnTeaserEvent(event=");
        sb.append(this.event);
        sb.append(')');
        return sb.toString();
    }
}
