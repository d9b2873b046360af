/*
 * Holds twenty chip colors as longs, one container, label, border and shadow color for each of
 * five states: default, selected, disabled, focused and pressed. Callers supply only the first
 * twelve through the constructor. The focused and pressed groups are always set to
 * ColorConstants.TRANSPARENT. equals, hashCode and toString all walk the same twenty fields in
 * declaration order, so instances behave as values that can be compared and used as map keys.
 */
package unnamed;

public final class ArdChipColors {
    /**
     * Default-state colors. Each long is a color value that toString renders through
     * ColorConstants.format and equals compares with UnsignedLong.isEqual.
     */
    public final long containerColor;
    public final long labelColor;
    public final long borderColor;
    public final long shadowColor;
    /**
     * Selected-state colors, taken from the fifth to eighth constructor arguments.
     */
    public final long selectedContainerColor;
    public final long selectedLabelColor;
    public final long selectedBorderColor;
    public final long selectedShadowColor;
    /**
     * Disabled-state colors, taken from the last four constructor arguments.
     */
    public final long disabledContainerColor;
    public final long disabledLabelColor;
    public final long disabledBorderColor;
    public final long disabledShadowColor;
    /**
     * No constructor argument feeds the focused group. All four fields hold the transparent
     * constant, so every instance built here shares them.
     */
    public final long focusedContainerColor;
    public final long focusedLabelColor;
    public final long focusedBorderColor;
    public final long focusedShadowColor;
    /**
     * Like the focused group, the pressed colors always hold the transparent constant.
     */
    public final long pressedContainerColor;
    public final long pressedLabelColor;
    public final long pressedBorderColor;
    public final long pressedShadowColor;

    /**
     * The twelve arguments are positional and all longs, so swapping two of them, for example
     * borderColor and shadowColor, compiles but builds the wrong chip. The transparent constant is
     * read once into a local and written to all eight focused and pressed fields.
     */
    public ArdChipColors(long containerColor, long labelColor, long borderColor, long shadowColor, long selectedContainerColor, long selectedLabelColor, long selectedBorderColor, long selectedShadowColor, long disabledContainerColor, long disabledLabelColor, long disabledBorderColor, long disabledShadowColor) {
        long transparent = ColorConstants.TRANSPARENT;
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedLabelColor = selectedLabelColor;
        this.selectedBorderColor = selectedBorderColor;
        this.selectedShadowColor = selectedShadowColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledLabelColor = disabledLabelColor;
        this.disabledBorderColor = disabledBorderColor;
        this.disabledShadowColor = disabledShadowColor;
        this.focusedContainerColor = transparent;
        this.focusedLabelColor = transparent;
        this.focusedBorderColor = transparent;
        this.focusedShadowColor = transparent;
        this.pressedContainerColor = transparent;
        this.pressedLabelColor = transparent;
        this.pressedBorderColor = transparent;
        this.pressedShadowColor = transparent;
    }

    /**
     * Equal only when all twenty colors match under UnsignedLong.isEqual, checked in declaration
     * order and stopping at the first mismatch. Identity returns true early, and null or any other
     * type gives false because instanceof rejects them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArdChipColors)) {
            return false;
        }
        ArdChipColors ardChipColors = (ArdChipColors) obj;
        long otherContainerColor = ardChipColors.containerColor;
        int stable = ColorConstants.stable;
        // Instances from this constructor always agree on the eight focused and pressed values, so
        // in practice only the first twelve comparisons can differ.
        return UnsignedLong.isEqual(this.containerColor, otherContainerColor) && UnsignedLong.isEqual(this.labelColor, ardChipColors.labelColor) && UnsignedLong.isEqual(this.borderColor, ardChipColors.borderColor) && UnsignedLong.isEqual(this.shadowColor, ardChipColors.shadowColor) && UnsignedLong.isEqual(this.selectedContainerColor, ardChipColors.selectedContainerColor) && UnsignedLong.isEqual(this.selectedLabelColor, ardChipColors.selectedLabelColor) && UnsignedLong.isEqual(this.selectedBorderColor, ardChipColors.selectedBorderColor) && UnsignedLong.isEqual(this.selectedShadowColor, ardChipColors.selectedShadowColor) && UnsignedLong.isEqual(this.disabledContainerColor, ardChipColors.disabledContainerColor) && UnsignedLong.isEqual(this.disabledLabelColor, ardChipColors.disabledLabelColor) && UnsignedLong.isEqual(this.disabledBorderColor, ardChipColors.disabledBorderColor) && UnsignedLong.isEqual(this.disabledShadowColor, ardChipColors.disabledShadowColor) && UnsignedLong.isEqual(this.focusedContainerColor, ardChipColors.focusedContainerColor) && UnsignedLong.isEqual(this.focusedLabelColor, ardChipColors.focusedLabelColor) && UnsignedLong.isEqual(this.focusedBorderColor, ardChipColors.focusedBorderColor) && UnsignedLong.isEqual(this.focusedShadowColor, ardChipColors.focusedShadowColor) && UnsignedLong.isEqual(this.pressedContainerColor, ardChipColors.pressedContainerColor) && UnsignedLong.isEqual(this.pressedLabelColor, ardChipColors.pressedLabelColor) && UnsignedLong.isEqual(this.pressedBorderColor, ardChipColors.pressedBorderColor) && UnsignedLong.isEqual(this.pressedShadowColor, ardChipColors.pressedShadowColor);
    }

    /**
     * Seeds with Long.hashCode of containerColor times 31. It then folds each field from
     * labelColor to pressedBorderColor into the running value through StringFormatter.hashCombine
     * with factor 31, innermost first, and adds Long.hashCode of pressedShadowColor at the end.
     * Every field compared in equals is used here, so a field added to one method must be added to
     * the other.
     */
    @Override
    public final int hashCode() {
        int stable = ColorConstants.stable;
        return Long.hashCode(this.pressedShadowColor) + StringFormatter.hashCombine(this.pressedBorderColor, StringFormatter.hashCombine(this.pressedLabelColor, StringFormatter.hashCombine(this.pressedContainerColor, StringFormatter.hashCombine(this.focusedShadowColor, StringFormatter.hashCombine(this.focusedBorderColor, StringFormatter.hashCombine(this.focusedLabelColor, StringFormatter.hashCombine(this.focusedContainerColor, StringFormatter.hashCombine(this.disabledShadowColor, StringFormatter.hashCombine(this.disabledBorderColor, StringFormatter.hashCombine(this.disabledLabelColor, StringFormatter.hashCombine(this.disabledContainerColor, StringFormatter.hashCombine(this.selectedShadowColor, StringFormatter.hashCombine(this.selectedBorderColor, StringFormatter.hashCombine(this.selectedLabelColor, StringFormatter.hashCombine(this.selectedContainerColor, StringFormatter.hashCombine(this.shadowColor, StringFormatter.hashCombine(this.borderColor, StringFormatter.hashCombine(this.labelColor, Long.hashCode(this.containerColor) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Formats every color with ColorConstants.format first, then stitches the results between
     * literal labels, giving text such as ArdChipColors(containerColor=..., labelColor=..., ...,
     * pressedShadowColor=...).
     */
    @Override
    public final String toString() {
        String container = ColorConstants.format(this.containerColor);
        String label = ColorConstants.format(this.labelColor);
        String border = ColorConstants.format(this.borderColor);
        String shadow = ColorConstants.format(this.shadowColor);
        String selectedContainer = ColorConstants.format(this.selectedContainerColor);
        String selectedLabel = ColorConstants.format(this.selectedLabelColor);
        String selectedBorder = ColorConstants.format(this.selectedBorderColor);
        String selectedShadow = ColorConstants.format(this.selectedShadowColor);
        String disabledContainer = ColorConstants.format(this.disabledContainerColor);
        String disabledLabel = ColorConstants.format(this.disabledLabelColor);
        String disabledBorder = ColorConstants.format(this.disabledBorderColor);
        String disabledShadow = ColorConstants.format(this.disabledShadowColor);
        String focusedContainer = ColorConstants.format(this.focusedContainerColor);
        String focusedLabel = ColorConstants.format(this.focusedLabelColor);
        String focusedBorder = ColorConstants.format(this.focusedBorderColor);
        String focusedShadow = ColorConstants.format(this.focusedShadowColor);
        String pressedContainer = ColorConstants.format(this.pressedContainerColor);
        String pressedLabel = ColorConstants.format(this.pressedLabelColor);
        String pressedBorder = ColorConstants.format(this.pressedBorderColor);
        String pressedShadow = ColorConstants.format(this.pressedShadowColor);
        // The arguments are laid out so that the labels stay one step ahead of the values: each
        // call ends with the label of the value that opens the next call. A renamed or added field
        // needs its label changed at the matching spot in this chain.
        StringBuilder builder = StringConcat.startBuilder("ArdChipColors(containerColor=", container, ", labelColor=", label, ", borderColor=");
        StringFormatter.appendPair(builder, border, ", shadowColor=", shadow, ", selectedContainerColor=");
        StringFormatter.appendPair(builder, selectedContainer, ", selectedLabelColor=", selectedLabel, ", selectedBorderColor=");
        StringFormatter.appendPair(builder, selectedBorder, ", selectedShadowColor=", selectedShadow, ", disabledContainerColor=");
        StringFormatter.appendPair(builder, disabledContainer, ", disabledLabelColor=", disabledLabel, ", disabledBorderColor=");
        StringFormatter.appendPair(builder, disabledBorder, ", disabledShadowColor=", disabledShadow, ", focusedContainerColor=");
        StringFormatter.appendPair(builder, focusedContainer, ", focusedLabelColor=", focusedLabel, ", focusedBorderColor=");
        StringFormatter.appendPair(builder, focusedBorder, ", focusedShadowColor=", focusedShadow, ", pressedContainerColor=");
        StringFormatter.appendPair(builder, pressedContainer, ", pressedLabelColor=", pressedLabel, ", pressedBorderColor=");
        // The last call carries pressedBorder, its following label, pressedShadow and the closing
        // parenthesis, and its result is the returned text.
        return StringConcat.finish(builder, pressedBorder, ", pressedShadowColor=", pressedShadow, ")");
    }
}
