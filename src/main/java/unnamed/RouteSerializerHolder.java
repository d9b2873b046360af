/*
 * Gives callers the shared RouteSerializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RouteSerializerHolder {
    public final KSerializer serializer() {
        return RouteSerializer.INSTANCE;
    }
}
