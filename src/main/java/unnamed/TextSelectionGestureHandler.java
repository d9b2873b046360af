/*
 * Handles pointer input for a selection controller. invoke passes the pointer scope, the stored
 * controller and the continuation to androidx.compose.foundation.text.f.e, and both kinds make
 * that same call.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class TextSelectionGestureHandler implements PointerInputEventHandler {
    public final byte kind;
    /**
     * Fixed at construction and passed unchanged to every call.
     */
    public final SelectionController selectionState;

    public TextSelectionGestureHandler(SelectionController selectionState, byte kind) {
        this.kind = kind;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(PointerInputContext scope, Continuation continuation) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        SelectionController selectionState = this.selectionState;
        switch (kind) {
            case 0: {
                Object objE = androidx.compose.foundation.text.f.e(scope, selectionState, continuation);
                // A suspended call returns COROUTINE_SUSPENDED unchanged so the caller suspends.
                // Any other result is replaced by Unit.
                return objE == CoroutineSingletons.COROUTINE_SUSPENDED ? objE : unit;
            }
            default: {
                Object objE2 = androidx.compose.foundation.text.f.e(scope, selectionState, continuation);
                return objE2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objE2 : unit;
            }
        }
    }
}
