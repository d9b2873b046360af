/*
 * Forwards index add and remove notifications to a listener, passing the binding's name with each;
 * if either the name or the listener is null, both kinds of notification are dropped.
 */
package unnamed;

public final class ListenerBinding extends IndexCallback {

    public final String name;

    public final NamedListener listener;

    public ListenerBinding(final String name, final NamedListener listener) {
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final void notifyAdded(final int n) {
        if (this.name != null && this.listener != null) {
            this.listener.onAdded(n, this.name);
        }
    }

    @Override
    public final void notifyRemoved(final int n) {
        if (this.name != null && this.listener != null) {
            this.listener.onRemoved(n, this.name);
        }
    }
}
