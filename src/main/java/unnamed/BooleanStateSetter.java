package unnamed;

import kotlin.Unit;

/**
 * Selector 0 sets the state to true. Every other value sets it to false.
 */
public final class BooleanStateSetter implements Invokable0 {
    public final byte which;
    public final FlowSource state;

    public BooleanStateSetter(FlowSource flowSource, byte which) {
        this.which = which;
        this.state = flowSource;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        Unit unit = Unit.INSTANCE;
        FlowSource flowSource = this.state;
        switch (i) {
            case 0:
                flowSource.setValue(Boolean.TRUE);
                break;
            default:
                flowSource.setValue(Boolean.FALSE);
                break;
        }
        // Both branches return the unit value.
        return unit;
    }
}
