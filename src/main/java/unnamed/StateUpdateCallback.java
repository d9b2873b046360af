/*
 * Provides two callbacks picked by the kind byte. Kind 0 takes a TextLayoutResult, stores it into
 * state.a cast to MutableState when state is present, then forwards it to the optional callback.
 * Any other kind adds the callback to state.c and returns a DeferredRemoval holding the same state
 * and callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.text.TextLayoutResult;

public final class StateUpdateCallback implements Function1 {
    public final byte kind;
    public final androidx.compose.foundation.text.j state;
    public final Function1 callback;

    public StateUpdateCallback(androidx.compose.foundation.text.j state, Function1 callback, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.callback;
                androidx.compose.foundation.text.j state = this.state;
                TextLayoutResult result = (TextLayoutResult) obj;
                // Both null checks make state and callback optional on this path, and the state is
                // updated before the callback sees the result.
                if (state != null) {
                    ((MutableState) state.a).setValue(result);
                }
                if (callback != null) {
                    callback.invoke(result);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = this.callback;
                androidx.compose.foundation.text.j state = this.state;
                EffectScope scope = (EffectScope) obj;
                // Unlike kind 0, this path needs a non-null state.
                state.c.add(callback);
                return new DeferredRemoval(state, callback, (byte) 17);
            }
        }
    }
}
