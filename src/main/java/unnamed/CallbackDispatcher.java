/*
 * Adapts one of three callbacks held in Callbacks to a Kotlin Function0 chosen by kind: 0 runs
 * first, 1 runs third, and any other value runs second, each returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackDispatcher implements Function0 {

    public final byte kind;
    public final Callbacks callbacks;

    public CallbackDispatcher(Callbacks callbacks, byte kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Callbacks callbacks = this.callbacks;

        switch (kind) {
            case 0:
                callbacks.first.invoke();
                return unit;
            case 1:
                callbacks.third.invoke();
                return unit;
            // Every kind besides 0 and 1, negative values included, ends up here.
            default:
                callbacks.second.invoke();
                return unit;
        }
    }
}
