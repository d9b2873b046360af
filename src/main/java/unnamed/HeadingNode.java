/*
 * Defines a serializable node whose constructor takes the deserializer's mask of seen fields. It
 * checks that id and content were present, then keeps each optional string only if its bit is set
 * and stores null otherwise. The node's id is its event source.
 */
package unnamed;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A loading indicator of the page (serial name "loadingIndicator"); id and content are required.
 */
@SerialName("loadingIndicator")
@Serializable
public final class HeadingNode extends InputEventReporter {
    public final String id;
    public final String content;
    public final String cssClass;
    public final String ariaLabel;
    public final String ariaRole;

    public HeadingNode(int seen, boolean isFocusRequested, String id, String content, String cssClass, String ariaLabel, String ariaRole) {
        super(checkRequired(seen), isFocusRequested);
        this.id = id;
        this.content = content;
        // Bits 8, 16 and 32 mark cssClass, ariaLabel and ariaRole. When a bit is clear, null is
        // stored whatever argument was passed.
        this.cssClass = (seen & 8) == 0 ? null : cssClass;
        this.ariaLabel = (seen & 16) == 0 ? null : ariaLabel;
        this.ariaRole = (seen & 32) == 0 ? null : ariaRole;
    }

    // id (bit 1) and content (bit 2) are required
    private static int checkRequired(int seen) {
        // The mask 6 covers the bits for id (2) and content (4). For example, seen 14 passes,
        // while seen 10 lacks content and raises a missing-field error.
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, LoadingIndicatorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        return seen;
    }

    @Override
    public final String getEventSource() {
        return id;
    }
}
