/*
 * Returns the ActionDispatcher2Serializer singleton as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {

   public final KSerializer serializer() {
      return ActionDispatcher2Serializer.INSTANCE;
   }

}
