/*
 * A pointer input handler that starts gesture detection on the given scope and passes it a
 * GestureCallback bound to the shared MutableState. The kind byte chooses which callback variant
 * is built, and the continuation is passed on so the detection can suspend.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final byte kind;
    public final MutableState callback;

    public DragGestureHandler(MutableState callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(ViewStateHolder pointerInputScope, Continuation continuation) {
        byte kind = this.kind;
        MutableState callback = this.callback;
        // Kind 0 builds callback variant 5, and every other kind value falls through to variant 6.
        switch (kind) {
            case 0:
                return androidx.compose.foundation.gestures.h0.f(pointerInputScope, null,
                        new GestureCallback(callback, (byte) 5), continuation, 7);
            default:
                return androidx.compose.foundation.gestures.h0.f(pointerInputScope, null,
                        new GestureCallback(callback, (byte) 6), continuation, 7);
        }
    }
}
