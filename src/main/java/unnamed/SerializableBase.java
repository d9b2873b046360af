package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Every node of a display list (serial name DisplayNodeBase). Element 0 of each node's serializer
 * is isFocusRequested; bind ties a node to its list and its parent once the tree stands.
 */
public abstract class SerializableBase {
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte) 18));
    public static final SerializableBaseCompanion Companion = new SerializableBaseCompanion();
    public boolean isFocusRequested;
    public DisplayList owner;
    public ParentNode parent;

    public SerializableBase() {
    }

    // bit 0 of seen marks isFocusRequested, which is false when it was not read
    public SerializableBase(int seen, boolean isFocusRequested) {
        if ((seen & 1) != 0) {
            this.isFocusRequested = isFocusRequested;
        }
    }

    public static final class SerializableBaseCompanion {
        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }
    }

    // writes element 0, which every node's serializer leaves to this
    public static void write$Self(SerializableBase self, CompositeEncoder output, SerialDescriptor descriptor) {
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.isFocusRequested) {
            output.encodeBooleanElement(descriptor, 0, self.isFocusRequested);
        }
    }

    /**
     * Sets the list and the parent of this node; a node with children binds them to the same list
     * with itself as their parent.
     */
    public void bind(DisplayList owner, ParentNode parent) {
        this.owner = owner;
        this.parent = parent;
        if (this instanceof ParentNode) {
            for (Object child : ((ParentNode) this).getChildren()) {
                ((SerializableBase) child).bind(owner, (ParentNode) this);
            }
        }
    }

    public boolean isEnabled() {
        return isFocusRequested;
    }
}
