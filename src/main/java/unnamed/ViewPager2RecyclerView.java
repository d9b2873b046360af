/*
 * A RecyclerView tied to a ViewPager2 that forwards touch handling only while the pager's K flag
 * is set, and reports accessibility events with the pager's values.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2RecyclerView extends RecyclerView {
    public final ViewPager2 viewPager;

    public ViewPager2RecyclerView(ViewPager2 pager, Context context) {
        this.viewPager = pager;
        super(context);
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // Calls getClass on the pager's M field first, so a null M throws NullPointerException
        // before the class name is returned.
        this.viewPager.M.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent
     (final AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        final ViewPager2 viewPager2 = viewPager;
        // The from and to indices are both set to the pager's d, so the event names that single
        // position.
        event.setFromIndex(viewPager2.d);
        event.setToIndex(viewPager2.d);
        event.setSource((ViewPager2) viewPager2.M.e);
        // The class name is set to "androidx.viewpager.widget.ViewPager" in place of the
        // RecyclerView's own.
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        // When K is false, both touch methods return false without calling super, so the list
        // neither intercepts nor handles the event.
        return this.viewPager.K && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        return this.viewPager.K && super.onTouchEvent(event);
    }
}
