/*
 * serializer() hands out the shared PageRouteSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DisplayListSerializerHolder {
    public final KSerializer serializer() {
        return PageRouteSerializer.INSTANCE;
    }
}
