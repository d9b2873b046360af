/*
 * GenericArrayType that holds one component type. Equality delegates to InternalUtils.typesEqual,
 * the hash is the component's hash alone, and toString appends [] to the component's type name
 * from InternalUtils.getTypeName.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Any GenericArrayType implementation can compare equal here, not only this class.
        return other instanceof GenericArrayType && InternalUtils.typesEqual(this, ((GenericArrayType) other));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return InternalUtils.getTypeName(this.componentType) + "[]";
    }
}
