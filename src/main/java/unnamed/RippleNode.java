/*
 * Ripple node that is drawn through a host view borrowed from a RippleContainer. U0 releases that
 * view: it clears hostView and invalidates drawing. If the container's registry maps this node to
 * a view, it drops both map entries and adds the view back to the container.
 */
package unnamed;

import androidx.compose.material.ripple.RippleContainer;
import androidx.compose.material.ripple.RippleHostView;

import java.util.LinkedHashMap;

public final class RippleNode extends androidx.compose.material.ripple.b {
    public RippleHostView hostView;
    public RippleContainer container;

    public RippleNode(InteractionEvents interactionSource, boolean bounded, float radius, ColorSource color, AlphaSource rippleAlpha) {
        super(interactionSource, bounded, radius, color, rippleAlpha);
    }

    @Override
    public final void U0() {
        RippleContainer container = this.container;
        // With no container there is nothing to release, and hostView keeps its value.
        if (container != null) {
            this.hostView = null;
            DrawInvalidation.invalidateDraw(this);
            RippleHostRegistry registry = container.d;
            RippleHostView view = (RippleHostView) ((LinkedHashMap) registry.viewsByNode).get(this);
            if (view != null) {
                view.c();
                LinkedHashMap viewsByNode = (LinkedHashMap) registry.viewsByNode;
                RippleHostView assigned = (RippleHostView) viewsByNode.get(this);
                // The reverse entry keyed by the assigned view is removed before the forward entry
                // keyed by this node, so neither map keeps a stale link.
                if (assigned != null) {
                    ((LinkedHashMap) registry.nodesByView).remove(assigned);
                }
                viewsByNode.remove(this);
                // Hand the view back to the container for reuse
                container.c.add(view);
            }
        }
    }
}
