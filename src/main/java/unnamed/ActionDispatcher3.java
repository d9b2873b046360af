/*
 * Wraps three callbacks in one Kotlin function object, where the kind byte fixed at construction
 * picks the branch that each invoke call runs. Kind 0 posts an offset value to the target. Any
 * other kind builds queue items from a response wrapper, submits them, and only then consumes the
 * wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionDispatcher3 implements Function1 {
  public final byte kind;
  public final ActionTarget target;

  public ActionDispatcher3(ActionTarget target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override 
  public final Object invoke(Object obj) {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    ActionTarget target = this.target;
    switch (b) {
      case 0:
        OffsetMath offsetMath = (OffsetMath) obj;
        target.post(offsetMath.value, MediaTypeTagHolder.TYPE_0);
        return unit;
      case 1:
        ResponseWrapper events = (ResponseWrapper) obj;
        target.submit(QueueItems.from(events, false));
        events.consume();
        return unit;
      default:
        ResponseWrapper command = (ResponseWrapper) obj;
        target.submit(QueueItems.from(command, false));
        command.consume();
        return unit;
    }
  }
}
