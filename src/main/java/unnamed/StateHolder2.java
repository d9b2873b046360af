/*
 * Holds an int state and an entries map; setState calls notifyChanged only when the value actually
 * changes, e.g. setting 2 twice notifies once.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StateHolder2 extends ObservableState {
    public final LinkedHashMap entries = new LinkedHashMap();
    public int state = 0;

    public static void setState(final StateHolder2 holder, final int state) {
        if (holder.state != state) {
            holder.state = state;
            holder.notifyChanged();
        }
    }

    @Override
    public final synchronized void notifyChanged() {
        super.notifyChanged();
    }
}
