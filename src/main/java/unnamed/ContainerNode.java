package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * An interactive container whose children the page updates by deltas (serial name
 * DisplayNodeDeltaUpdating): the placeholder, the video and the flow. withChildren rebuilds it with
 * other children.
 */
public abstract class ContainerNode extends InputEventReporter implements ParentNode {
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte) 23));
    public static final ContainerNodeCompanion Companion = new ContainerNodeCompanion();

    public ContainerNode() {
    }

    public ContainerNode(int seen, boolean isFocusRequested) {
        super(seen, isFocusRequested);
    }

    public static final class ContainerNodeCompanion {
        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }
    }

    public abstract ContainerNode withChildren(List children);
}
