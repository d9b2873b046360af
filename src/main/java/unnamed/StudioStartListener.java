/*
 * A lifecycle observer that emits Unit through the target each time the owner starts. The target
 * must be a StudioViewModel, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StudioStartListener implements DefaultLifecycleObserver {

    public final StartTarget target;

    public StudioStartListener(StartTarget target) {
        this.target = target;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Unit unit = Unit.INSTANCE;
        ((StudioViewModel) this.target).emit(unit);
    }
}
