/*
 * Passes reads, close and timeout straight to a wrapped Source, and subclasses can override read
 * or close to add behaviour around the delegate.
 */
package unnamed;

public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source source) {
        // getClass() here rejects a null source with a NullPointerException at construction.
        source.getClass();
        this.delegate = source;
    }

    @Override
    public long read(Buffer2 buffer2, long j) {
        buffer2.getClass();
        return this.delegate.read(buffer2, j);
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        } catch (Throwable th) {
            // The helper throws the original throwable unchanged, checked or not, and its
            // RuntimeException return type only lets this line read as a throw.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('(').append(this.delegate).append(')').toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
