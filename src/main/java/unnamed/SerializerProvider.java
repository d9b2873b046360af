/*
 * Returns the DefaultSerializer.INSTANCE singleton from every call to serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        DefaultSerializer serializer = DefaultSerializer.INSTANCE;
        return serializer;
    }
}
