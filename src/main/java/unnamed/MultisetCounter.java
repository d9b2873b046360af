/*
 * Adapts the static ImmutableMultiset.a call to ToIntFunction, returning its int result for each
 * object passed in.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;

import java.util.function.ToIntFunction;

public final class MultisetCounter implements ToIntFunction<Object> {
    @Override
    public final int applyAsInt(Object obj) {
        return ImmutableMultiset.a(obj);
    }
}
