/*
 * Builds a lookup table from AnnotatedCallableKind ordinals to the case numbers 1, 2 and 3 for
 * PROPERTY, PROPERTY_GETTER and PROPERTY_SETTER, so a switch can branch on the table entry instead
 * of on the enum.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public abstract class AnnotatedCallableKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind;

    // Maps enum ordinals to switch cases; constants missing at runtime are skipped.
    static {
        // The array covers every constant, so any kind without a case reads as 0, which is the
        // default branch.
        int[] is = new int[AnnotatedCallableKind.values().length];
        try {
            is[AnnotatedCallableKind.PROPERTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnnotatedCallableKind.PROPERTY_GETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnnotatedCallableKind.PROPERTY_SETTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind = is;
    }
}
