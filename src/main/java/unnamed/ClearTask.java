/*
 * Runs one of two actions on a PendingUpdates owner, chosen by the action byte. With 0, each entry
 * in the owner's sparse array goes through PendingEntry.release, and then the array is cleared.
 * With any other value, the owner's host is flushed, but only while host.pending is still this
 * owner, so a task whose owner has been replaced does nothing.
 */
package unnamed;

import android.util.SparseArray;

public final class ClearTask implements Runnable {
    public final byte action;

    public final PendingUpdates owner;

    public ClearTask(PendingUpdates owner, byte b) {
        this.action = b;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte b = this.action;
        PendingUpdates owner = this.owner;
        switch (b) {
            case 0:
                SparseArray sparseArray = owner.entries;
                int size = sparseArray.size();
                for (int i = 0; i < size; i++) {
                    PendingEntry entry = (PendingEntry) sparseArray.valueAt(i);
                    PendingEntry.release(entry, null);
                }
                sparseArray.clear();
                return;
            default:
                UpdateHost host = owner.host;
                if (host.pending == owner) {
                    host.flush();
                    return;
                }
                return;
        }
    }
}
