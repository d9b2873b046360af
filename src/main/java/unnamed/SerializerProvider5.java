/*
 * Returns SkipSerializer.INSTANCE as the serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
  public final KSerializer serializer() {
    return SkipSerializer.INSTANCE;
  }
}
