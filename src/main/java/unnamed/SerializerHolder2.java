/*
 * Returns the shared ChapterTocFrameSerializer.INSTANCE, so every call yields the same serializer
 * object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return ChapterTocFrameSerializer.INSTANCE;
    }
}
