package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * A message given by resource ids. getPriority returns the icon id, and getSource returns the
 * optional action.
 */
public final class TextById implements NamedValueProvider {
    public final int textResId;
    public final int iconResId;
    public final ConsumableMessageAction action;

    /**
     * Bit 2 of i3 replaces the icon with ic_checkmark and ignores i2. For example, i3 = 2 gives
     * the checkmark, and i3 = 0 keeps i2. The action is always null here.
     */
    public TextById(int i, int i2, int i3) {
        this(i, (i3 & 2) != 0 ? R.drawable.ic_checkmark : i2, null);
    }

    @Override
    public final ConsumableMessageAction getSource() {
        return this.action;
    }

    @Override
    public final Integer getPriority() {
        return Integer.valueOf(this.iconResId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextById)) {
            return false;
        }
        TextById textById = (TextById) obj;
        // The action is compared too, so texts with different actions are never equal.
        return this.textResId == textById.textResId && this.iconResId == textById.iconResId && Intrinsics.areEqual(this.action, textById.action);
    }

    public final int hashCode() {
        int m = StringFormatter.combineHash(this.iconResId, Integer.hashCode(this.textResId) * 31, 31);
        ConsumableMessageAction consumableMessageAction = this.action;
        // A null action contributes 0 to the hash.
        return m + (consumableMessageAction == null ? 0 : consumableMessageAction.hashCode());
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

    public TextById(int i, int i2, ConsumableMessageAction consumableMessageAction) {
        this.textResId = i;
        this.iconResId = i2;
        this.action = consumableMessageAction;
    }
}
