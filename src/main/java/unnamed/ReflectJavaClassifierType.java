/*
 * Wraps a reflection Type that names a classifier: a plain Class, a type variable, or a
 * parameterized type, which contributes its raw class. The constructor picks the classifier once.
 * getTypeArguments wraps each argument in the matching adapter and recurses into this class for
 * classifier arguments, so nested generics become a tree of adapters. Annotations are always
 * empty, and findAnnotation always returns null.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ReflectJavaClassifierType extends TypeAdapter {
    public final Type javaType;
    public final TypeNameSource classifier;

    public ReflectJavaClassifierType(Type javaType) {
        // Dereferencing rejects a null type.
        javaType.getClass();
        this.javaType = javaType;
        TypeNameSource classSource;
        if (javaType instanceof Class) {
            Class javaClass = (Class) javaType;
            classSource = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a(javaClass);
        } else if (javaType instanceof TypeVariable) {
            TypeVariable typeVariable = (TypeVariable) javaType;
            classSource = new TypeParameterRef(typeVariable);
        } else {
            // Any other Type, such as a wildcard or a generic array, goes to Checks.failWith, and
            // the throw null is reached only if that call returns.
            if (!(javaType instanceof ParameterizedType)) {
                Checks.failWith("Not a classifier type (", javaType.getClass(), "): ", javaType);
                throw null;
            }
            // For List<String>, the classifier is built from List.class.
            Type rawType = ((ParameterizedType) javaType).getRawType();
            rawType.getClass();
            Class javaClass = (Class) rawType;
            classSource = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a(javaClass);
        }
        this.classifier = classSource;
    }

    @Override
    public ExprType findAnnotation(TypeFactory propertyName) {
        propertyName.getClass();
        return null;
    }

    @Override
    public Type getJavaType() {
        return this.javaType;
    }

    public ArrayList getTypeArguments() {
        Iterable inferredTypes = NameMangler.typeArgumentsOf(this.javaType);
        // Presizes the list with collectionSizeOrDefault, which falls back to 10 when the iterable
        // has no known size.
        ArrayList resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(inferredTypes, 0xa));
        Iterator iterator = inferredTypes.iterator();

        while (iterator.hasNext()) {
            Type anyElement = (Type) iterator.next();
            TypeAdapter typeAdapter;

            anyElement.getClass();
            // Primitive classes get ClassJavaType, generic arrays and array classes get
            // ArrayTypeAdapter, wildcards get WildcardAdapter, and everything else gets this
            // class, whose constructor rejects non-classifier types.
            if ((anyElement instanceof Class) && ((Class) anyElement).isPrimitive()) {
                typeAdapter = new ClassJavaType((Class) anyElement);
            } else if ((anyElement instanceof GenericArrayType) || ((anyElement instanceof Class) && ((Class) anyElement).isArray())) {
                typeAdapter = new ArrayTypeAdapter(anyElement);
            } else if (anyElement instanceof WildcardType) {
                typeAdapter = new WildcardAdapter((WildcardType) anyElement);
            } else {
                typeAdapter = new ReflectJavaClassifierType(anyElement);
            }

            resultList.add(typeAdapter);
        }

        return resultList;
    }

    /**
     * Returns true only for a Class that declares at least one type parameter, because the byte
     * flag drops from 1 to 0 in that case. Example: List.class gives true, String.class gives
     * false, and any ParameterizedType such as List<String> gives false.
     */
    public boolean hasTypeParameters() {
        byte result = 1;
        Type javaType = this.javaType;
        if (!(javaType instanceof Class)) {
            return false;
        }

        TypeVariable[] typeVariables = ((Class) javaType).getTypeParameters();
        typeVariables.getClass();
        if (typeVariables.length != 0) {
            result = 0;
        }

        return result == 0;
    }

    @Override
    public Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}
