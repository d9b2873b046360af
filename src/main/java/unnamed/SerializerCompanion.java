/*
 * Supplies the kotlinx.serialization serializer, returning the FundingSerializer singleton on
 * every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {

    public final KSerializer serializer() {
        return FundingSerializer.INSTANCE;
    }
}
