package unnamed;

import kotlin.Unit;

public final class StudioStartListener implements LifecycleObserver {

    public final StartTarget target;

    public StudioStartListener(StartTarget target) {
        this.target = target;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Fires on every start; a target other than StudioViewModel throws ClassCastException.
        Unit unit = Unit.INSTANCE;
        ((StudioViewModel) this.target).emit(unit);
    }
}
