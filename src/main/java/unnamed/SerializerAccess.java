/*
 * Returns the shared SelectGroupSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return SelectGroupSerializer.instance;
    }
}
