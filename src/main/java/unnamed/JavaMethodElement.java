/*
 * Wraps a reflected Method and exposes its generic parameter types, type parameters and return
 * type as the program's own type wrappers. Parameters go through createParameters together with
 * their annotations and the varargs flag. Each type variable becomes a TypeParameterRef, in
 * declaration order. The return type is sorted into primitive class, array, wildcard or other.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class JavaMethodElement extends MemberWrapper implements TypeParameterOwner {
    public final Method method;

    public JavaMethodElement(Method method) {
        this.method = method;
    }

    @Override
    public final Member getMember() {
        return this.method;
    }

    public final List getParameterTypes() {
        Method method = this.method;
        Type[] parameterTypes = method.getGenericParameterTypes();
        // getClass acts as a null check on each array that reflection returns before it is used.
        parameterTypes.getClass();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        parameterAnnotations.getClass();
        return (List)createParameters(parameterTypes, parameterAnnotations, method.isVarArgs());
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.method.getTypeParameters();
        typeParameters.getClass();
        ArrayList list = new ArrayList(typeParameters.length);
        int count = typeParameters.length;
        int index = 0;

        while(index < count) {
            list.add(new TypeParameterRef(typeParameters[index]));
            ++index;
        }

        return list;
    }

    public final TypeAdapter getReturnType() {
        Type returnType = this.method.getGenericReturnType();
        returnType.getClass();
        // A primitive class such as int gets ClassJavaType; any non-primitive class falls through
        // to the checks below.
        boolean isClass = returnType instanceof Class;
        if(isClass) {
            Class type = (Class)returnType;
            if(type.isPrimitive()) {
                return new ClassJavaType(type);
            }
        }

        // A generic array or an array class such as String[] becomes ArrayTypeAdapter, and a
        // wildcard becomes WildcardAdapter. Everything else, including plain classes and
        // parameterized types, goes to j09.
        return (TypeAdapter)(returnType instanceof GenericArrayType || isClass && ((Class)returnType).isArray() ? new ArrayTypeAdapter(returnType) : (returnType instanceof WildcardType ? new WildcardAdapter((WildcardType)returnType) : new j09(returnType)));
    }
}
