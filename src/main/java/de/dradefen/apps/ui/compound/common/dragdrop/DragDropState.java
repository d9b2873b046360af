package de.dradefen.apps.ui.compound.common.dragdrop;

import androidx.compose.runtime.l;

import java.util.Iterator;

import unnamed.ChannelFactory;
import unnamed.Converters;
import androidx.compose.runtime.FloatState;
import unnamed.IntState;
import unnamed.IntStateRef;
import unnamed.Launcher;
import unnamed.ListItemInfo;
import unnamed.ListMeasureResult;
import unnamed.MathExt;
import unnamed.MutableValue;
import unnamed.Scope;
import unnamed.ScrollPosition;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * Drag-to-reorder state for a lazy list. Items with String keys act as fixed headers that the
 * dragged item cannot pass.
 */
public final class DragDropState {

    public final boolean autoScroll;
    public final androidx.compose.foundation.lazy.b listState;
    public final float startThreshold;
    public final float endThreshold;
    public final Scope scope;
    public final Function2 onMove;
    public final MutableValue draggedKey;
    public final MutableValue movingDown;
    public final kotlinx.coroutines.channels.a scrollChannel;
    public final MutableValue hasItemAbove;
    public final MutableValue hasItemBelow;
    public final FloatState dragOffset;
    public final IntStateRef scrollOffset;
    public final MutableValue lastDraggedKey;
    public final androidx.compose.animation.core.Animatable animationSpec;
    public float lastPosition;

    public DragDropState(
        boolean autoScroll,
        androidx.compose.foundation.lazy.b listState,
        float startThreshold,
        float endThreshold,
        Scope scope,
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
        this.draggedKey = l.g(null);
        this.movingDown = l.g(null);
        this.scrollChannel = ChannelFactory.create(0, 7, null);
        this.hasItemAbove = l.g(Boolean.FALSE);
        this.hasItemBelow = l.g(Boolean.FALSE);
        this.dragOffset = l.c(0.0f);
        this.scrollOffset = l.d(0);
        this.lastDraggedKey = l.g(null);
        this.animationSpec = new androidx.compose.animation.core.Animatable(Integer.valueOf(0), Converters.INT, null, 12);
    }

    /**
     * Returns null when nothing is dragged, since nothing equals a null key, or when the dragged
     * item is not visible.
     */
    public final ListItemInfo draggedItemInfo() {
        Iterator iterator = ((ListMeasureResult) listState.h()).visibleItems.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((ListItemInfo) next).key.equals(((MutableState) draggedKey).getValue())) {
                return (ListItemInfo) next;
            }
        }
        return null;
    }

    public final void onDrag(long dragAmount) {
        androidx.compose.foundation.lazy.b state = listState;
        ScrollPosition layout = state.e;

        Iterator iterator = ((ListMeasureResult) state.h()).visibleItems.iterator();
        Object dragged = null;
        while (true) {
            if (!iterator.hasNext()) {
                dragged = null;
                break;
            }
            Object next = iterator.next();
            if (((ListItemInfo) next).key.equals(((MutableState) draggedKey).getValue())) {
                dragged = next;
                break;
            }
        }

        ListItemInfo draggedItemInfo = (ListItemInfo) dragged;
        // The index is -1 when the dragged item is not visible.
        int index = draggedItemInfo != null ? draggedItemInfo.index : -1;

        iterator = ((ListMeasureResult) state.h()).visibleItems.iterator();
        Object priorItem = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((ListItemInfo) next).index == index - 1) {
                priorItem = next;
                break;
            }
        }

        // String keys mark header items, which the dragged item cannot pass
        ListItemInfo itemAboveFinal = (ListItemInfo) priorItem;
        // A missing neighbour has a null key, which is not a String, so the flag becomes true.
        Boolean itemAboveActive = !((itemAboveFinal != null ? itemAboveFinal.key : null) instanceof String);
        MutableValue hasItemAbove = this.hasItemAbove;
        ((MutableState) hasItemAbove).setValue(itemAboveActive);

        iterator = ((ListMeasureResult) state.h()).visibleItems.iterator();
        Object nextItem = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((ListItemInfo) next).index == index + 1) {
                nextItem = next;
                break;
            }
        }

        ListItemInfo itemBelowFinal = (ListItemInfo) nextItem;
        Boolean itemBelowActive = !((itemBelowFinal != null ? itemBelowFinal.key : null) instanceof String);
        MutableValue hasItemBelow = this.hasItemBelow;
        ((MutableState) hasItemBelow).setValue(itemBelowActive);

        // low 32 bits of the packed offset hold the vertical component
        int offsetYBits = (int) (dragAmount & 0xFFFFFFFFL);
        // The delta is truncated to an int, so a move of 0.7 or -0.7 adds nothing to dragOffset.
        int dragY = (int) Float.intBitsToFloat(offsetYBits);
        FloatState dragOffset = this.dragOffset;
        dragOffset.setFloat(dragOffset.getFloat() + dragY);
        float dx = Float.intBitsToFloat(offsetYBits) + dragOffset.getFloat();
        MutableValue movingDown = this.movingDown;

        // With lastPosition 10, dx 9.5 gives TRUE (10.5 > 10) and dx 8 gives FALSE.
        Boolean direction = dx + 1.0f > this.lastPosition ? Boolean.TRUE : (dx - 1.0f < this.lastPosition ? Boolean.FALSE : (Boolean) ((MutableState) movingDown).getValue());
        ((MutableState) movingDown).setValue(direction);

        this.lastPosition = dx;

        ListItemInfo draggedItem = draggedItemInfo();
        if (draggedItem != null) {
            Object key = draggedItem.key;
            float viewStart = draggedItem.offset;
            float draggedStart = currentOffset() + viewStart;
            float draggedEnd = draggedItem.size + draggedStart;
            // Midpoint of the dragged item. For example, a start of 100 and a size of 60 give 130.
            float centerPosition = ((draggedEnd - draggedStart) / 2.0f) + draggedStart;

            iterator = ((ListMeasureResult) state.h()).visibleItems.iterator();
            ListItemInfo half = null;
            while (iterator.hasNext()) {
                ListItemInfo candidateItem = (ListItemInfo) iterator.next();
                int itemTop = candidateItem.offset;
                int itemBottom = candidateItem.size + itemTop;
                int center = (int) centerPosition;
                // Bounds are inclusive, so an item ending at 130 and one starting at 130 both
                // match. The first one in visible order wins.
                if (itemTop <= center && center <= itemBottom && !key.equals(candidateItem.key)) {
                    half = candidateItem;
                    break;
                }
            }

            if (half != null) {
                if (draggedItem.index == layout.index() || half.index == layout.index()) {
                    state.j(layout.index(), layout.offset());
                }
                // Clearing both flags makes currentOffset return the undamped offset until the
                // next onDrag sets them again.
                Boolean reset = Boolean.FALSE;
                ((MutableState) hasItemAbove).setValue(reset);
                ((MutableState) hasItemBelow).setValue(reset);
                // Returning here means no scroll is requested for the same event that caused a
                // move.
                this.onMove.invoke(key, half.key);
                return;
            }

            // scroll the list when the dragged item goes past the viewport edge
            float scrollAmount;
            // Only movement past an edge scrolls. With draggedEnd 980, viewportEnd 1000 and
            // endThreshold 40 the amount is +20. With draggedStart 10, viewportStart 0 and
            // startThreshold 40 it is -30.
            if (dragOffset.getFloat() > 0.0f) {
                scrollAmount = draggedEnd - ((ListMeasureResult) state.h()).viewportEnd + endThreshold;
                if (scrollAmount < 0.0f) {
                    scrollAmount = 0.0f;
                }
            } else if (dragOffset.getFloat() < 0.0f) {
                scrollAmount = draggedStart - ((ListMeasureResult) state.h()).viewportStart - startThreshold;
                if (scrollAmount > 0.0f) {
                    scrollAmount = 0.0f;
                }
            } else {
                scrollAmount = 0.0f;
            }
            if (scrollAmount == 0.0f) {
                return;
            }
            scrollChannel.l(scrollAmount);
        }
    }

    /**
     * The raw offset is dragOffset + scrollOffset minus the item's layout offset. When the flag
     * for that direction is true it is damped, and both directions use endThreshold. With
     * endThreshold 40, a raw -100 gives -(20*100/220), about -9.1. The magnitude never reaches
     * endThreshold/4. Returns 0 when the dragged item is not visible.
     */
    public final float currentOffset() {
        ListItemInfo draggedItem = draggedItemInfo();
        if (draggedItem != null) {
            float safeOffset = ((IntState) scrollOffset).getInt();
            float maxSafe = dragOffset.getFloat() + safeOffset - draggedItem.offset;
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
     * lastDraggedKey and the rounded offset must be taken before the resets below. Clearing
     * draggedKey or zeroing the offsets first would make currentOffset return 0.
     */
    public final void onDragInterrupted() {
        MutableState draggedKeyLocal = (MutableState) draggedKey;
        if (draggedKeyLocal.getValue() != null) {
            Object key = draggedKeyLocal.getValue();
            ((MutableState) lastDraggedKey).setValue(key);
            int delta = MathExt.roundToInt(currentOffset());
            DragDropState$onDragInterrupted$1 action = new DragDropState$onDragInterrupted$1(this, delta, null);
            Launcher.launch(scope, null, null, action, 3);
        }
        ((MutableState) movingDown).setValue(null);
        lastPosition = 0.0f;
        dragOffset.setFloat(0.0f);
        ((MutableState) draggedKey).setValue(null);
        ((IntState) scrollOffset).setInt(0);
    }
}
