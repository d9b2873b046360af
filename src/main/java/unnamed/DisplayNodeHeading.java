/*
 * Holds a serialisable heading node with a level, text content, three optional styling and
 * accessibility strings and an expanded flag. The constructor is driven by a bitmask of the fields
 * the decoder actually saw, and it fills unseen optional fields with null or false. equals,
 * hashCode and toString all use the same five fields (level, content and the three strings). They
 * leave out expanded and anything held by DisplayNode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.SerialName("h")
@kotlinx.serialization.Serializable
public final class DisplayNodeHeading extends DisplayNode {
    public final int level;
    public final String content;
    public final String cssClass;
    public final String ariaLabel;
    public final String ariaRole;
    public final boolean expanded;
    /**
     * Shared companion built around ContentItemSerializer, which is also the serializer whose
     * descriptor is used in the missing-field error.
     */
    public static final NodeCompanion Companion = new NodeCompanion(ContentItemSerializer.INSTANCE);

    /**
     * seenFields is a bitmask with one bit per field: 2 marks level, 4 content, 8 cssClass, 16
     * ariaLabel, 32 ariaRole and 64 expanded. The whole mask is also passed to the superclass. For
     * example, seenFields 14 (2+4+8) keeps level, content and cssClass, and leaves ariaLabel and
     * ariaRole null and expanded false.
     */
    public DisplayNodeHeading(int seenFields, boolean baseFlag, int level, String content, String cssClass, String ariaLabel, String ariaRole, boolean expanded) {
        super(seenFields, baseFlag);
        // level and content are required
        if (6 != (seenFields & 6)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 6, ContentItemSerializer.INSTANCE.getDescriptor());
            // Never reached, because the helper always throws. The throw ends the branch, so the
            // final fields below need no assignment on this path.
            throw null;
        }

        this.level = level;
        this.content = content;
        // An unseen field is forced to null even if a value was passed in its argument slot.
        if ((seenFields & 8) == 0) {
            this.cssClass = null;
        } else {
            this.cssClass = cssClass;
        }

        if ((seenFields & 16) == 0) {
            this.ariaLabel = null;
        } else {
            this.ariaLabel = ariaLabel;
        }

        if ((seenFields & 32) == 0) {
            this.ariaRole = null;
        } else {
            this.ariaRole = ariaRole;
        }

        // expanded defaults to false when bit 64 is clear.
        if ((seenFields & 64) == 0) {
            this.expanded = false;
        } else {
            this.expanded = expanded;
        }

    }

    @Override
    public final String getContent() {
        return this.content;
    }

    /**
     * The primitive is boxed, so this getter never returns null.
     */
    @Override
    public final Boolean getExpanded() {
        return this.expanded;
    }

    /**
     * expanded is deliberately absent from this comparison, so two headings that differ only in
     * expansion are equal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DisplayNodeHeading)) {
            return false;
        } else {
            DisplayNodeHeading heading = (DisplayNodeHeading)other;
            if (this.level != heading.level) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, heading.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cssClass, heading.cssClass)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ariaLabel, heading.ariaLabel)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ariaRole, heading.ariaRole);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the level's hash times 31, folds in content, then adds each nullable string
        // (0 when null) and multiplies by 31 between steps. These are the same fields equals
        // compares, so equal objects hash equally.
        int result = ResourceUtils.hashCombineString(Integer.hashCode(this.level) * 31, 31, this.content);
        String cssClass = this.cssClass;
        result = (result + (cssClass == null ? 0 : cssClass.hashCode())) * 31;
        String ariaLabel = this.ariaLabel;
        result = (result + (ariaLabel == null ? 0 : ariaLabel.hashCode())) * 31;
        String ariaRole = this.ariaRole;
        return result + (ariaRole != null ? ariaRole.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DisplayNodeHeading(level=");
        builder.append(this.level);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", cssClass=");
        // The helper writes cssClass, the ariaLabel label and value, and then the ariaRole label.
        // The closing call appends ariaRole and the final parenthesis. expanded is never printed.
        DataClassHelpers.appendFields(builder, this.cssClass, ", ariaLabel=", this.ariaLabel, ", ariaRole=");
        return ResourceUtils.appendObject(builder, this.ariaRole, ")");
    }

}
