package unnamed;

public final class LazyProvider implements ObjectProvider {
    public ObjectProvider delegate;

    @Override
    public final Object get() {
        ObjectProvider provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        StateChecks.throwIllegalState();
        return null;
    }
}
