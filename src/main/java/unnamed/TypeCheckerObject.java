/*
 * Holds a single shared instance of a subclass of the Kotlin reflection checker class a.
 */
package unnamed;

public final class TypeCheckerObject extends kotlin.reflect.jvm.internal.impl.types.checker.a {
    public static final TypeCheckerObject INSTANCE = new TypeCheckerObject();
}
