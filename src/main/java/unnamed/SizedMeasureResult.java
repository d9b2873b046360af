/*
 * Wraps another LayoutResult but reports a width and height taken from a layout node at
 * construction time, forwarding alignment lines, child placement, rulers and the placement action
 * to the wrapped result.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SizedMeasureResult implements LayoutResult {
    public final int height;
    public final LayoutResult delegate;
    public final int width;

    public SizedMeasureResult(final LayoutResult delegate, final androidx.compose.ui.node.c layoutNode) {
        this.delegate = delegate;
        // Both sizes are copied once from the node's z0, so later changes on the node do not show
        // up in getWidth or getHeight.
        this.width = layoutNode.z0.measuredWidth;
        this.height = layoutNode.z0.b;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public Function1 getRulers() {
        return this.delegate.getRulers();
    }

    @Override
    public BiAction getPlacementAction() {
        return this.delegate.getPlacementAction();
    }

    @Override
    public Function1 getRulerBlock() {
        return this.delegate.getRulerBlock();
    }
}
