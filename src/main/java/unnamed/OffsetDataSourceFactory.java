/*
 * Wraps another source factory so that every source it creates is an OffsetSource carrying the
 * same fixed offset. Equality and hashing both use the delegate and the offset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OffsetDataSourceFactory implements SourceFactory {
    public final SourceFactory delegate;
    public final long offset;

    public OffsetDataSourceFactory(BaseSourceFactory base, long j) {
        this.delegate = base;
        this.offset = j;
    }

    @Override
    public final ValueResolver create(SourceSpec spec) {
        return new OffsetSource(this.delegate.create(spec), this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetDataSourceFactory)) {
            return false;
        }
        OffsetDataSourceFactory offsetDataSourceFactory = (OffsetDataSourceFactory) obj;
        return offsetDataSourceFactory.offset == this.offset && Intrinsics.areEqual(offsetDataSourceFactory.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // The delegate's hash times 31, plus the offset's hash: a delegate hash of 1 and an offset
        // of 5 give 36.
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }
}
