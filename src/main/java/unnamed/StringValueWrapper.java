/*
 * Wraps a non-null string as a value whose equality and hash code are those of the string, so two
 * wrappers holding equal text compare equal; a null argument fails in the constructor.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class StringValueWrapper extends dg5 {
   public final String value;

   public StringValueWrapper(String value) {
      Objects.requireNonNull(value);
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringValueWrapper)) {
         return false;
      } else {
         StringValueWrapper wrapper = (StringValueWrapper)other;
         return Intrinsics.areEqual(this.value, wrapper.value);
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
