/*
 * Keeps a holder's cursor data current by requerying it whenever the observed content changes,
 * including changes this observer caused itself.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

public final class CursorObserver extends ContentObserver {

    public final CursorHolder cursorHolder;

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(final boolean selfChange) {
        final CursorHolder holder = this.cursorHolder;
        // Nothing happens unless auto-requery is on and the cursor exists and is open; the requery
        // result becomes the holder's dataValid flag.
        if (holder.autoRequery) {
            final Cursor c = holder.cursor;
            if (c != null && !c.isClosed()) {
                holder.dataValid = holder.cursor.requery();
            }
        }
    }

    public CursorObserver(final CursorHolder cursorHolder) {
        // new Handler() binds to the constructing thread's Looper, so change callbacks arrive on
        // that thread.
        super(new Handler());
        this.cursorHolder = cursorHolder;
    }
}
