/*
 * Function0 that clears the flag field of its FlagTarget and returns Unit. Both branches of the
 * kind switch do the same thing, so kind does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {

    public final FlagTarget target;
    public final byte kind;

    public ResetFlagAction(FlagTarget flagTarget, byte kind) {
        this.kind = kind;
        this.target = flagTarget;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        byte k = this.kind;
        unit = Unit.INSTANCE;
        FlagTarget flagTarget = this.target;
        switch (k) {
            case 0:
                flagTarget.flag = false;
                break;
            default:
                flagTarget.flag = false;
        }
        return unit;
    }
}
