/*
 * Holds a SubcompositionState attached from outside and three NodeCallbacks tagged 0, 1 and 2,
 * each bound to this holder. requireLayoutState returns the attached state, or fails when none is
 * attached.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
    public SubcompositionState attachedLayout;
    public final SlotReusePolicy state;
    public final NodeCallback compositionSlot;
    public final NodeCallback measureSlot;
    public final NodeCallback placementSlot;

    public SubcomposeLayoutHolder(SlotReusePolicy state) {
        this.state = state;
        this.compositionSlot = new NodeCallback(this, (byte) 0);
        this.measureSlot = new NodeCallback(this, (byte) 1);
        this.placementSlot = new NodeCallback(this, (byte) 2);
    }

    public final SubcompositionState requireLayoutState() {
        SubcompositionState layoutState = this.attachedLayout;
        if (layoutState != null) {
            return layoutState;
        }
        // Reached while attachedLayout is still null; null is returned only if fail comes back.
        CoroutineErrors.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
