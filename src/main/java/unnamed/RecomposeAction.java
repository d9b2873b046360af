/*
 * A restart lambda that calls ComposeInternalUtils.renderLabelText again with the arguments
 * captured at construction and the composer it is given. The changed argument is only checked for
 * null. The flags passed on are the captured flags with bit 0 set, run through AppUtils.mixBits.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class RecomposeAction implements Function2 {
    public final Function0 owner;
    public final int id;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final long timeout;
    public final int flags;
    public final byte defaults;

    public RecomposeAction(Function0 owner, int id, String label, Modifier modifier, boolean enabled, long timeout, int flags, int defaults) {
        this.owner = owner;
        this.id = id;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.timeout = timeout;
        this.flags = flags;
        // defaults is narrowed to a byte, so only its low 8 bits survive.
        this.defaults = (byte)defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerArg = (Composer)composer;
        ((Integer)changed).getClass();
        int updatedFlags = AppUtils.mixBits(this.flags | 1);
        ComposeInternalUtils.renderLabelText(this.owner, this.id, this.label, this.modifier, this.enabled, this.timeout, composerArg, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
