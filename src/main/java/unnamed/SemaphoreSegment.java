/*
 * One node of a segment list, holding SEGMENT_SIZE atomic slots, the same count it reports as its
 * pointer limit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends PointerCountedNode {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getPointerLimit() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void attachChild(int index, ChildNode2 childNode2) {
        StateKey stateKey = SemaphoreConstants.CANCELLED;
        // The slot at index is overwritten with the CANCELLED marker before the inherited acquire
        // call runs.
        this.slots.set(index, stateKey);
        acquire();
    }

    @Override
    public final String toString() {
        // The inherited baseOffset is printed as the id.
        return "SemaphoreSegment[id=" + this.baseOffset + ", hashCode=" + hashCode() + ']';
    }
}
