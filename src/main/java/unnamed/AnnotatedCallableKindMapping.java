/*
 * Builds a lookup table from AnnotatedCallableKind ordinals to the case numbers 1, 2 and 3 for
 * PROPERTY_GETTER, PROPERTY_SETTER and PROPERTY, and every other kind keeps 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public abstract class AnnotatedCallableKindMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind;

    static {
        int[] mapping = new int[AnnotatedCallableKind.values().length];
        // Each write is guarded on its own, so a constant absent at run time leaves its entry at 0
        // and the others are still filled.
        try {
            mapping[AnnotatedCallableKind.PROPERTY_GETTER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[AnnotatedCallableKind.PROPERTY_SETTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[AnnotatedCallableKind.PROPERTY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind = mapping;
    }
}
