/*
 * Serializable node for a select group: a list of children plus content text, an optional CSS
 * class, and an optional ARIA label and role. One constructor is for direct use. The other takes a
 * presence bit mask, as kotlinx.serialization deserialization does, and rejects input that lacks
 * required fields. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
@kotlinx.serialization.SerialName("selectGroup")
public final class SelectGroupNode extends DisplayContainerNode {
    public static final NodeCompanion Companion = new NodeCompanion(SelectGroupSerializer.INSTANCE);
    /**
     * Indexed by field position. Only slot 1, the children list, has a serializer, built lazily as
     * a list of SelectSerializer elements. PUBLICATION mode may build it more than once under
     * concurrent first use but keeps a single result.
     */
    public static final kotlin.Lazy[] childSerializers = {null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(SelectSerializer.INSTANCE)), null, null, null, null};
    public final List children;
    public final String content;
    public final String cssClass;
    public final String ariaLabel;
    public final String ariaRole;

    public SelectGroupNode(List children, String content, String cssClass, String ariaLabel, String ariaRole) {
        super();
        this.children = children;
        this.content = content;
        this.cssClass = cssClass;
        this.ariaLabel = ariaLabel;
        this.ariaRole = ariaRole;
    }

    /**
     * seen1 goes unchanged to the superclass. Here bits 1 and 2 mark children and content, and
     * bits 3 to 5 mark the three optional strings.
     */
    public SelectGroupNode(final int seen1, final boolean flag, final List children, final String content, final String cssClass, final String ariaLabel, final String ariaRole) {
        super(seen1, flag);
        // Fields 1 and 2 are required
        if (6 != (seen1 & 6)) {
            // Mask 6 covers bits 1 and 2, so seen1 = 2, which lacks content, ends up here.
            PluginExceptionsKt.throwMissingFieldException(seen1, 6, SelectGroupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.children = children;
        this.content = content;
        // Each optional field is kept only when its bit is set, and otherwise becomes null
        // whatever was passed. For example, seen1 = 6 leaves all three null.
        if ((seen1 & 0x8) == 0x0) {
            this.cssClass = null;
        }
        else {
            this.cssClass = cssClass;
        }
        if ((seen1 & 0x10) == 0x0) {
            this.ariaLabel = null;
        }
        else {
            this.ariaLabel = ariaLabel;
        }
        if ((seen1 & 0x20) == 0x0) {
            this.ariaRole = null;
        }
        else {
            this.ariaRole = ariaRole;
        }
    }

    @Override
    public final String getText() {
        // throw null raises a NullPointerException, so this node provides no text.
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectGroupNode)) {
            return false;
        }
        final SelectGroupNode selectGroupNode = (SelectGroupNode)o;
        return Intrinsics.areEqual(this.children, selectGroupNode.children) && Intrinsics.areEqual(this.content, selectGroupNode.content) && Intrinsics.areEqual(this.cssClass, selectGroupNode.cssClass) && Intrinsics.areEqual(this.ariaLabel, selectGroupNode.ariaLabel) && Intrinsics.areEqual(this.ariaRole, selectGroupNode.ariaRole);
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final int hashCode() {
        // Starts from children and content through ResourceUtils.hashCombineString. It then folds
        // in each nullable string as running*31 plus its hash, with null counting as 0. The fields
        // match those that equals compares.
        int n = ResourceUtils.hashCombineString(this.children.hashCode() * 31, 31, this.content);
        final String cssClass = this.cssClass;
        int hashCode = (n + (cssClass == null ? 0 : cssClass.hashCode())) * 31;
        final String ariaLabel = this.ariaLabel;
        int hashCode2 = (hashCode + (ariaLabel == null ? 0 : ariaLabel.hashCode())) * 31;
        final String ariaRole = this.ariaRole;
        return hashCode2 + (ariaRole != null ? ariaRole.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is DisplayNodeSelectGroup rather than the class name.
        final StringBuilder sb = new StringBuilder("DisplayNodeSelectGroup(children=");
        sb.append(this.children);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", cssClass=");
        sb.append(this.cssClass);
        sb.append(", ariaLabel=");
        sb.append(this.ariaLabel);
        sb.append(", ariaRole=");
        sb.append(this.ariaRole);
        sb.append(")");
        return sb.toString();
    }
}
