/*
 * Immutable value that pairs a label and its color with an icon reference and its color. Callers
 * using the LabeledIcon interface see only the label and the label color.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LeadingIcon implements LabeledIcon {

    public final String label;
    public final IconRef iconId;
    public final long labelColor;
    public final long iconColor;

    public LeadingIcon(String label, long labelColor, IconRef iconId, long iconColor) {
        this.label = label;
        this.labelColor = labelColor;
        this.iconId = iconId;
        this.iconColor = iconColor;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public long getLabelColor() {
        return labelColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof LeadingIcon) {
            LeadingIcon that = (LeadingIcon) o;
            return Intrinsics.areEqual(this.label, that.label)
                && LongValues.isEqual(this.labelColor, that.labelColor)
                && this.iconId.equals(that.iconId)
                && LongValues.isEqual(this.iconColor, that.iconColor);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds label, labelColor and iconId.id with multiplier 31, then adds iconColor's hash
        // without a final multiply; label must not be null here.
        int hash = label.hashCode() * 31;
        hash = HashMixer.mixLong(labelColor, hash, 31);
        hash = HashMixer.mixInt(iconId.id, hash, 31);
        return Long.hashCode(iconColor) + hash;
    }

    @Override
    public String toString() {
        // Both colors are rendered through colorToString rather than as raw long values.
        String labelColorString = ColorConstants.colorToString(labelColor);
        String iconColorString = ColorConstants.colorToString(iconColor);
        return "LeadingIcon("
            + "label=" + label + ", "
            + "labelColor=" + labelColorString + ", "
            + "iconId=" + iconId + ", "
            + "iconColor=" + iconColorString
            + ")";
    }
}
