/*
 * A base sink that passes close, flush, i0 and f unchanged to a wrapped g9a, which must be
 * non-null. Subclasses can override close, flush and i0 to step in, while f and toString are
 * final.
 */
package unnamed;

public abstract class DelegatingSink implements g9a {
    public final g9a delegate;

    public DelegatingSink(g9a delegate) {
        if(delegate == null) {
            throw new NullPointerException();
        } else {
            this.delegate = delegate;
        }
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public final gcb f() {
        return this.delegate.f();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public void i0(Buffer2 source, long byteCount) {
        // A null source is rejected before it reaches the delegate; byteCount is passed on
        // unchecked.
        if(source == null) {
            throw new NullPointerException();
        } else {
            this.delegate.i0(source, byteCount);
        }
    }

    @Override
    public final String toString() {
        // Prints the runtime subclass name followed by the delegate in parentheses, e.g.
        // Sub(delegate text).
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append('(');
        builder.append(this.delegate);
        builder.append(')');
        return builder.toString();
    }
}
