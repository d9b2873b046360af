/*
 * Stores the arguments of one androidx.compose.material3.b.c call so it can be run again later. It
 * runs as a two-argument function of a Composer and a change mask.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ComposableInvoker implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final LayoutSizer config;
    public final x01 options;
    public final Settings3 settings;
    public final androidx.compose.runtime.internal.ComposableLambda lambda;
    public final int changed;
    /**
     * The constructor narrows this from int and keeps only the low 16 bits, so 0x10001 would be
     * stored as 1.
     */
    public final short defaultFlags;

    public ComposableInvoker(Function0 content, Modifier modifier, boolean enabled, LayoutSizer config, x01 options, Settings3 settings, androidx.compose.runtime.internal.ComposableLambda lambda, int changed, int defaultFlags) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.config = config;
        this.options = options;
        this.settings = settings;
        this.lambda = lambda;
        this.changed = changed;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument is only checked to be an Integer. Its value is ignored and the
        // stored changed value is used instead.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The stored changed value, with its lowest bit forced on, goes through AppUtils.mixBits
        // before the call.
        androidx.compose.material3.b.c(this.content, this.modifier, this.enabled, this.config, this.options, this.settings, this.lambda, composer, AppUtils.mixBits(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
