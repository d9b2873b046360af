/*
 * Hands out SelectSerializer.INSTANCE as its KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KeySerializerHolder {
   public final KSerializer serializer() {
      return SelectSerializer.INSTANCE;
   }
}
