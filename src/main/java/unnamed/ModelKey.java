/*
 * Wraps a RoundedRect as a key whose equality and hash depend only on the rectangle. A path shape
 * is built for it only when the rectangle is not simple.
 */
package unnamed;

public final class ModelKey extends AppUtils {
    public final RoundedRect source;
    public final Animatable2 subscription;

    public ModelKey(RoundedRect rect) {
        this.source = rect;
        // only non-simple bounds get a separate shape
        Animatable2 animatable;
        // For a simple rectangle, subscription stays null, so readers of that field must allow
        // null.
        if (!ShapeChecks.isSimple(rect)) {
            animatable = AnimatableFactory.create();
            PathMerger.append(animatable, rect);
        } else {
            animatable = null;
        }
        this.subscription = animatable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // subscription plays no part here, which keeps equals consistent with hashCode.
        if (obj instanceof ModelKey) {
            RoundedRect rect = this.source;
            RoundedRect other = ((ModelKey) obj).source;
            if (rect.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final TextBounds createDelegate() {
        // Each call copies the four edges into a new TextBounds.
        return new TextBounds(this.source.left, this.source.top, this.source.right, this.source.bottom);
    }
}
