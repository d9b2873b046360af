/*
 * Gives callers the shared IdSerializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IdSerializerHolder {
    public final KSerializer serializer() {
        return IdSerializer.INSTANCE;
    }
}
