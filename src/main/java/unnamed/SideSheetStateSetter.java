/*
 * View command that switches a SideSheetBehavior to a stored state and always reports the command
 * as handled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateSetter implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final byte state;

    public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        // The state is narrowed to a byte, so only values from -128 to 127 keep their value.
        this.state = (byte) i;
    }

    @Override
    public final boolean perform(View view) {
        int i = SideSheetBehavior.Q;
        this.behavior.B(this.state);
        return true;
    }
}
