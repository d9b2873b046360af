/*
 * A layout operation that reads pending changes and an optional offset from its arguments and
 * executes them against the given applier. The applier is shifted by the offset when the offset is
 * positive.
 */
package unnamed;

public final class WindowedStreamTransformer extends BaseLayout {

    public static final WindowedStreamTransformer DEFAULT = new WindowedStreamTransformer(0, 2, 1);

    public WindowedStreamTransformer(int defaultWidth, int defaultHeight, int i) {
        super(defaultWidth, defaultHeight, i);
    }

    @Override
    public final void layout(OperationArgs spec, NodeApplier size, SlotTableWriter parent, RememberTracker callback, ErrorContext widthConstraintSpec) {

        // Slot 1 may be absent: null means offset 0, and a zero or negative offset uses the
        // applier unchanged.
        IntHolder intRef = (IntHolder) spec.get(1);
        final int intValue;
        if (intRef != null) {
            intValue = intRef.value;
        }
        else {
            intValue = 0;
        }
        final PendingChanges pendingChanges = (PendingChanges) spec.get(0);
        NodeApplier constraints2 = size;
        // A positive offset wraps the target so that node indices are shifted.
        if (intValue > 0) {
            OffsetNodeApplier constraints3 = new OffsetNodeApplier(0);
            constraints3.delegate = size;
            constraints3.offset = intValue;
            constraints2 = constraints3;
        }

        // A CounterSet is built only when an error context is given; otherwise null is passed.
        pendingChanges.executeAndFlush(
                constraints2,
                parent,
                callback,
                widthConstraintSpec != null
                        ? new CounterSet((byte) 20, widthConstraintSpec, parent, false)
                        : null);
    }
}
