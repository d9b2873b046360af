/*
 * No-argument function that reports an input event for its tracker node and returns Unit. A kind
 * of 0 sends an impression event, and any other kind sends a click.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImpressionClickAction implements Function0 {
    public final byte kind;
    public final CanvasNode tracker;

    public ImpressionClickAction(CanvasNode canvasNode, byte b) {
        this.kind = b;
        this.tracker = canvasNode;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0, not just 1, falls through to the click branch.
        switch (this.kind) {
            case 0:
                InputEventReporter.sendInputEvent$default(this.tracker, DisplayListInputEventType.IMPRESSION, null, 6);
                return Unit.INSTANCE;
            default:
                InputEventReporter.sendInputEvent$default(this.tracker, DisplayListInputEventType.CLICK, null, 6);
                return Unit.INSTANCE;
        }
    }
}
