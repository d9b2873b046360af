/*
 * Holds the arguments for one UI section render. When it is invoked as a two-argument function
 * with a Composer and an Integer, it forwards the stored fields to one of two UiComponentBase
 * render methods, chosen by the stored variant byte. Both branches pass the same fields in the
 * same order and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class BoundCallback implements Function2 {
    public final Modifier callback;
    public final Function0 source;
    public final String summary;
    public final int flags;
    public final int mode;
    public final AccountActionInvoker target;
    /**
     * Zero selects the narrow section, and every other value selects the wide one.
     */
    public final byte variant;
    public final long timeoutMillis;
    public final String label;

    public BoundCallback(int flags, String label, String summary, AccountActionInvoker target, Modifier callback, Function0 source, long timeoutMillis, int mode, byte variant) {
        this.variant = variant;
        this.flags = flags;
        this.label = label;
        this.summary = summary;
        this.target = target;
        this.callback = callback;
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        int mode = this.mode;
        // The variant picks which section layout is rendered
        switch (variant) {
            case 0:
                final Composer composer1 = (Composer) p1;
                final int intValue = ((Integer) p2).intValue();
                // The lowest bit of mode is set before mixing, so mode 4 becomes 5 and mode 5
                // stays 5. The mixed value is passed to the renderer as its final argument.
                final int mixBits = AppUtils.mixBits(mode | 1);
                UiComponentBase.renderNarrowSection(i, this.label, this.summary, this.target, this.callback, this.source, this.timeoutMillis, composer1, mixBits);
                return unit;
            // Reached for any variant other than 0, including negative byte values.
            default:
                final Composer composer2 = (Composer) p1;
                final int intValue2 = ((Integer) p2).intValue();
                final int mixBits2 = AppUtils.mixBits(mode | 1);
                UiComponentBase.renderWideSection(i, this.label, this.summary, this.target, this.callback, this.source, this.timeoutMillis, composer2, mixBits2);
                return unit;
        }
    }
}
