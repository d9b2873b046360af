/*
 * Immutable value that holds five packed long colors for a context menu: background, text, icon,
 * and disabled variants of text and icon. It provides value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Parameters come in the order background, text, icon, disabled text, disabled icon. This
     * differs from the field declaration order, so positional callers must follow the parameter
     * list.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        int marker = ColorUtil.stableMarker;
        // Fields are compared through PackedLongs.same in constructor order, and && stops at the
        // first pair that differs.
        return PackedLongs.same(this.backgroundColor, contextMenuColors.backgroundColor) && PackedLongs.same(this.textColor, contextMenuColors.textColor) && PackedLongs.same(this.iconColor, contextMenuColors.iconColor) && PackedLongs.same(this.disabledTextColor, contextMenuColors.disabledTextColor) && PackedLongs.same(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int marker = ColorUtil.stableMarker;
        int hash = Long.hashCode(this.backgroundColor) * 31;
        // The background hash times 31 seeds BuilderUtils.hashField, which is nested over text,
        // icon and disabled text with factor 31; the disabled icon hash is then added without a
        // multiplier.
        return Long.hashCode(this.disabledIconColor) + BuilderUtils.hashField(this.disabledTextColor, BuilderUtils.hashField(this.iconColor, BuilderUtils.hashField(this.textColor, hash, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String background = ColorUtil.describe(this.backgroundColor);
        String text = ColorUtil.describe(this.textColor);
        String icon = ColorUtil.describe(this.iconColor);
        String disabledText = ColorUtil.describe(this.disabledTextColor);
        String disabledIcon = ColorUtil.describe(this.disabledIconColor);
        StringBuilder builder = StringBuilders.start("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
        BuilderUtils.appendAll(builder, icon, ", disabledTextColor=", disabledText, ", disabledIconColor=");
        return StringBuilders.finish(builder, disabledIcon, ")");
    }
}
