/*
 * Hands out the shared ShowSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder {
    public final KSerializer serializer() {
        return ShowSerializer.INSTANCE;
    }
}
