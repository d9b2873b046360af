/*
 * Reacts to accessibility touch exploration being turned on or off, with the behaviour chosen by
 * kind. Kind 0 writes the new state into a Compose MutableState; any other kind adjusts the target
 * view of a StateHolder7 based on its text view.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;
import androidx.compose.runtime.MutableState;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte kind;
    public final Object target;

    public TouchExplorationListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(z);
                return;
            default:
                StateHolder7 holder = (StateHolder7) this.target;
                TextView textView = holder.textView;
                // Acts only when the text view exists and has input type 0, the plain non-editable
                // type.
                if (textView != null && textView.getInputType() == 0) {
                    // While exploring, the value 2 removes the target view from accessibility;
                    // when exploring stops, 1 makes it important again.
                    holder.targetView.setImportantForAccessibility(z ? 2 : 1);
                    return;
                }
                return;
        }
    }
}
