/*
 * Records one value supplied for a Compose CompositionLocal together with how it was supplied, and
 * resolveValue chooses which stored value to hand out.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ProvidedValue {
    public final androidx.compose.runtime.CompositionLocal compositionLocal;
    public final boolean canOverride;
    public final ValueProvider provider;
    public final MutableState state;
    public final Function1 factory;
    public final boolean isStatic;
    public final Object value;
    /**
     * Starts true for every new instance.
     */
    public boolean isPending = true;

    public ProvidedValue(androidx.compose.runtime.CompositionLocal compositionLocal, Object value, boolean canOverride, ValueProvider valueProvider, MutableState flowSource, Function1 function1, boolean isStatic) {
        this.compositionLocal = compositionLocal;
        this.canOverride = canOverride;
        this.provider = valueProvider;
        this.state = flowSource;
        this.factory = function1;
        this.isStatic = isStatic;
        this.value = value;
    }

    /**
     * Returns null when canOverride is set; otherwise prefers the current value of state, then the
     * stored value, and only when both are null calls Errors.fail and then Compose.abort before
     * returning null.
     */
    public final Object resolveValue() {
        if (this.canOverride) {
            return null;
        }
        MutableState mutableState = this.state;
        if (mutableState != null) {
            return mutableState.getValue();
        }
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        Errors.fail("Unexpected form of a provided value");
        Compose.abort();
        return null;
    }
}
