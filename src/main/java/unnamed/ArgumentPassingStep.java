/*
 * Singleton binder step. During layout it reads a location from object slot 0 and a layout state
 * from slot 1 of the scope, then writes the state's resolved value for that location as a
 * last-update time.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ArgumentPassingStep extends ItemBinder {

    public static final ArgumentPassingStep INSTANCE = new ArgumentPassingStep(0, 2, 1);

    @Override
    public final void layout(LayoutScope scope, LayoutRefs refs, MeasurableWriter measurable, LayoutConstraints constraints, MeasurePolicy measurePolicy) {
        LayoutState state = (LayoutState) scope.getObject(1);
        LocationValue location = (LocationValue) scope.getObject(0);
        measurable.begin();
        // getClass() null-checks the location before it is resolved.
        location.getClass();
        measurable.writeLastUpdateTime(state, state.resolve(location));
        measurable.end();
    }

    public ArgumentPassingStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
