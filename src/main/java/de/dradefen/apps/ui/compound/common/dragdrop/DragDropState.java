/*
 * Tracks a drag-to-reorder gesture over a lazy list. For each vertical drag delta, onDrag updates
 * the accumulated offset and the direction, and it flags neighbours whose key is a String. It then
 * either reports a swap through onMove, with the dragged key and the key of the item under the
 * dragged item's centre, or posts an auto-scroll amount to scrollChannel. currentOffset gives the
 * item's visual displacement, damped next to flagged neighbours. onDragInterrupted launches a
 * settle animation and resets the per-drag state.
 */
package de.dradefen.apps.ui.compound.common.dragdrop;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import androidx.compose.runtime.MutableState;
import unnamed.ComposeJavaBridges;
import kotlin.jvm.functions.Function2;

public final class DragDropState {

    public final boolean autoScroll;
    public final LazyListState listState;
    public final float startThreshold;
    public final float endThreshold;
    public final CoroutineScope scope;
    public final Function2 onMove;
    /**
     * This is null when no drag is active; visible item keys are compared against it with equals.
     */
    public final MutableState draggedKey;
    /**
     * This stays null until the first delta that moves more than 1 pixel away from lastPosition.
     */
    public final MutableState movingDown;
    /**
     * This is a rendezvous channel with capacity 0 that carries the scroll amounts from onDrag.
     */
    public final Channel<Float> scrollChannel;
    public final MutableState hasItemAbove;
    public final MutableState hasItemBelow;
    /**
     * This holds the sum of the vertical deltas since the drag started.
     */
    public final MutableFloatState dragOffset;
    public final MutableIntState scrollOffset;
    /**
     * This keeps the key of the item that just finished dragging, after draggedKey is cleared.
     */
    public final MutableState<Object> lastDraggedKey;
    public final Animatable<Integer, AnimationVector1D> animationSpec;
    /**
     * This is the previous dx, used for the direction hysteresis in onDrag.
     */
    public float lastPosition;

    public DragDropState(
        boolean autoScroll,
        LazyListState listState,
        float startThreshold,
        float endThreshold,
        CoroutineScope scope,
        Function2 onMove
    ) {
        listState.getClass();
        scope.getClass();
        onMove.getClass();
        this.autoScroll = autoScroll;
        this.listState = listState;
        this.startThreshold = startThreshold;
        this.endThreshold = endThreshold;
        this.scope = scope;
        this.onMove = onMove;
        this.draggedKey = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.movingDown = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.scrollChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.hasItemAbove = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.hasItemBelow = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.dragOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.scrollOffset = SnapshotIntStateKt.mutableIntStateOf(0);
        this.lastDraggedKey = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.animationSpec = new Animatable<>(Integer.valueOf(0), VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE), null, "Animatable");
    }

    /**
     * Scans only the visible items, so it returns null when no drag is active or when the dragged
     * item has scrolled out of the layout.
     */
    public final LazyListItemInfo draggedItemInfo() {
        Iterator iterator = listState.getLayoutInfo().getVisibleItemsInfo().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((LazyListItemInfo) next).getKey().equals(((MutableState) draggedKey).getValue())) {
                return (LazyListItemInfo) next;
            }
        }
        return null;
    }

    public final void onDrag(long dragAmount) {
        LazyListState state = listState;

        Iterator iterator = state.getLayoutInfo().getVisibleItemsInfo().iterator();
        Object dragged = null;
        while (true) {
            if (!iterator.hasNext()) {
                dragged = null;
                break;
            }
            Object next = iterator.next();
            if (((LazyListItemInfo) next).getKey().equals(((MutableState) draggedKey).getValue())) {
                dragged = next;
                break;
            }
        }

        LazyListItemInfo draggedItemInfo = (LazyListItemInfo) dragged;
        // The value -1 stands in when the dragged item is not visible.
        int index = draggedItemInfo != null ? draggedItemInfo.getIndex() : -1;

        iterator = state.getLayoutInfo().getVisibleItemsInfo().iterator();
        Object priorItem = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((LazyListItemInfo) next).getIndex() == index - 1) {
                priorItem = next;
                break;
            }
        }

        // String keys mark header items, which the dragged item cannot pass
        LazyListItemInfo itemAboveFinal = (LazyListItemInfo) priorItem;
        // A missing neighbour has a null key, which is not a String, so the flag becomes false.
        Boolean itemAboveActive = ((itemAboveFinal != null ? itemAboveFinal.getKey() : null) instanceof String);
        MutableState hasItemAbove = this.hasItemAbove;
        ((MutableState) hasItemAbove).setValue(itemAboveActive);

        iterator = state.getLayoutInfo().getVisibleItemsInfo().iterator();
        Object nextItem = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((LazyListItemInfo) next).getIndex() == index + 1) {
                nextItem = next;
                break;
            }
        }

        LazyListItemInfo itemBelowFinal = (LazyListItemInfo) nextItem;
        Boolean itemBelowActive = ((itemBelowFinal != null ? itemBelowFinal.getKey() : null) instanceof String);
        MutableState hasItemBelow = this.hasItemBelow;
        ((MutableState) hasItemBelow).setValue(itemBelowActive);

        // low 32 bits of the packed offset hold the vertical component
        int offsetYBits = (int) (dragAmount & 0xFFFFFFFFL);
        // The delta is kept as a float, so a move of 0.7 or -0.7 accumulates in dragOffset.
        float dragY = Float.intBitsToFloat(offsetYBits);
        MutableFloatState dragOffset = this.dragOffset;
        dragOffset.setFloatValue(dragOffset.getFloatValue() + dragY);
        // The latest delta counts twice: with a dragOffset of 10 and a delta of 2, dragOffset
        // becomes 12 and dx becomes 14.
        float dx = Float.intBitsToFloat(offsetYBits) + dragOffset.getFloatValue();
        MutableState movingDown = this.movingDown;

        // With lastPosition 10, dx 11.5 gives TRUE (10.5 > 10), dx 8 gives FALSE and dx 9.5 keeps
        // the previous value.
        Boolean direction = dx - 1.0f > this.lastPosition ? Boolean.TRUE : (dx + 1.0f < this.lastPosition ? Boolean.FALSE : (Boolean) ((MutableState) movingDown).getValue());
        ((MutableState) movingDown).setValue(direction);

        // This is updated on every call, including calls that keep the previous direction.
        this.lastPosition = dx;

        LazyListItemInfo draggedItem = draggedItemInfo();
        if (draggedItem != null) {
            Object key = draggedItem.getKey();
            float viewStart = draggedItem.getOffset();
            // The start is the item's layout offset plus its visual displacement.
            float draggedStart = currentOffset() + viewStart;
            float draggedEnd = draggedItem.getSize() + draggedStart;
            // For example, a start of 100 and a size of 60 give an end of 160 and a centre of 130.
            float centerPosition = ((draggedEnd - draggedStart) / 2.0f) + draggedStart;

            iterator = state.getLayoutInfo().getVisibleItemsInfo().iterator();
            LazyListItemInfo half = null;
            while (iterator.hasNext()) {
                LazyListItemInfo candidateItem = (LazyListItemInfo) iterator.next();
                int itemTop = candidateItem.getOffset();
                int itemBottom = candidateItem.getSize() + itemTop;
                // The centre is truncated; an item spanning 120 to 180 contains 130, which makes
                // it the target if its key differs.
                int center = (int) centerPosition;
                // The key check skips the dragged item itself, whose own slot always covers its
                // centre.
                if (itemTop <= center && center <= itemBottom && !key.equals(candidateItem.getKey())) {
                    half = candidateItem;
                    break;
                }
            }

            if (half != null) {
                // Re-requesting the current index and offset keeps the list where it is; otherwise
                // the list would follow a moved first item by its key.
                if (draggedItem.getIndex() == state.getFirstVisibleItemIndex() || half.getIndex() == state.getFirstVisibleItemIndex()) {
                    state.requestScrollToItem(state.getFirstVisibleItemIndex(), state.getFirstVisibleItemScrollOffset());
                }
                // Clearing the neighbour flags stops currentOffset from damping straight after the
                // swap.
                Boolean reset = Boolean.FALSE;
                ((MutableState) hasItemAbove).setValue(reset);
                ((MutableState) hasItemBelow).setValue(reset);
                // After a swap this returns, so no auto-scroll is posted for the same event.
                this.onMove.invoke(key, half.getKey());
                return;
            }

            // scroll the list when the dragged item goes past the viewport edge
            float scrollAmount;
            if (dragOffset.getFloatValue() > 0.0f) {
                // For example, an end of 980, a viewport end of 1000 and an endThreshold of 50
                // give 30, a forward scroll; a negative result becomes 0.
                scrollAmount = draggedEnd - state.getLayoutInfo().getViewportEndOffset() + endThreshold;
                if (scrollAmount < 0.0f) {
                    scrollAmount = 0.0f;
                }
            } else if (dragOffset.getFloatValue() < 0.0f) {
                // For example, a start of 20, a viewport start of 0 and a startThreshold of 50
                // give -30, a backward scroll; a positive result becomes 0.
                scrollAmount = draggedStart - state.getLayoutInfo().getViewportStartOffset() - startThreshold;
                if (scrollAmount > 0.0f) {
                    scrollAmount = 0.0f;
                }
            } else {
                scrollAmount = 0.0f;
            }
            // Nothing is sent when the drag has not moved or when the item is clear of both edges.
            if (scrollAmount == 0.0f) {
                return;
            }
            ComposeJavaBridges.trySend(scrollChannel, scrollAmount);
        }
    }

    /**
     * Returns the dragged item's displacement from its layout slot: dragOffset plus scrollOffset
     * minus its offset. It returns 0 when the item is not visible.
     */
    public final float currentOffset() {
        LazyListItemInfo draggedItem = draggedItemInfo();
        if (draggedItem != null) {
            float safeOffset = scrollOffset.getIntValue();
            float maxSafe = dragOffset.getFloatValue() + safeOffset - draggedItem.getOffset();
            boolean canMoveUp = (Boolean) ((MutableState) hasItemAbove).getValue();
            float endThreshold = this.endThreshold;
            // dampen the offset towards a blocked neighbour
            if (canMoveUp && maxSafe < 0.0f) {
                float abs = -maxSafe;
                float half = endThreshold / 2.0f;
                return -(half * abs / (2.0f * abs + half));
            }
            if ((Boolean) ((MutableState) hasItemBelow).getValue() && maxSafe > 0.0f) {
                float half = endThreshold / 2.0f;
                return half * maxSafe / (2.0f * maxSafe + half);
            }
            return maxSafe;
        }
        return 0.0f;
    }

    /**
     * Ends the drag, whether it was finished or cancelled. The settle coroutine runs only if a
     * drag was active.
     */
    public final void onDragInterrupted() {
        MutableState draggedKeyLocal = (MutableState) draggedKey;
        if (draggedKeyLocal.getValue() != null) {
            Object key = draggedKeyLocal.getValue();
            ((MutableState) lastDraggedKey).setValue(key);
            // The offset has to be read before the lines below zero dragOffset, scrollOffset and
            // draggedKey; after that, currentOffset would return 0.
            int delta = MathKt.roundToInt(currentOffset());
            DragDropInterruptSettle action = new DragDropInterruptSettle(this, delta);
            // The settle coroutine runs in the composition scope and receives the rounded offset
            // the item is displaced by.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        }
        ((MutableState) movingDown).setValue(null);
        lastPosition = 0.0f;
        dragOffset.setFloatValue(0.0f);
        ((MutableState) draggedKey).setValue(null);
        scrollOffset.setIntValue(0);
    }
}
