/*
 * Value holder that pairs a CountDownLatch with an optional subscriber, which starts as null.
 * Equality, hashing and toString all cover both fields.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final CountDownLatch latch;
    /**
     * This field is mutable, so changing it after the object is put in a hash-based collection
     * changes its hash code.
     */
    public ThreadSafeStringHolder subscriber;

    public Dependency(CountDownLatch latch) {
        this.latch = latch;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof Dependency) && this.latch.equals(((Dependency) other).latch) && Intrinsics.areEqual(this.subscriber, ((Dependency) other).subscriber));
    }

    @Override
    public final int hashCode() {
        int hashCode = this.latch.hashCode() * 31;
        ThreadSafeStringHolder threadSafeStringHolder = this.subscriber;
        // A null subscriber adds 0, so the hash then depends only on the latch.
        return hashCode + (threadSafeStringHolder == null ? 0 : threadSafeStringHolder.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(latch=" + this.latch + ", subscriber=" + this.subscriber + ")";
    }
}
