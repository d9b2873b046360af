/*
 * Returns the same SerializerRegistry.SERIALIZER on every call and keeps no state of its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return SerializerRegistry.SERIALIZER;
    }
}
