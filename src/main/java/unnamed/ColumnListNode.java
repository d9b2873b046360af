/*
 * Holds a horizontally scrolling container node of the page's display tree, which
 * kotlinx.serialization reads under the name scrollingHContainer. The first constructor takes
 * every field directly. The second takes the bitmask of fields seen while decoding, requires
 * children and content, and nulls each optional field whose bit is clear. Slot 1 of
 * lazySerializers holds the children's serializer, created only when first asked for.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A scrolling row of nodes (serial name "scrollingHContainer"). children and content are required.
 */
@SerialName("scrollingHContainer")
@Serializable
public final class ColumnListNode extends DisplayContainerNode {
    // the serializer of children (1), built on first use
    public static final Lazy[] lazySerializers = {null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte) 17)), null, null, null, null, null};
    public final List children;
    public final String content;
    public final String contentSelector;
    public final String cssClass;
    public final String ariaLabel;
    public final String ariaRole;

    public ColumnListNode(String content, String cssClass, String ariaLabel, String ariaRole, String contentSelector, List children) {
        this.children = children;
        this.content = content;
        this.contentSelector = contentSelector;
        this.cssClass = cssClass;
        this.ariaLabel = ariaLabel;
        this.ariaRole = ariaRole;
    }

    public ColumnListNode(int seen, boolean isFocusRequested, List children, String content, String contentSelector, String cssClass, String ariaLabel, String ariaRole) {
        // The check runs before the superclass constructor takes seen, so a missing required field
        // stops construction before any field is set.
        super(checkRequired(seen), isFocusRequested);
        this.children = children;
        this.content = content;
        // Bits 8, 16, 32 and 64 belong to contentSelector, cssClass, ariaLabel and ariaRole, and a
        // clear bit makes that field null whatever argument was passed.
        this.contentSelector = (seen & 8) == 0 ? null : contentSelector;
        this.cssClass = (seen & 16) == 0 ? null : cssClass;
        this.ariaLabel = (seen & 32) == 0 ? null : ariaLabel;
        this.ariaRole = (seen & 64) == 0 ? null : ariaRole;
    }

    // children (bit 1) and content (bit 2) are required
    private static int checkRequired(int seen) {
        // For example, seen = 14 passes because 14 & 6 = 6, while seen = 10 gives 10 & 6 = 2, so
        // content is missing and the library throws a MissingFieldException.
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, ScrollingHContainerSerializer.INSTANCE.getDescriptor());
            // The library call always throws, so this line is never reached; it only ends the
            // branch for the compiler.
            throw null;
        }
        return seen;
    }

    @Override
    public final List getChildren() {
        return children;
    }
}
