/*
 * A listener that copies whether bit 8 of the controllable-insets mask is set into an
 * AtomicBoolean shared with other code.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public InsetsVisibilityListener(AtomicBoolean imeControllable) {
        this.imeControllable = imeControllable;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        AtomicBoolean atomicBoolean = this.imeControllable;
        // A mask of 9 gives true and a mask of 1 gives false.
        boolean controllable = 8 == (typeMask & 8);
        // When the flag already matches, the write is skipped.
        if (atomicBoolean.get() == controllable) {
            return;
        }
        atomicBoolean.set(controllable);
    }
}
