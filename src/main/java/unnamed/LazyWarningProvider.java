/*
 * Lazily builds one of two values for the owner, picked by the variant byte. Variant 0 wraps a
 * single warning about incomplete compiler support into an annotation list, and every other
 * variant returns the result of calling e() on the same nested object the warning is built from.
 */
package unnamed;

import java.util.List;

public final class LazyWarningProvider implements Invokable {
    public final byte variant;
    public final kotlin.reflect.jvm.internal.impl.builtins.jvm.c owner;

    public LazyWarningProvider(kotlin.reflect.jvm.internal.impl.builtins.jvm.c cVar, byte b) {
        this.variant = b;
        this.owner = cVar;
    }

    @Override
    public final Object invoke() {
        byte i = this.variant;
        final kotlin.reflect.jvm.internal.impl.builtins.jvm.c owner = this.owner;
        switch (i) {
            case 0:
                List listM = LazyListHelpers.singleton(UtilsKt.createWarning(
                        owner.a_2.e,
                        "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                        "", "WARNING"));
                // No warning produced: fall back to the shared empty set
                return listM.isEmpty() ? AnnotationSets.EMPTY : new AnnotationList(listM, (byte) 0);
            // Every variant other than 0, including negative bytes, lands here.
            default:
                return owner.a_2.e.e();
        }
    }
}
