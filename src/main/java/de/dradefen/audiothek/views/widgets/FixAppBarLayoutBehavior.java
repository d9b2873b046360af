/*
 * AppBarLayout behavior that, after each nested pre-scroll (both overloads) and from l, checks
 * whether a non-touch scroll has pushed the app bar to its limit. When it has, the scrolling
 * target is told to stop.
 */
package de.dradefen.audiothek.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import p0.l_2;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        fixStuckScroll(dy, child, target, type);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        // Casts child to AppBarLayout, so this overload only works when the behavior is attached
        // to an AppBarLayout.
        super.onNestedPreScroll(coordinatorLayout, (AppBarLayout) child, target, dx, dy, consumed, type);

        fixStuckScroll(dy, (AppBarLayout) child, target, type);
    }

    @Override
    public final void l(View child, View target, int dy, int type) {
        fixStuckScroll(dy, (AppBarLayout) child, target, type);
    }

    /**
     * Stops the non-touch nested scroll of the target once the app bar has reached its top or
     * bottom edge.
     */
    public final void fixStuckScroll(int dy, AppBarLayout child, View target, int type) {

        // type 1: non-touch scroll
        if (type == 1) {
            // Example with a total scroll range of 200: dy < 0 at offset 0, or dy > 0 at offset
            // -200, stops the target; dy of 0 never does.
            final int curOffset = t();

            if(   ( dy < 0 && curOffset == 0) || dy > 0 && curOffset == -child.getTotalScrollRange()) {
                // Only targets that are l_2 instances can be stopped; other views are left alone.
                if (target instanceof l_2) {
                    ((l_2) target).a(1);
                }
            }
        }
    }
}
