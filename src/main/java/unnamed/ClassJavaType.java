/*
 * Adapts a Class to TypeAdapter: getJavaType hands back the wrapped class itself as the Type, and
 * getAnnotations returns Kotlin's shared empty list, so no annotations are reported.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class ClassJavaType extends TypeAdapter {
    public final EmptyList annotationList = EmptyList.INSTANCE;
    public final Class javaClass;

    public ClassJavaType(Class cls) {
        this.javaClass = cls;
    }

    @Override
    public final Type getJavaType() {
        return this.javaClass;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotationList;
    }
}
