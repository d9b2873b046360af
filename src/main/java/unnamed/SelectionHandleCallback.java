/*
 * A callback run with new LayoutBounds, which it stores on the editor state and on that state's
 * layout proxy. When the isStartHandle flag is set, it also refreshes which selection or cursor
 * handles are shown and calls a helper with the state, the current value and the position mapping.
 * It then reports the updated geometry to the platform input session. It returns
 * VoidResult.INSTANCE on every path.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class SelectionHandleCallback implements Function1 {
    public final EditorState textState;
    public final boolean isStartHandle;
    public final LayoutDirectionState handleDragger;
    public final androidx.compose.foundation.text.selection.k selectionController;
    public final EditorValue layoutInfo;
    public final PositionMapping handleModifier;
    public SelectionHandleCallback(EditorState textState, boolean b, LayoutDirectionState handleDragger, androidx.compose.foundation.text.selection.k selectionController, EditorValue layoutInfo, PositionMapping handleModifier) {
        this.textState = textState;
        this.isStartHandle = b;
        this.handleDragger = handleDragger;
        this.selectionController = selectionController;
        this.layoutInfo = layoutInfo;
        this.handleModifier = handleModifier;
    }

    @Override
    public final Object invoke(Object obj) {
        EditorState fieldState = this.textState;
        MutableState cursorHandleShown = fieldState.cursorHandleShown;
        // The argument must be a LayoutBounds or the cast throws ClassCastException; it is stored
        // before any handle logic runs.
        LayoutBounds coordinates = fieldState.coordinates = (LayoutBounds) obj;
        LayoutProxy proxy = fieldState.getLayoutProxy();
        if (proxy != null) {
            proxy.innerBounds = coordinates;
        }
        if (this.isStartHandle) {
            androidx.compose.foundation.text.selection.k controller = this.selectionController;
            if (fieldState.getHandleState() == HandleState.Selection) {
                // Runs controller.n() unless the toolbar was requested and the dragger reports
                // visible, in which case controller.t() runs instead.
                if (!((Boolean) ((StateCell) fieldState.toolbarRequested).getValue()).booleanValue() || !((DeferredSizeState) this.handleDragger).isVisible()) {
                    controller.n();
                } else {
                    controller.t();
                }
                // Visibility is read after the n() or t() call; the cursor flag becomes true only
                // when the current selection is collapsed.
                boolean startEnabled = SelectionHandles.isHandleVisible(controller, true);
                ((StateCell) fieldState.startHandleShown).setValue(startEnabled);
                boolean endEnabled = SelectionHandles.isHandleVisible(controller, false);
                ((StateCell) fieldState.endHandleShown).setValue(endEnabled);
                ((StateCell) cursorHandleShown).setValue(RangeUtils.isCollapsed(this.layoutInfo.selection));
            } else if (fieldState.getHandleState() == HandleState.Cursor) {
                ((StateCell) cursorHandleShown).setValue(SelectionHandles.isHandleVisible(controller, true));
            }
            androidx.compose.foundation.text.f.g(fieldState, this.layoutInfo, this.handleModifier);
            LayoutProxy currentProxy = fieldState.getLayoutProxy();
            if (currentProxy != null) {
                InputSession dragger = fieldState.inputSession;
                // Geometry is reported only for a focused field with an input session, attached
                // inner bounds and known outer bounds; if any piece is missing, the report is
                // skipped without notice.
                if (dragger != null && fieldState.isFocused()) {
                    LayoutBounds startCoords = currentProxy.innerBounds;
                    if (startCoords != null && startCoords.isAttached()) {
                        LayoutBounds endCoords = currentProxy.outerBounds;
                        if (endCoords != null) {
                            TextLayout content = currentProxy.result;
                            EditorValue layoutInfo = this.layoutInfo;
                            PositionMapping handleModifier = this.handleModifier;
                            LayoutLambda transform = new LayoutLambda(startCoords, (byte) 3);
                            TextBounds innerRect = InternalUtils.toLocalBounds(startCoords);
                            TextBounds outerRect = startCoords.boundsOf(endCoords, false);
                            // Only the session that the owner currently holds forwards the layout,
                            // so a replaced session sends nothing.
                            if (Intrinsics.areEqual((InputSession) dragger.owner.current.get(), dragger)) {
                                dragger.platform.notifyLayout(layoutInfo, handleModifier, content, transform, innerRect, outerRect);
                            }
                        }
                    }
                }
            }
        }
        // Also returned when the flag is false and only the coordinates were stored.
        return VoidResult.INSTANCE;
    }


}
