/*
 * Hands out SerializerObject.INSTANCE as a KSerializer on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
  public final KSerializer serializer() {
    return SerializerObject.INSTANCE;
  }
}
