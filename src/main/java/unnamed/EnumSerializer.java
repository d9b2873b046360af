/*
 * Serializes an enum as a string, and decodes unknown strings to a lazily obtained default instead
 * of failing. The string is the constant's SerialName annotation value, or its Java name when it
 * has no annotation. Both directions read the annotation reflectively from the enum's public field
 * of the same name. The descriptor and the default are each computed once, on first use, by lookup
 * objects that receive this serializer.
 */
package unnamed;

import android.util.Log;

import de.briritra.ardplayer.lib.model.ContentAdvisoryType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EnumSerializer implements KSerializer {
   public static final EnumSerializer CONTENT_ADVISORY_SERIALIZER = new EnumSerializer(
         Reflection.getOrCreateKotlinClass(ContentAdvisoryType.class));
   public final KClass enumClass;
   public final Lazy defaultValue;
   public final Lazy descriptor;

   public EnumSerializer(KClass enumClass) {
      this.enumClass = enumClass;
      defaultValue = LazyKt.lazy(new EnumSerializerLookup(this, (byte) 0));
      this.descriptor = LazyKt.lazy(new EnumSerializerLookup(this, (byte) 1));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor) descriptor.getValue();
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      try {
         String name = decoder.decodeString();
         KClass enumClass = this.enumClass;
         // getEnumConstants yields null when the class is not an enum, which skips the search and
         // goes straight to the default.
         Enum[] enumConstants = (Enum[]) JvmClassMappingKt.getJavaClass(enumClass).getEnumConstants();
         if (enumConstants != null) {
            int length = enumConstants.length;
            int i = 0;
            Enum match;
            // Linear search in which the first constant whose serial name equals the decoded
            // string wins. For example, a constant FOO annotated with SerialName("foo") matches
            // "foo" but not "FOO".
            while (true) {
               if (i >= length) {
                  match = null;
                  break;
               }
               match = enumConstants[i];
               SerialName annotation = JvmClassMappingKt.getJavaClass(enumClass).getField(match.name())
                     .getAnnotation(SerialName.class);
               String serialName;
               if (annotation == null || (serialName = annotation.value()) == null) {
                  serialName = match.name();
               }
               if (Intrinsics.areEqual(serialName, name)) {
                  break;
               }
               i++;
            }
            if (match != null) {
               return match;
            }
         }
         // An unmatched string is logged at info level with the enum's simple name, then mapped to
         // the default instead of raising.
         Enum fallback = (Enum) defaultValue.getValue();
         Log.i("[MPLR][Model]", enumClass.getSimpleName() + ": Falling back to default " + fallback
               + " for unknown enum entry " + name);
         return fallback;
      } catch (Throwable thrown) {
         // Reflection errors, such as a missing field, are rethrown unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      try {
         Enum entry = (Enum) value;
         SerialName annotation = JvmClassMappingKt.getJavaClass(enumClass).getField(entry.name())
               .getAnnotation(SerialName.class);
         String serialName;
         if (annotation == null || (serialName = annotation.value()) == null) {
            serialName = entry.name();
         }
         encoder.encodeString(serialName);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked exception escape without a throws clause. The
      // return type only lets callers write throw, because the method never returns.
      throw (T) thrown;
   }
}
