/*
 * Returns the shared SerializerObject instance as the KSerializer on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {

    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
