package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of a display-list node class: hands out the node's serializer.
 */
public final class NodeCompanion {
    private final KSerializer serializer;

    public NodeCompanion(KSerializer serializer) {
        this.serializer = serializer;
    }

    public final KSerializer serializer() {
        return serializer;
    }
}
