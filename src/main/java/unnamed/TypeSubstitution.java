/*
 * Base type substitution whose defaults substitute nothing. get returns null, project and
 * filterAnnotations return their input, and isEmpty and isApproximated are false.
 * isEmptySubstitution tests for the EmptySubstitution class instead of calling isEmpty, so the two
 * can disagree in subclasses.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeSubstitution {
    public static final EmptySubstitution EMPTY = new EmptySubstitution();

    public boolean isEmpty() {
        return false;
    }

    public boolean isApproximated() {
        return false;
    }

    public AnnotationSet filterAnnotations(AnnotationSet annotations) {
        return annotations;
    }

    public TypeProjection get(KotlinType kotlinType) {
        // A null projection means this substitution leaves the given type unchanged.
        return null;
    }

    public boolean isEmptySubstitution() {
        return this instanceof EmptySubstitution;
    }

    public KotlinType project(KotlinType kotlinType, Variance variance) {
        return kotlinType;
    }
}
