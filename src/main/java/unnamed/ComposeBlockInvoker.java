/*
 * Captures every argument of a material3 composable call so the call can run later as a
 * two-argument function. invoke casts its first argument to ComposeHost and ignores the second. It
 * then passes all stored fields, plus the flags mixed by AppUtils.mixBits after bit 0 is set, and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeBlockInvoker implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Holds the raw flag bits. invoke always ORs in 1 before mixing, so a stored 0 is passed as
     * mixBits(1).
     */
    public final int flags;
    public final ComponentState state;

    public ComposeBlockInvoker(
            ComponentState state,
            androidx.compose.runtime.internal.ComposableLambda content,
            Modifier modifier,
            boolean enabled,
            boolean active,
            boolean visible,
            Callback onValueChange,
            androidx.compose.runtime.internal.ComposableLambda label,
            int flags) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.active = active;
        this.visible = visible;
        this.onValueChange = onValueChange;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intObj) {
        androidx.compose.material3.b.b(
                this.state, this.content, this.modifier, this.enabled, this.active, this.visible,
                this.onValueChange, this.label, (ComposeHost) composer, AppUtils.mixBits(this.flags | 1));
        return Unit.INSTANCE;
    }

    /**
     * These fields are assigned in the constructor even though they are declared after invoke.
     * Their position in the source has no effect on that.
     */
    public final boolean active;
    public final boolean visible;
    public final Callback onValueChange;
    public final androidx.compose.runtime.internal.ComposableLambda label;
}
