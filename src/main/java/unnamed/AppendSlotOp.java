/*
 * Appends one value into the slot range of an anchored group while the writer is not inserting. It
 * reads a location and a value from the argument list. A node value is first passed to the
 * updater's down and to the auth store. It then allocates a slot just past the anchor group's
 * slots and calls shift(1, anchorGroup). Finally it stores the value there and restores the
 * writer's saved start and end.
 */
package unnamed;

public final class AppendSlotOp extends BaseLayout {
    public static final AppendSlotOp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AppendSlotOp(0, 2, 1);
    }

    public AppendSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.BaseLayout
    public final void layout(ArgumentList argvals, Context context, SlotWriter slotWriter, ComposeBuilder composeBuilder, RememberTracker rememberTracker) {
        LocationValue arg1 = (LocationValue) argvals.get(0);
        Object arg2 = argvals.get(1);
        if (arg2 instanceof NodeValue) {
            NodeValue node = (NodeValue) arg2;
            ((ComposeScope) composeBuilder.updater).down(node);
            ((AuthStore) composeBuilder.auth).getService(node);
        }
        // Appending is only valid outside an insert; any nonzero insertDepth fails here before the
        // table is touched.
        if (slotWriter.insertDepth != 0) {
            ComposeChecks.fail("Can only append a slot if not current inserting");
        }
        // Saved because currentStart and currentEnd are moved onto the new slot during allocation
        // and must be put back afterwards.
        int oldCurrentGroupEnd = slotWriter.currentStart;
        int oldCurrentSlotEnd = slotWriter.currentEnd;
        int anchorGroup = slotWriter.indexOf(arg1);
        int[] slots = slotWriter.slots;
        int allocatedSlotRange = slotWriter.allocate(slotWriter.endOf(anchorGroup + 1), slots);
        slotWriter.currentStart = allocatedSlotRange;
        slotWriter.currentEnd = allocatedSlotRange;
        slotWriter.shift(1, anchorGroup);
        // A saved position at or after the new slot moves up by one. For example, a saved start of
        // 7 with the slot at 5 becomes 8, and the saved end moves with it.
        if (oldCurrentGroupEnd >= allocatedSlotRange) {
            oldCurrentGroupEnd++;
            oldCurrentSlotEnd++;
        }
        slotWriter.values[allocatedSlotRange] = arg2;
        slotWriter.currentStart = oldCurrentGroupEnd;
        slotWriter.currentEnd = oldCurrentSlotEnd;
    }
}
