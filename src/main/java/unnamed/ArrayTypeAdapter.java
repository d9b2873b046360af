/*
 * Wraps a Java array type and eagerly builds an adapter for its element type, recursing once per
 * array dimension. For example, int[][] yields an ArrayTypeAdapter whose componentAdapter is an
 * ArrayTypeAdapter for int[]. That one's componentAdapter is a ClassJavaType for int.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class ArrayTypeAdapter extends TypeAdapter {
    public final Type type;
    public final TypeAdapter componentAdapter;
    /**
     * Always the same empty list, so no annotations are carried for array types.
     */
    public final EmptyList annotations = EmptyList.INSTANCE;

    public ArrayTypeAdapter(Type type) {
        TypeAdapter classJavaType;
        this.type = type;
        if (!(type instanceof GenericArrayType)) {
            Class arrayClass;
            // Anything that is neither a GenericArrayType nor an array Class is rejected through
            // Failures.fail, with the type's runtime class and value in the message.
            if (!(type instanceof Class) || !(arrayClass = (Class) type).isArray()) {
                Failures.fail("Not an array type (", type.getClass(), "): ", type);
                throw null;
            }
            Class componentType = arrayClass.getComponentType();
            componentType.getClass();
            // A Class component can only be primitive, another array or some other class, so this
            // picks ClassJavaType, a nested ArrayTypeAdapter or j09.
            classJavaType = componentType.isPrimitive() ? new ClassJavaType(componentType) : (!((Object) componentType instanceof GenericArrayType) && !componentType.isArray()) ? ((Object) componentType instanceof WildcardType ? new WildcardAdapter((WildcardType) (Object) componentType) : new j09(componentType)) : new ArrayTypeAdapter(componentType);
        } else {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            genericComponentType.getClass();
            boolean isClass = genericComponentType instanceof Class;
            Class componentClass;
            if (isClass && (componentClass = (Class) genericComponentType).isPrimitive()) {
                classJavaType = new ClassJavaType(componentClass);
            } else if ((genericComponentType instanceof GenericArrayType) || (isClass && ((Class) genericComponentType).isArray())) {
                classJavaType = new ArrayTypeAdapter(genericComponentType);
            } else {
                // Wildcards get a WildcardAdapter, while type variables, parameterized types and
                // plain classes go to j09.
                classJavaType = genericComponentType instanceof WildcardType ? new WildcardAdapter((WildcardType) genericComponentType) : new j09(genericComponentType);
            }
        }
        this.componentAdapter = classJavaType;
    }

    @Override // unnamed.TypeAdapter
    public final Type getType() {
        return this.type;
    }

    @Override // unnamed.TypeAdapter
    public final Collection getAnnotations() {
        return this.annotations;
    }
}
