/*
 * Captures every argument of one DoubleUtils.renderContent call so the composition can run it
 * again later with a fresh Composer. Each invoke forwards the stored values unchanged, adding only
 * the Composer and a flags word derived from the captured flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function2 {
    public final Function0 owner;
    public final int requestCode;
    public final String tag;
    public final Modifier handler;
    public final TeaserColors payload;
    public final ColorConstants callback;
    public final boolean isEnabled;
    public final boolean isRepeating;
    public final int flags;
    public final short priority;

    public CallbackAction(Function0 owner, int requestCode, String tag, Modifier handler, TeaserColors payload, ColorConstants callback, boolean isEnabled, boolean isRepeating, int flags, int priority) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.tag = tag;
        this.handler = handler;
        this.payload = payload;
        this.callback = callback;
        this.isEnabled = isEnabled;
        this.isRepeating = isRepeating;
        this.flags = flags;
        // The priority is narrowed to a short, so values outside -32768..32767 wrap; for example,
        // 70000 is kept as 4464.
        this.priority = (short) priority;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is always set on the captured flags before AppUtils.mixBits transforms them.
        int flags = AppUtils.mixBits(this.flags | 1);
        DoubleUtils.renderContent(this.owner, this.requestCode, this.tag, this.handler, this.payload, this.callback, this.isEnabled, this.isRepeating, composer, flags, this.priority);
        return Unit.INSTANCE;
    }
}
