package unnamed;

/** A {@link AutoCloseable} that does nothing. */
public final class NoOpCloseable implements AutoCloseable {
    /**
     * Shared instance. close() has no effect however often it is called.
     */
    public static final NoOpCloseable NO_OP = new NoOpCloseable();

    @Override
    public final void close() {}
}
