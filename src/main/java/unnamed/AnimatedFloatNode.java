/*
 * Layout node that, on every measure pass, copies the three float suppliers into the three
 * animated values of the group. It then measures its child with the unchanged constraints and
 * places the child at the child's own size.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import kotlin.jvm.functions.Function0;

public final class AnimatedFloatNode extends ModifierNode implements androidx.compose.ui.node.b {
    public AnimatableGroup animators;
    public Function0 firstValue;
    public Function0 secondValue;
    public Function0 thirdValue;

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false turns off automatic invalidation, so the animated values are refreshed
        // only when measure runs.
        return false;
    }

    @Override
    public final MeasureResult d(ElementFactory elementFactory, Measurable measurable, long j) {
        measurable.getClass();
        this.animators.first.setValue(((Number) this.firstValue.invoke()).floatValue());
        this.animators.second.setValue(((Number) this.secondValue.invoke()).floatValue());
        this.animators.third.setValue(((Number) this.thirdValue.invoke()).floatValue());
        DrawScope placeable = measurable.measure(j);
        return ElementFactory.createWithCallback(elementFactory, placeable.width, placeable.height, new PlacementAction(placeable, (byte) 5));
    }
}
