/*
 * Adapts a Button call into a two-argument function that can run later with a Composer. The
 * constructor captures the callback, the button context, the modifier, both booleans and the
 * flags. Each invoke casts its first argument to Composer and passes the captured values on with
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigurableInvoker implements Function2 {
    public final Function0 context;
    public final ButtonContext state;
    public final Modifier options;
    public final boolean enabled;
    public final boolean visible;
    public final byte flags;

    public ConfigurableInvoker(Function0 context, ButtonContext state, Modifier options, boolean enabled, boolean visible, int changed, int flags) {
        this.context = context;
        this.state = state;
        this.options = options;
        this.enabled = enabled;
        this.visible = visible;
        // Only the low eight bits of flags are kept, so 0x1FF is stored as -1.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // the incoming change mask is ignored; a fixed one is passed on
        ListUtils.Button(this.context, this.state, this.options, this.enabled, this.visible, composer, AppUtils.mixBits(3073), this.flags);
        return Unit.INSTANCE;
    }
}
