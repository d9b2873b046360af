/*
 * Handles a directional focus request for a node hosting an Android View inside Compose. For kind
 * 0, it finds the focused Compose child and moves that child's bounds into the view's coordinates.
 * It then asks the view to take focus in the requested direction and cancels the request if the
 * view refuses.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FocusRequestAction implements Function1 {
    public final byte kind;
    public final FocusHostNode node;

    public FocusRequestAction(FocusHostNode modifierNode, byte kind) {
        this.kind = kind;
        this.node = modifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusHostNode modifierNode = this.node;
        switch (kind) {
            case 0:
                FocusHostNode node = modifierNode;
                FocusDirectionRequest requestFocusProps = (FocusDirectionRequest) obj;
                View view = ArrangementSpacing.getView(node);
                // A view that already holds focus, or contains the focused view, is left alone and
                // the request is not cancelled.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusOwner focusOwner = DoubleUtils.getOwner(node).getFocusOwner();
                    View focusedView = ByteOrder2.getFocusedView(node);
                    Integer directionToFocusId = FocusUtils.toFocusId(requestFocusProps.direction);
                    int[] hostLocation = new int[2];
                    // The screen positions of the focused view and of the target view supply the
                    // offset between their frames.
                    focusedView.getLocationOnScreen(hostLocation);
                    int focusedViewX = hostLocation[0];
                    int focusedViewY = hostLocation[1];
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    int x = viewLocation[0];
                    int y = viewLocation[1];
                    FocusTarget focusTarget = ComposeHelpers4.findFocusedChild(((FocusOwnerImpl) focusOwner).rootNode);
                    // With no focused child, bounds and therefore rect stay null, and the focus
                    // call gets no previously focused rectangle.
                    TextBounds bounds = null;
                    if (focusTarget != null) {
                        bounds = ComposeHelpers4.focusRectOrEmpty(focusTarget);
                    }
                    // Translate the focused bounds into the coordinate space of the interop view
                    Rect rect = null;
                    if (bounds != null) {
                        // Example: bounds.left 10, with the focused view at screen x 100 and the
                        // target view at x 40, gives 10 + 100 - 40 = 70. Fractions are truncated
                        // by the int cast on the bounds value.
                        rect = new Rect((int) bounds.left + focusedViewX - x, (int) bounds.top + focusedViewY - y, (int) bounds.right + focusedViewX - x, (int) bounds.bottom + focusedViewY - y);
                    }
                    if (!FocusUtils.requestInteropFocus(view, directionToFocusId, rect)) {
                        // A refused request is reported back by setting canceled on the shared
                        // request object.
                        requestFocusProps.canceled = true;
                    }
                }
                break;
            default:
                FocusHostNode node2 = modifierNode;
                FocusDirectionRequest requestFocusProps2 = (FocusDirectionRequest) obj;
                View view2 = ArrangementSpacing.getView(node2);
                break;
        }
        return unit;
    }
}
