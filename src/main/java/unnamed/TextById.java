/*
 * Holds a text resource id, an icon resource id and an optional action, and exposes the action as
 * getSource and the boxed icon id as getPriority. Equality, hashing and toString cover all three
 * fields.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import kotlin.jvm.internal.Intrinsics;

public final class TextById implements NamedValueProvider {
    public final int textResId;
    public final int iconResId;
    public final ConsumableMessageAction action;

    /**
     * Bit 2 of defaultsMask replaces the icon with ic_checkmark and ignores iconResId. For example,
     * defaultsMask = 2 gives the checkmark, and defaultsMask = 0 keeps iconResId. The action is
     * always null here.
     */
    public TextById(int textResId, int iconResId, int defaultsMask) {
        this(textResId, (defaultsMask & 2) != 0 ? R.drawable.ic_checkmark : iconResId, null);
    }

    @Override
    public final ConsumableMessageAction getSource() {
        return this.action;
    }

    @Override
    public final Integer getPriority() {
        return Integer.valueOf(this.iconResId);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof TextById)) {
            return false;
        }
        TextById textById = (TextById) other;
        return this.textResId == textById.textResId && this.iconResId == textById.iconResId && Intrinsics.areEqual(this.action, textById.action);
    }

    public final int hashCode() {
        // Mixes the icon and text ids through StringFormatter.combineHash, then adds the action's
        // hash, or 0 when the action is null.
        int hash = StringFormatter.combineHash(this.iconResId, Integer.hashCode(this.textResId) * 31, 31);
        ConsumableMessageAction consumableMessageAction = this.action;
        return hash + (consumableMessageAction == null ? 0 : consumableMessageAction.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextById(textResId=");
        sb.append(this.textResId);
        sb.append(", iconResId=");
        sb.append(this.iconResId);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Main constructor; the (int, int, int) constructor delegates here with a null action.
     */
    public TextById(int textResId, int iconResId, ConsumableMessageAction action) {
        this.textResId = textResId;
        this.iconResId = iconResId;
        this.action = action;
    }
}
