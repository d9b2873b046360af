/*
 * Forwards every AttributesProvider call unchanged to the provider returned by getDelegate, which
 * subclasses supply. Only handle and dispatch can be overridden to intercept events.
 */
package unnamed;

public abstract class DelegatingSource implements AttributesProvider {
    @Override // unnamed.AttributesProvider
    public void handle(Event event) {
        getDelegate().handle(event);
    }

    @Override // unnamed.AttributesProvider
    public final Runnable createRunnable(Executor2 executor2) {
        return getDelegate().createRunnable(executor2);
    }

    @Override // unnamed.AttributesProvider
    public final Session getSession() {
        return getDelegate().getSession();
    }

    @Override // unnamed.AttributesProvider
    public void dispatch(Event event) {
        getDelegate().dispatch(event);
    }

    @Override // unnamed.AttributesProvider
    public final Attributes2 getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final String toString() {
        Builder builder = Assertions.toStringHelper(this);
        builder.add(getDelegate(), "delegate");
        return builder.toString();
    }

    /**
     * Every forwarding method calls this afresh, so a subclass may swap the delegate between
     * calls.
     */
    public abstract AttributesProvider getDelegate();
}
