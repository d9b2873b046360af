/*
 * Wraps a Java Class as a KClassProvider whose equals and hashCode follow the wrapped Class. Two
 * wrappers of the same class are equal, and toString notes that Kotlin reflection is unavailable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of class reference which uses Java Class for comparison of class references.
 */
public final class JavaClassReference implements KClassProvider {

    public final Class type;

    public JavaClassReference(Class type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JavaClassReference
            && Intrinsics.areEqual(this.type, ((JavaClassReference) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public Class getJavaClass() {
        return type;
    }

    @Override
    public String toString() {
        return type.toString() + " (Kotlin reflection is not available)";
    }
}
