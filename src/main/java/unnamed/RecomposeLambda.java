/*
 * Restart block that calls ComposableContent.Content again with its stored flags, modifier and
 * mode whenever Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int flags;
    public final Modifier state;
    public final int key;
    public final byte mode;

    public RecomposeLambda(int flags, Modifier state, int key, int mode) {
        this.flags = flags;
        this.state = state;
        this.key = key;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // key serves as the change bits here. The OR with 1 sets bit 0 before AppUtils.mixBits, so
        // key 4 becomes 5.
        int changedFlags = AppUtils.mixBits(this.key | 1);
        ComposableContent.Content(flags, state, composer, changedFlags, mode);
        return Unit.INSTANCE;
    }
}
