/*
 * Immutable chip node that kotlinx.serialization builds under the serial name "chip". Its
 * constructor takes a bitmask of the fields that were present. The constructor rejects input
 * missing a required field, stores absent optional strings as null, and passes the mask and base
 * flag to DisplayNode. content and allowHtml are exposed through DisplayNode overrides, and the
 * remaining methods give field-wise equality, hashing and text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@kotlinx.serialization.SerialName("chip")
@Serializable
public final class DisplayNodeChip extends DisplayNode {

    public static final NodeCompanion Companion = new NodeCompanion(DisplayNodeChipSerializer.INSTANCE);

    public final boolean highlight;
    public final String content;
    public final String cssClass;
    public final String ariaLabel;
    public final String ariaRole;
    public final boolean allowHtml;

    public DisplayNodeChip(int seenFields, boolean baseProperty, boolean highlight, String content, String cssClass, String ariaLabel, String ariaRole, boolean allowHtml) {
        super(seenFields, baseProperty);
        // highlight, content and allowHtml are required
        if (70 != (seenFields & 0x46)) {
            // The helper throws, so throw null never runs. It only tells Java that the constructor
            // ends here without assigning the final fields.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 70, DisplayNodeChipSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.highlight = highlight;
        this.content = content;
        // Optional strings use bits 0x08, 0x10 and 0x20. When a bit is clear, the argument is
        // ignored and the field becomes null. For example, a mask of 0x4E keeps cssClass but drops
        // ariaLabel and ariaRole.
        if ((seenFields & 8) == 0) {
            this.cssClass = null;
        } else {
            this.cssClass = cssClass;
        }
        if ((seenFields & 0x10) == 0) {
            this.ariaLabel = null;
        } else {
            this.ariaLabel = ariaLabel;
        }
        if ((seenFields & 0x20) == 0) {
            this.ariaRole = null;
        } else {
            this.ariaRole = ariaRole;
        }
        this.allowHtml = allowHtml;
    }

    @Override
    public final String getContent() {
        return content;
    }

    /**
     * The override returns a boxed Boolean, but here it is never null.
     */
    @Override
    public final Boolean getAllowHtml() {
        return allowHtml;
    }

    /**
     * Compares all six fields. The strings go through Intrinsics.areEqual, which treats two nulls
     * as equal, so absent optional fields match each other.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayNodeChip)) return false;
        DisplayNodeChip that = (DisplayNodeChip) o;
        if (highlight != that.highlight) return false;
        if (!Intrinsics.areEqual(content, that.content)) return false;
        if (!Intrinsics.areEqual(cssClass, that.cssClass)) return false;
        if (!Intrinsics.areEqual(ariaLabel, that.ariaLabel)) return false;
        if (!Intrinsics.areEqual(ariaRole, that.ariaRole)) return false;
        return allowHtml == that.allowHtml;
    }

    @Override
    public final int hashCode() {
        // Starts from highlight's hash times 31 and mixes in content through the helper. It then
        // adds each optional string's hash, using 0 for null, and multiplies by 31 before the
        // next. allowHtml's hash is added last with no multiply.
        int result = ResourceUtils.hashCombineString(Boolean.hashCode(highlight) * 31, 31, content);
        result = (result + (cssClass == null ? 0 : cssClass.hashCode())) * 31;
        result = (result + (ariaLabel == null ? 0 : ariaLabel.hashCode())) * 31;
        result = (result + (ariaRole == null ? 0 : ariaRole.hashCode())) * 31;
        return Boolean.hashCode(allowHtml) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DisplayNodeChip(highlight=");
        builder.append(highlight);
        builder.append(", content=");
        builder.append(content);
        builder.append(", cssClass=");
        DataClassHelpers.appendFields(builder, cssClass, ", ariaLabel=", ariaLabel, ", ariaRole=");
        return builder.append(ariaRole).append(", allowHtml=").append(allowHtml).append(")").toString();
    }
}
