/*
 * Bundles two animatables and a wrapped PathMeasure. The constructor creates each of them new for
 * every instance, so holders share no animation or measurement state.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final Animatable2 fromAnimatable;
    public final PathMeasureWrapper pathMeasure;
    public final Animatable2 toAnimatable;

    public PathMeasureHolder() {
        final Animatable2 create = AnimatableFactory.create();
        final PathMeasureWrapper pathMeasureWrapper = new PathMeasureWrapper(new PathMeasure());
        final Animatable2 create2 = AnimatableFactory.create();
        this.fromAnimatable = create;
        this.pathMeasure = pathMeasureWrapper;
        this.toAnimatable = create2;
    }
}
