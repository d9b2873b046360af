/*
 * Computes one of two values for an EnumSerializer, chosen by caseIndex. Case 0 finds the enum
 * constant whose declared field carries SerialUnknownFallback, and any other index builds a
 * primitive STRING descriptor named after the enum's qualified class name. Every throwable,
 * including the checked exception getField can raise, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class EnumSerializerLookup implements Function0 {
    /**
     * 0 selects the fallback lookup; every other value selects the descriptor.
     */
    public final byte caseIndex;
    public final EnumSerializer descriptor;

    public EnumSerializerLookup(EnumSerializer enumDescriptors, byte index) {
        this.caseIndex = index;
        this.descriptor = enumDescriptors;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseIndex) {
                case 0: {
                    EnumSerializer descriptor = this.descriptor;
                    KClass enumClass = descriptor.enumClass;
                    // getEnumConstants returns null for a class that is not an enum, which leaves
                    // fallback null and leads to the exception below.
                    Enum[] enumConstants = (Enum[]) JvmClassMappingKt.getJavaClass(enumClass).getEnumConstants();
                    Enum fallback = null;
                    if (enumConstants != null) {
                        int length = enumConstants.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            Enum candidate = enumConstants[i];
                            // Each constant is matched to its field by name, and the scan stops at
                            // the first annotated one, so with two annotated constants the one
                            // declared first is returned.
                            if (JvmClassMappingKt.getJavaClass(enumClass).getField(candidate.name()).isAnnotationPresent(SerialUnknownFallback.class)) {
                                fallback = candidate;
                                break;
                            }
                            i++;
                        }
                    }
                    Enum result = fallback;
                    if (result == null) {
                        // Reached when no constant is annotated or no constants are available.
                        throw new IllegalStateException((enumClass.getQualifiedName() + " must have exactly one @SerialUnknownFallback entry").toString());
                    }
                    return result;
                }

                default: {
                    return SerialDescriptorsKt.PrimitiveSerialDescriptor(this.descriptor.enumClass.getQualifiedName(), PrimitiveKind.STRING.INSTANCE);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers see for example NoSuchFieldException
            // itself rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NoSuchFieldException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
