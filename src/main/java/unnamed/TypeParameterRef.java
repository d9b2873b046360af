/*
 * Wraps a java.lang.reflect.TypeVariable and exposes its annotations. Equality and hashing come
 * only from the wrapped variable. getAnnotations and resolve read the declared annotations only
 * when the variable is an AnnotatedElement and pass them to TypefaceBuilder; otherwise they return
 * an empty list or null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterRef extends TypeParameterBase implements AnnotationResolver, TypeNameSource {
    public final TypeVariable typeVariable;

    public TypeParameterRef(TypeVariable typeVariable) {
        // A null variable fails here with NullPointerException from getClass, so typeVariable is
        // never null afterwards.
        typeVariable.getClass();
        this.typeVariable = typeVariable;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument or an object of another type is unequal, because instanceof is false for
        // both.
        if (!(obj instanceof TypeParameterRef)) {
            return false;
        }
        TypeVariable typeVariable = ((TypeParameterRef) obj).typeVariable;
        TypeVariable typeVariable2 = this.typeVariable;
        return Intrinsics.areEqual(typeVariable2, typeVariable);
    }

    @Override
    public final Collection getAnnotations() {
        TypeVariable typeVariable = this.typeVariable;
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (annotatedElement != null) {
            Annotation[] declaredAnnotations = annotatedElement.getDeclaredAnnotations();
            // A null annotation array falls through to the empty list, the same result as a
            // variable that is not an AnnotatedElement.
            if (declaredAnnotations != null) {
                return TypefaceBuilder.wrapAnnotations(declaredAnnotations);
            }
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the fully qualified class name, a colon and the variable's own text.
        return TypeParameterRef.class.getName() + ": " + this.typeVariable;
    }

    @Override
    public final AnnotationInfo resolve(ClassSource classSource) {
        classSource.getClass();
        TypeVariable typeVariable = this.typeVariable;
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (annotatedElement != null) {
            Annotation[] declaredAnnotations = annotatedElement.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return TypefaceBuilder.findAnnotation(declaredAnnotations, classSource);
            }
        }
        return null;
    }
}
