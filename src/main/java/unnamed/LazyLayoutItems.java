/*
 * Collects lazy layout items. The constructor creates the item-provider state and the interval
 * list, then runs the given builder on this instance.
 */
package unnamed;

public final class LazyLayoutItems extends androidx.compose.foundation.lazy.layout.b {
    public static final ComposeSlotLambda NO_OP_FACTORY;
    public final ItemIntervals intervalList;
    public final StateSlot itemProvider;

    static {
        NO_OP_FACTORY = new ComposeSlotLambda((byte) 28);
    }

    public LazyLayoutItems(final ComposeFunction1 function1) {
        this.itemProvider = new StateSlot(this);
        this.intervalList = new ItemIntervals();
        // The builder runs last, so both fields already exist when it registers items.
        function1.invoke(this);
    }

    @Override
    public final ItemIntervals d() {
        return this.intervalList;
    }
}
