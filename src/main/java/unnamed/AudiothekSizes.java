/*
 * Describes a fixed set of 27 dp size constants whose equality, hash and text form are built only
 * from literals, with no instance fields. Each of the three methods walks the same constants in
 * the same order, from teaserImageSquareSmall (48) to divider (1). A value that is added, removed
 * or changed must be edited at the same position in equals, hashCode and toString alike. No method
 * reads any per-instance state.
 */
package unnamed;

public final class AudiothekSizes {

    @Override
    public boolean equals(final Object o) {
        // Any other AudiothekSizes passes the type check. Each equalsValue call after it compares
        // a literal with the same literal, never with a field of o, so nothing tells one instance
        // apart from another. The 27 checks follow the order of the labels in toString.
        return this == o || (
            o instanceof AudiothekSizes
                && DpValues.equalsValue(48.0F, 48.0F)
                && DpValues.equalsValue(96.0F, 96.0F)
                && DpValues.equalsValue(128.0F, 128.0F)
                && DpValues.equalsValue(176.0F, 176.0F)
                && DpValues.equalsValue(240.0F, 240.0F)
                && DpValues.equalsValue(320.0F, 320.0F)
                && DpValues.equalsValue(360.0F, 360.0F)
                && DpValues.equalsValue(108.0F, 108.0F)
                && DpValues.equalsValue(16.0F, 16.0F)
                && DpValues.equalsValue(96.0F, 96.0F)
                && DpValues.equalsValue(48.0F, 48.0F)
                && DpValues.equalsValue(24.0F, 24.0F)
                && DpValues.equalsValue(136.0F, 136.0F)
                && DpValues.equalsValue(48.0F, 48.0F)
                && DpValues.equalsValue(24.0F, 24.0F)
                && DpValues.equalsValue(48.0F, 48.0F)
                && DpValues.equalsValue(384.0F, 384.0F)
                && DpValues.equalsValue(1.0F, 1.0F)
                && DpValues.equalsValue(24.0F, 24.0F)
                && DpValues.equalsValue(18.5F, 18.5F)
                && DpValues.equalsValue(34.0F, 34.0F)
                && DpValues.equalsValue(56.0F, 56.0F)
                && DpValues.equalsValue(256.0F, 256.0F)
                && DpValues.equalsValue(30.0F, 30.0F)
                && DpValues.equalsValue(8.0F, 8.0F)
                && DpValues.equalsValue(6.0F, 6.0F)
                && DpValues.equalsValue(1.0F, 1.0F)
        );
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the first constant (48, teaserImageSquareSmall) times 31. Each
        // hashStep call below folds in the next constant with multiplier 31, in the same order as
        // equals.
        int hash = Float.hashCode(48.0F) * 31;
        hash = RuntimeHelpers.hashStep(hash, 96.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 128.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 176.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 240.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 320.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 360.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 108.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 16.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 96.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 48.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 24.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 136.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 48.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 24.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 48.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 384.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 1.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 24.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 18.5F, 31);
        hash = RuntimeHelpers.hashStep(hash, 34.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 56.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 256.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 30.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 8.0F, 31);
        hash = RuntimeHelpers.hashStep(hash, 6.0F, 31);
        // The last constant (divider, 1) is added without a further multiplication, which closes
        // the chain of 27 values.
        return Float.hashCode(1.0F) + hash;
    }

    @Override
    public String toString() {
        // Each constant is formatted once up front. formatValue27 holds the divider value that is
        // appended at the very end.
        final String formatValue = DpValues.formatValue(48.0F);
        final String formatValue2 = DpValues.formatValue(96.0F);
        final String formatValue3 = DpValues.formatValue(128.0F);
        final String formatValue4 = DpValues.formatValue(176.0F);
        final String formatValue5 = DpValues.formatValue(240.0F);
        final String formatValue6 = DpValues.formatValue(320.0F);
        final String formatValue7 = DpValues.formatValue(360.0F);
        final String formatValue8 = DpValues.formatValue(108.0F);
        final String formatValue9 = DpValues.formatValue(16.0F);
        final String formatValue10 = DpValues.formatValue(96.0F);
        final String formatValue11 = DpValues.formatValue(48.0F);
        final String formatValue12 = DpValues.formatValue(24.0F);
        final String formatValue13 = DpValues.formatValue(136.0F);
        final String formatValue14 = DpValues.formatValue(48.0F);
        final String formatValue15 = DpValues.formatValue(24.0F);
        final String formatValue16 = DpValues.formatValue(48.0F);
        final String formatValue17 = DpValues.formatValue(384.0F);
        final String formatValue18 = DpValues.formatValue(1.0F);
        final String formatValue19 = DpValues.formatValue(24.0F);
        final String formatValue20 = DpValues.formatValue(18.5F);
        final String formatValue21 = DpValues.formatValue(34.0F);
        final String formatValue22 = DpValues.formatValue(56.0F);
        final String formatValue23 = DpValues.formatValue(256.0F);
        final String formatValue24 = DpValues.formatValue(30.0F);
        final String formatValue25 = DpValues.formatValue(8.0F);
        final String formatValue26 = DpValues.formatValue(6.0F);
        final String formatValue27 = DpValues.formatValue(1.0F);
        // Starts the text with the class name, the first two values and the label for the third,
        // so it begins "AudiothekSizes(teaserImageSquareSmall=" followed by the formatted 48.
        final StringBuilder sb = ToStringSupport.builderOf("AudiothekSizes(teaserImageSquareSmall=", formatValue,
                ", teaserImageSquareDefault=", formatValue2, ", teaserImageSquareMedium=");
        // Each appendPair call passes its arguments in output order: a formatted value, the label
        // after it, the next value and the label after that. Labels and values therefore
        // alternate; here 128 (medium) and 176 (large) are added, ending with the label for the
        // 240 value.
        RuntimeHelpers.appendPair(sb, formatValue3, ", teaserImageSquareLarge=", formatValue4, ", teaserImageSquareExtraLarge=");
        RuntimeHelpers.appendPair(sb, formatValue5, ", teaserImageWide=", formatValue6, ", teaserWidth=");
        RuntimeHelpers.appendPair(sb, formatValue7, ", pinnedShortcutIcon=", formatValue8, ", labelIcon=");
        RuntimeHelpers.appendPair(sb, formatValue9, ", appBarLogo=", formatValue10, ", appBarButton=");
        RuntimeHelpers.appendPair(sb, formatValue11, ", appBarButtonIcon=", formatValue12, ", appBarListSpacing=");
        RuntimeHelpers.appendPair(sb, formatValue13, ", iconButton=", formatValue14, ", iconButtonIcon=");
        RuntimeHelpers.appendPair(sb, formatValue15, ", buttonMinHeight=", formatValue16, ", buttonMaxWidth=");
        RuntimeHelpers.appendPair(sb, formatValue17, ", buttonBorder=", formatValue18, ", buttonIcon=");
        RuntimeHelpers.appendPair(sb, formatValue19, ", buttonPaddingVertical=", formatValue20, ", buttonPaddingHorizontal=");
        RuntimeHelpers.appendPair(sb, formatValue21, ", snackbarHeight=", formatValue22, ", columnMinWidth=");
        RuntimeHelpers.appendPair(sb, formatValue23, ", audiothekLogoHeight=", formatValue24, ", pagerIndicatorSelectedSize=");
        RuntimeHelpers.appendPair(sb, formatValue25, ", pagerIndicatorDeselectedSize=", formatValue26, ", divider=");
        // Appends the final value, divider, and the closing parenthesis, then builds the string.
        return ToStringSupport.appendAndBuild(sb, formatValue27, ")");
    }
}
