/*
 * Shared pointer input handler that ignores all input: invoke returns Unit at once, without
 * reading the view state or suspending.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class EmptyPointerInputHandler implements PointerInputEventHandler {
    public static final EmptyPointerInputHandler INSTANCE = new EmptyPointerInputHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(ViewStateHolder viewStateHolder, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
