/*
 * Exposes a view's circular reveal scrim color as an Integer-typed android.util.Property, so
 * animators can read and write it through the shared CIRCULAR_REVEAL_SCRIM_COLOR instance.
 */
package unnamed;

import android.util.Property;

public final class CircularRevealScrimColorProperty extends Property {
    public static final CircularRevealScrimColorProperty CIRCULAR_REVEAL_SCRIM_COLOR;

    static {
        CIRCULAR_REVEAL_SCRIM_COLOR = new CircularRevealScrimColorProperty(Integer.class, "circularRevealScrimColor");
    }

    public CircularRevealScrimColorProperty(final Class c, final String s) {
        super(c, s);
    }

    @Override
    public final Object get(final Object o) {
        // The target must be a CircularRevealView, or the cast throws ClassCastException.
        return ((CircularRevealView) o).getCircularRevealScrimColor();
    }

    @Override
    public final void set(final Object o, final Object circularRevealScrimColor) {
        ((CircularRevealView) o).setCircularRevealScrimColor((Integer) circularRevealScrimColor);
    }
}
