/*
 * Layout node that measures its single child with the incoming constraints, reports a layout of
 * exactly the placeable's width and height, and leaves placement to a SwitchedLambda2 callback
 * capturing this node and the placeable; shouldAutoInvalidate returns false.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

public final class PlaceableLayoutModifier extends ModifierNode implements androidx.compose.ui.node.b {
    public float scaleX;
    public float scaleY;
    public boolean clipEnabled;

    @Override
    public final MeasureResult d(ElementFactory measurementContext, Measurable measurable, long constraints) {
        final DrawScope placeable = measurable.measure(constraints);
        return ElementFactory.createWithCallback(measurementContext, placeable.width, placeable.height, new SwitchedLambda2(this, placeable, (byte) 8));
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
