/*
 * Companion helpers for StoredPayload: parse a JSON string with the shared JsonFormat instance, or
 * return the payload's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StoredPayloadCompanion {
    public static StoredPayload decodeFromString(String jsonString) {
        try {
            JsonFormat json = LazyHolderProvider.value;
            SerializerRegistry serializersModule = json.serializersModule;
            return (StoredPayload) json.decodeFromString((KSerializer) StoredPayload.Companion.serializer(), jsonString);
        } catch (Throwable th) {
            Errors.report(th);
            return null;
        }
    }

    public final KSerializer serializer() {
        return StoredPayloadSerializer.INSTANCE;
    }
}
