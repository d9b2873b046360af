package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionManager;

public final class SelectionHandleDragListener implements DragGestureObserver {
    public final SelectionManager manager;
    public final boolean isStartHandle;
    public long dragPosition;
    public long dragDelta;

    public SelectionHandleDragListener(boolean isStartHandle, SelectionManager manager) {
        super();
        this.isStartHandle = isStartHandle;
        this.manager = manager;
        // Starts at the value that the handle-offset checks below treat as unspecified, until
        // onStart records a real position.
        this.dragPosition = 9205357640488583168L;
        this.dragDelta = 0L;
    }

    @Override
    public void onCancel() {
        this.manager.q(true);

        ObservableState state = (ObservableState) this.manager.I;
        state.setValue(null);

        state = (ObservableState) this.manager.J;
        state.setValue(null);
    }

    @Override
    public void onDone() {
        this.manager.q(true);

        ObservableState state = (ObservableState) this.manager.I;
        state.setValue(null);

        state = (ObservableState) this.manager.J;
        state.setValue(null);
    }

    @Override
    public void onDown() {
        OffsetMath position;
        // The start handle reads its position from G and the end handle from H; a null position
        // means there is no handle to press, so nothing changes.
        if(this.isStartHandle) {
            position = (OffsetMath)((ObservableState)this.manager.G).getValue();
        } else {
            position = (OffsetMath)((ObservableState)this.manager.H).getValue();
        }

        if(position == null) {
            return;
        }

        SelectionBounds textRange = this.manager.j();
        if(textRange == null) {
            return;
        }

        // The selectable is found from whichever anchor of the current range belongs to this
        // handle.
        SelectableContent selectable = this.manager.f(this.isStartHandle ? textRange.start : textRange.end);
        if(selectable == null) {
            return;
        }

        ElementCoordinates textLay = selectable.getLayoutCoordinates();
        if(textLay == null) {
            return;
        }

        long l = selectable.getHandleOffset(textRange, this.isStartHandle);
        // an unspecified handle offset leaves the drag state untouched
        if((l & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            return;
        }

        l = SelectionCoordinates.toSelectionSpace(l);
        // Maps the handle offset from the selectable's own layout into the coordinates of the
        // layout returned by n().
        position = new OffsetMath(this.manager.n().localPositionOf(textLay, l));

        ((ObservableState)this.manager.J).setValue(position);

        // Both states are set before q(false), the counterpart of the q(true) that every end
        // callback makes.
        Handle anchor = this.isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd;
        ((ObservableState)this.manager.I).setValue(anchor);
        this.manager.q(false);
    }

    @Override
    public void onDrag(long l) {
        // Without a result from i() the movement is dropped and dragDelta is not grown.
        if(this.manager.i() == null) {
            return;
        }

        // The delta builds up across calls until the manager accepts: a rejected move of +3
        // followed by +2 offers the base plus 5.
        long updateDrag = OffsetMath.plus(this.dragDelta, l);
        this.dragDelta = updateDrag;

        updateDrag = this.dragPosition;
        updateDrag = OffsetMath.plus(updateDrag, this.dragDelta);

        SelectionManager sManager = this.manager;

        // The manager gets both the candidate and the last accepted position, with HANDLE_DRAG as
        // the kind of adjustment.
        boolean updateDrag2 = sManager.t(updateDrag, this.dragPosition, this.isStartHandle, SelectionHandleOffset.HANDLE_DRAG);
        if(updateDrag2) {
            // On acceptance the candidate becomes the base and the delta restarts at zero, so
            // movement is never applied twice.
            this.dragPosition = updateDrag;
            this.dragDelta = 0L;
        }
    }

    @Override
    public void onStart(long l, SelectionStrategy selectionStrategy) {
        if(this.manager.i() == null) {
            return;
        }

        SelectionBounds textRange = this.manager.j();
        // Picks the anchor for this handle in the manager's current range, the same choice onDown
        // makes.
        SelectionAnchor anchor = this.isStartHandle ? textRange.start : textRange.end;
        // Here the selectable is looked up by id through a_2.c.e, whereas onDown uses f() on the
        // anchor; a miss reports a failed check, logs a stack trace and leaves the drag state
        // unchanged.
        Object selectable = this.manager.a_2.c.e(anchor.selectableId);
        if(selectable == null) {
            StateChecks.fail("SelectionRegistrar should contain the current selection\'s selectableIds");
            DebugLog.logStackTrace();
            return;
        }

        SelectableContent annotatedStrings = (SelectableContent) selectable;
        ElementCoordinates textAnnotator = annotatedStrings.getLayoutCoordinates();
        if(textAnnotator == null) {
            StateChecks.fail("Current selectable should have layout coordinates.");
            DebugLog.logStackTrace();
            return;
        }

        long l3 = annotatedStrings.getHandleOffset(textRange, this.isStartHandle);
        // an unspecified handle offset leaves the drag state untouched
        if((l3 & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            return;
        }

        l3 = SelectionCoordinates.toSelectionSpace(l3);

        // The same offset mapping as onDown, but the result seeds dragPosition rather than the
        // manager's J state.
        long l4 = this.manager.n().localPositionOf(textAnnotator, l3);
        this.dragPosition = l4;
        // Clearing the delta makes the first onDrag measure movement from the handle's current
        // spot.
        this.dragDelta = 0L;
    }

    @Override
    public void onStop() {
        this.manager.q(true);

        ObservableState state = (ObservableState) this.manager.I;
        state.setValue(null);

        state = (ObservableState) this.manager.J;
        state.setValue(null);
    }
}
