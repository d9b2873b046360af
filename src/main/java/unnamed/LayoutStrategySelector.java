/*
 * Creates a keyframe strategy over the carried list, choosing the strategy class and its mode from
 * the variant byte; the superclass always receives 3.
 */
package unnamed;

import java.util.List;

public final class LayoutStrategySelector extends AnnotationCarrier {
    public final byte variant;

    public LayoutStrategySelector(List list, byte variant) {
        super(list, (byte) 3);
        this.variant = variant;
    }

    @Override
    public final PathKeyframeBase createStrategy() {
        // Variants 0 and 2 give ValueKeyframeStrategy with modes 0 and 1, and variants 1, 3 and 4
        // give NumericKeyframeStrategy with modes 0, 1 and 2. Variant 5 gives PathMorphEvaluator,
        // and any other value gives ValueKeyframeStrategy mode 2.
        switch (this.variant) {
            case 0:
                return new ValueKeyframeStrategy((List) this.data, (byte) 0);
            case 1:
                return new NumericKeyframeStrategy((List) this.data, (byte) 0);
            case 2:
                return new ValueKeyframeStrategy((List) this.data, (byte) 1);
            case 3:
                return new NumericKeyframeStrategy((List) this.data, (byte) 1);
            case 4:
                return new NumericKeyframeStrategy((List) this.data, (byte) 2);
            case 5:
                return new PathMorphEvaluator((List) this.data);
            default:
                return new ValueKeyframeStrategy((List) this.data, (byte) 2);
        }
    }
}
