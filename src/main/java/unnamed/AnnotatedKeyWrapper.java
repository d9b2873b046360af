/*
 * Wraps a ClassSource as a key that resolves to no annotation and offers an empty annotation list.
 * Equality, hashing and toString depend only on the wrapped key, so two wrappers of equal keys are
 * interchangeable in hash-based collections.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedKeyWrapper extends AbstractKeyWrapper implements AnnotationResolver {

    public final ClassSource key;

    public AnnotatedKeyWrapper(ClassSource key) {
        this.key = key;
    }

    @Override
    public final ResolvedAnnotation resolve(ClassSource sourceClass) {
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual also treats two null keys as equal.
        return other instanceof AnnotatedKeyWrapper && Intrinsics.areEqual(key, ((AnnotatedKeyWrapper) other).key);
    }

    @Override
    public final String toString() {
        return AnnotatedKeyWrapper.class.getName() + ": " + key;
    }
}
