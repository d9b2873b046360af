/*
 * Immutable menu item that pairs an int label resource with a click action. Equality and hashing
 * use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class MenuEntry {
    public final int labelRes;
    public final Function0 onClick;

    public MenuEntry(int i, Function0 resultProvider) {
        // The call's result is unused. It only makes a null action throw NullPointerException
        // here.
        resultProvider.getClass();
        this.labelRes = i;
        this.onClick = resultProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuEntry)) {
            return false;
        }
        MenuEntry menuItem2 = (MenuEntry) other;
        if (this.labelRes != menuItem2.labelRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClick, menuItem2.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * labelRes plus the action's hash, in line with equals, which compares
        // the same two fields.
        return this.onClick.hashCode() + (Integer.hashCode(this.labelRes) * 31);
    }

    @Override
    public final String toString() {
        return "Item(labelRes=" + this.labelRes + ", onClick=" + this.onClick + ')';
    }
}
