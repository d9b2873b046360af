/*
 * Forwards each value a flow emits into a produce-state scope as its current value and returns
 * Unit without suspending. Only kind 2 differs, casting the value to StateSnapshot first.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import androidx.compose.runtime.ProduceStateScope;

public final class FlowValueCollector implements FlowCollector {

    public final byte kind;
    public final ProduceStateScope state;

    public FlowValueCollector(ProduceStateScope state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ProduceStateScope state = this.state;
        switch (kind) {
            case 0:
                ((MutableTokenProvider) state).setValue(obj);
                break;
            case 1:
                ((MutableTokenProvider) state).setValue(obj);
                break;
            case 2:
                // A value that is not a StateSnapshot throws ClassCastException here instead of
                // being stored.
                StateSnapshot state2 = (StateSnapshot) obj;
                ((MutableTokenProvider) state).setValue(state2);
                break;
            case 3:
                ((MutableTokenProvider) state).setValue(obj);
                break;
            default:
                ((MutableTokenProvider) state).setValue(obj);
                break;
        }
        return unit;
    }
}
