/*
 * Wraps a LazyListState as a no-argument function whose result is picked by the kind byte. Kinds 0
 * and 1 read a field from values held by the state. Kind 2 combines two state flags. Kinds 3, 4, 5
 * and any other value return UiUtils.isLastItemVisible.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyStateSupplier implements Function0 {
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final byte kind;
    
    public LazyStateSupplier(final androidx.compose.foundation.lazy.LazyListState state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final androidx.compose.foundation.lazy.LazyListState state = this.state;
        switch (kind) {
            default:
                return UiUtils.isLastItemVisible(state);
            case 5:
                return UiUtils.isLastItemVisible(state);
            case 4:
                return UiUtils.isLastItemVisible(state);
            case 3:
                return UiUtils.isLastItemVisible(state);
            case 2:
                // Short-circuits, so b() is not called when c() is already true.
                return state.c() || state.b();
            case 1:
                return ((do5)((oca)state.f).getValue()).k;
            case 0:
                return ((do5)state.h()).o;
        }
    }
}
