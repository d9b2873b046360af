/*
 * Snaps a RecyclerView so that the child nearest the centre of the visible area ends up centred.
 * Attaching registers a scroll listener and sets this object as fling listener, then snaps
 * immediately. findSnapView picks the closest child, and calculateDistanceToFinalSnap returns how
 * far to scroll on each axis. Orientation helpers are cached per layout manager and rebuilt when
 * the layout manager changes.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SnapHelperBase extends FlingListener {
    public androidx.recyclerview.widget.e horizontalHelper;
    public RecyclerView recyclerView;
    public androidx.recyclerview.widget.f verticalHelper;
    public final SnapScrollListener scrollListener = new SnapScrollListener(this);

    /**
     * Worked example: start 100 and measurement 50 give a child centre of 125. With
     * start-after-padding 0 and total space 200 the parent centre is 100, so the result is 25,
     * which is positive when the child sits past the centre.
     */
    public static int distanceToCenter(View view, OrientationHelperBase helper) {
        int start = helper.getDecoratedStart(view);
        int childCenter = helper.getDecoratedMeasurement(view) / 2 + start;
        int startAfterPadding = helper.getStartAfterPadding();
        return childCenter - (helper.getTotalSpace() / 2 + startAfterPadding);
    }

    /**
     * Scans every attached child for the smallest absolute centre distance. Strict less-than keeps
     * the earlier child on a tie, and no children yields null.
     */
    public static View findCenterView(androidx.recyclerview.widget.k layoutManager, OrientationHelperBase helper) {
        int childCount = layoutManager.getChildCount();
        View view = null;
        if (childCount == 0) {
            return null;
        }
        int startAfterPadding = helper.getStartAfterPadding();
        int center = helper.getTotalSpace() / 2 + startAfterPadding;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int start = helper.getDecoratedStart(child);
            int distance = Math.abs(helper.getDecoratedMeasurement(child) / 2 + start - center);
            if (distance < minDistance) {
                view = child;
                minDistance = distance;
            }
        }
        return view;
    }

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView oldRecyclerView = this.recyclerView;
        // Reattaching the same RecyclerView does nothing, so listeners are never registered twice.
        if (oldRecyclerView != recyclerView) {
            SnapScrollListener listener = this.scrollListener;
            if (oldRecyclerView != null) {
                ArrayList list = oldRecyclerView.mScrollListeners;
                if (list != null) {
                    list.remove(listener);
                }
                // The old view's fling listener is cleared through this.recyclerView, which still
                // points at the old view until the assignment below.
                this.recyclerView.setOnFlingListener(null);
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                // Only an empty fling-listener slot is taken over. If another listener is already
                // installed, the code reaches CoroutineErrors.throwIllegalState with the message
                // shown instead of replacing it.
                if (recyclerView.getOnFlingListener() == null) {
                    this.recyclerView.addOnScrollListener(listener);
                    this.recyclerView.setOnFlingListener(this);
                    new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                    snapToTargetExistingView();
                    return;
                }
                CoroutineErrors.throwIllegalState("An instance of OnFlingListener already set.");
            }
        }
    }

    /**
     * The result is {dx, dy}, and an axis the layout manager cannot scroll gets 0.
     */
    public int[] calculateDistanceToFinalSnap(androidx.recyclerview.widget.k layoutManager, View view) {
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToCenter(view, getHorizontalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToCenter(view, getVerticalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    public View findSnapView(androidx.recyclerview.widget.k layoutManager) {
        // Vertical scrolling is checked first, so a layout manager that scrolls both ways is
        // snapped by its vertical centre.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    public final OrientationHelperBase getHorizontalHelper(androidx.recyclerview.widget.k layoutManager) {
        OrientationHelperBase helper = this.horizontalHelper;
        // Reuses the cached helper only while it belongs to the same layout manager; a swapped
        // layout manager gets a fresh helper.
        if (helper != null && ((androidx.recyclerview.widget.k) helper.layoutManager) == layoutManager) {
            return helper;
        }
        this.horizontalHelper = new androidx.recyclerview.widget.e(layoutManager);
        return this.horizontalHelper;
    }

    public final OrientationHelperBase getVerticalHelper(androidx.recyclerview.widget.k layoutManager) {
        OrientationHelperBase helper = this.verticalHelper;
        if (helper != null && ((androidx.recyclerview.widget.k) helper.layoutManager) == layoutManager) {
            return helper;
        }
        this.verticalHelper = new androidx.recyclerview.widget.f(layoutManager);
        return this.verticalHelper;
    }

    public final void snapToTargetExistingView() {
        androidx.recyclerview.widget.k layoutManager;
        View snapView;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null && (layoutManager = recyclerView.getLayoutManager()) != null && (snapView = findSnapView(layoutManager)) != null) {
            int[] distances = calculateDistanceToFinalSnap(layoutManager, snapView);
            // Skips the scroll request when the snap view is already centred on both axes.
            if (distances[0] != 0 || distances[1] != 0) {
                this.recyclerView.g0(distances[0], distances[1], false);
            }
        }
    }
}
