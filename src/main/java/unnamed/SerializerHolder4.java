/*
 * Hands out the shared EventSerializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
