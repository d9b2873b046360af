/*
 * Zero-argument function that passes the current string in state to callback; kind 0 and every
 * other kind do exactly the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringValueInvoker implements Function0 {

    public final byte kind;
    public final Function1 callback;
    public final MutableState state;

    public StringValueInvoker(byte kind, Function1 callback, MutableState state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function1 callback = this.callback;

        switch (kind) {
            case 0: {
                // The state is read at call time, not at construction, so the callback gets the
                // latest value; a non-String value throws ClassCastException.
                callback.invoke((String) state.getValue());
                return unit;
            }
            default: {
                callback.invoke((String) state.getValue());
                return unit;
            }
        }
    }
}
