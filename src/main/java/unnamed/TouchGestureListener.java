/*
 * Serves as one gesture listener for two kinds of view, chosen by the mode byte. Mode 0 drives a
 * bottom-sheet drag handle: double tap hides the sheet, a down reports clickability, a long press
 * forwards its position and a confirmed single tap expands or collapses. Mode 1 serves a list item
 * layout, which only reacts to scrolling. Every other callback and mode falls back to the
 * SimpleOnGestureListener default. The view must be of the class its mode casts to, or the cast
 * fails at the first event.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.listitem.ListItemLayout;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final View view;
    public final byte mode;

    public TouchGestureListener(final View view, final byte mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(final MotionEvent event) {
        switch (this.mode) {
            case 0:
                BottomSheetBehavior behavior = ((BottomSheetDragHandleView)this.view).bottomSheetBehavior;
                // If there is no behavior, or the sheet cannot hide, the default handler runs
                // instead.
                if (behavior != null && behavior.hideable) {
                    // 5: hidden state
                    behavior.setState(5);
                    return true;
                }

                return super.onDoubleTap(event);
            default:
                return super.onDoubleTap(event);
        }
    }

    @Override
    public boolean onDown(final MotionEvent event) {
        switch (this.mode) {
            case 0:
                // A non-clickable handle reports the down as unhandled.
                return ((BottomSheetDragHandleView)this.view).isClickable();
            default:
                return super.onDown(event);
        }
    }

    @Override
    public void onLongPress(final MotionEvent event) {
        switch (this.mode) {
            case 0:
                final float x = event.getX();
                final float y = event.getY();
                ((BottomSheetDragHandleView)this.view).performLongClick(x, y);
                break;
            default:
                super.onLongPress(event);
        }

    }

    @Override
    public boolean onScroll(final MotionEvent firstEvent, final MotionEvent moveEvent, final float distanceX, final float distanceY) {
        switch (this.mode) {
            case 1:
                View layout = (ListItemLayout)this.view;
                if (layout.getParent() != null) {
                    // Once a scroll starts, the parent is told to stop intercepting, so this item
                    // keeps the gesture. A view without a parent skips the request.
                    layout.getParent().requestDisallowInterceptTouchEvent(true);
                }

                // Returning false leaves the scroll unconsumed by this listener, even though the
                // parent was told to stay out.
                return false;
            default:
                return super.onScroll(firstEvent, moveEvent, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent event) {
        switch (this.mode) {
            case 0:
                BottomSheetDragHandleView handle = (BottomSheetDragHandleView)this.view;
                // The handle's own method decides whether the tap was handled, so a sheet that
                // cannot change state reports false.
                return handle.expandOrCollapseBottomSheetIfPossible();
            default:
                return super.onSingleTapConfirmed(event);
        }
    }
}
