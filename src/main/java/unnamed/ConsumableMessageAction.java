/*
 * Pairs a string resource id with a click callback and compares instances by value: two actions
 * are equal when their ids match and their callbacks are equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConsumableMessageAction {

    public final int labelResId;
    public final Function0 onActionClick;

    public ConsumableMessageAction(int labelResId, Function0 onActionClick) {
        this.labelResId = labelResId;
        this.onActionClick = onActionClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsumableMessageAction)) return false;
        ConsumableMessageAction that = (ConsumableMessageAction) other;
        // A null callback throws NullPointerException here and in hashCode.
        return this.labelResId == that.labelResId && this.onActionClick.equals(that.onActionClick);
    }

    @Override
    public int hashCode() {
        // For id 2 and a callback hash of 5 this gives 2 * 31 + 5 = 67.
        return Integer.hashCode(labelResId) * 31 + onActionClick.hashCode();
    }

    @Override
    public String toString() {
        return "ConsumableMessageAction(labelResId=" + labelResId + ", onActionClick=" + onActionClick + ')';
    }
}
