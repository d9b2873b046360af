/*
 * Holds an hContainer display-list node. Deserialization builds it through the constructor that
 * takes a bitmask of the fields read, and other code uses the six-argument or empty one. The base
 * container reads the child list through getChildren.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.displayList.HContainerAlign;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A horizontal container of nodes with an alignment (serial name "hContainer"). children and
 * content are required; align is CENTER when not given.
 */
@SerialName("hContainer")
@Serializable
public final class AlignedRowNode extends DisplayContainerNode {
    // the serializers of align (1) and children (2), built on first use
    public static final Lazy[] lazySerializers = {null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte) 25)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte) 26)), null, null, null, null};
    public final HContainerAlign align;
    public final List children;
    public final String content;
    public final String cssClass;
    public final String ariaLabel;
    public final String ariaRole;

    /**
     * Makes an empty node: centred, no children, empty content and no CSS or ARIA values.
     */
    public AlignedRowNode() {
        this(HContainerAlign.CENTER, CollectionsKt.emptyList(), null, null, null, "");
    }

    /**
     * Takes content last, unlike the field order and the bitmask constructor, where content
     * follows children.
     */
    public AlignedRowNode(HContainerAlign align, List children, String cssClass, String ariaLabel, String ariaRole, String content) {
        this.align = align;
        this.children = children;
        this.content = content;
        this.cssClass = cssClass;
        this.ariaLabel = ariaLabel;
        this.ariaRole = ariaRole;
    }

    public AlignedRowNode(int seen, boolean isFocusRequested, HContainerAlign align, List children, String content, String cssClass, String ariaLabel, String ariaRole) {
        // checkRequired runs as the super call's argument, so a node missing children or content
        // throws before any field is set.
        super(checkRequired(seen), isFocusRequested);
        // Bit values are 2 for align, 16 for cssClass, 32 for ariaLabel and 64 for ariaRole. An
        // optional field that was not read gets its default: for example, seen 12 gives CENTER and
        // null CSS and ARIA values.
        this.align = (seen & 2) == 0 ? HContainerAlign.CENTER : align;
        this.children = children;
        this.content = content;
        this.cssClass = (seen & 16) == 0 ? null : cssClass;
        this.ariaLabel = (seen & 32) == 0 ? null : ariaLabel;
        this.ariaRole = (seen & 64) == 0 ? null : ariaRole;
    }

    // children (bit 2) and content (bit 3) are required
    private static int checkRequired(int seen) {
        // Checks masks 4 and 8. For example, seen 14 passes, while seen 6 (6 & 12 = 4) throws the
        // missing-field exception that names the hContainer descriptor.
        if (12 != (seen & 12)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 12, HContainerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        return seen;
    }

    @Override
    public final List getChildren() {
        return children;
    }
}
