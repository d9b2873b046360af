package unnamed;

import android.util.Log;

import de.briritra.ardplayer.lib.model.ContentAdvisoryType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

public final class EnumSerializer implements KSerializer {
   /**
    * Handles ContentAdvisoryType.
    */
   public static final EnumSerializer CONTENT_ADVISORY_SERIALIZER = new EnumSerializer(
         ReflectionFactoryHolder.factory.getOrCreateKotlinClass(ContentAdvisoryType.class));
   public final TypeToken2 enumClass;
   public final Lazy defaultValue;
   public final Lazy descriptor;

   public EnumSerializer(TypeToken2 enumClass) {
      this.enumClass = enumClass;
      defaultValue = LazyKt.lazy(new EnumSerializerLookup(this, (byte) 0));
      this.descriptor = LazyKt.lazy(new EnumSerializerLookup(this, (byte) 1));
   }

   @Override
   public final ValueDescriptor getDescriptor() {
      return (ValueDescriptor) descriptor.getValue();
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      try {
         String name = decoder.decodeString();
         TypeToken2 enumClass = this.enumClass;
         Enum[] enumConstants = (Enum[]) ComposeHelpers4.getJavaClass(enumClass).getEnumConstants();
         if (enumConstants != null) {
            int length = enumConstants.length;
            int i = 0;
            Enum match;
            while (true) {
               if (i >= length) {
                  match = null;
                  break;
               }
               match = enumConstants[i];
               SerialNameAnnotation annotation = ComposeHelpers4.getJavaClass(enumClass).getField(match.name())
                     .getAnnotation(SerialNameAnnotation.class);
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
         Enum fallback = (Enum) defaultValue.getValue();
         Log.i("[MPLR][Model]", enumClass.getSimpleName() + ": Falling back to default " + fallback
               + " for unknown enum entry " + name);
         return fallback;
      } catch (Throwable thrown) {
         // getField can throw the checked NoSuchFieldException, which this method does not
         // declare.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      try {
         Enum entry = (Enum) value;
         SerialNameAnnotation annotation = ComposeHelpers4.getJavaClass(enumClass).getField(entry.name())
               .getAnnotation(SerialNameAnnotation.class);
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
      throw (T) thrown;
   }
}
