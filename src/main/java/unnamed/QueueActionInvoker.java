/*
 * Zero-argument callback that turns a stored item payload into a queue or bookmark action and
 * passes it to onAction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QueueActionInvoker implements Function0 {
    public final byte mode;
    public final Function1 onAction;
    public final ActionPayload payload;

    public QueueActionInvoker(Function1 onAction, ActionPayload payload, byte mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Mode 0 sends a Bookmark and mode 1 appends to the bottom of the queue. Every other value
        // adds to the top, so an unexpected mode still produces the top-of-queue action.
        byte mode = this.mode;
        Function1 function1 = this.onAction;
        ActionPayload actionPayload = this.payload;
        switch (mode) {
            case 0:
                // All three actions are built from the same itemId and trackingInfo in the
                // payload.
                function1.invoke(new Bookmark(actionPayload.itemId, actionPayload.trackingInfo));
                break;
            case 1:
                function1.invoke(new AddToQueueBottomAction(actionPayload.itemId, actionPayload.trackingInfo));
                break;
            default:
                function1.invoke(new AddToQueueTopAction(actionPayload.itemId, actionPayload.trackingInfo));
                break;
        }
        // Returns Unit because the work happens in onAction.
        return Unit.INSTANCE;
    }
}
