/*
 * A callback that writes true into the held MutableState when which is 0 and false for any other
 * value, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class BooleanStateSetter implements Invokable0 {
    public final byte which;
    public final MutableState state;

    public BooleanStateSetter(MutableState flowSource, byte which) {
        this.which = which;
        this.state = flowSource;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        Unit unit = Unit.INSTANCE;
        MutableState flowSource = this.state;
        // Only 0 sets true; every other byte, negatives included, falls to the false branch.
        switch (i) {
            case 0:
                flowSource.setValue(Boolean.TRUE);
                break;
            default:
                flowSource.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
