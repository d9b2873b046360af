/*
 * Holds one position-based update to run later: kind decides how target is cast and which of its
 * methods receives position. Kinds 0 through 4 each have their own branch, while any other value,
 * including the 5 set by the host constructor, dispatches through a ViewContainer's delegate.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;

public final class ViewUpdateTask implements Runnable {
    public final Object target;
    public final int position;
    public final byte kind;

    /**
     * host is not stored; only the container and position are kept, for the default branch.
     */
    public ViewUpdateTask(ViewHost host, ViewContainer container, int position) {
        kind = 5;
        this.target = container;
        this.position = position;
    }

    /**
     * kind must match the concrete type of target, otherwise run fails with ClassCastException.
     */
    public ViewUpdateTask(Object target, int position, byte kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    /**
     * Kind 3 routes to the RecyclerView branch, so the pager view is used through its RecyclerView
     * type.
     */
    public ViewUpdateTask(int position, ViewPager2RecyclerView target) {
        kind = 3;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        int position = this.position;
        byte kind = this.kind;
        switch (kind) {
            case 0:
                MiscUtils2 listener2 = (MiscUtils2) ((ListenerHolder2) target).listener;
                // A null listener makes this update a no-op rather than an error.
                if (listener2 != null)
                    listener2.onStateChanged(position);
                break;

            case 1:
                ((MaterialCalendar) target).A0.h0(position);
                break;

            case 2:
                ((NavigationBarItemView) target).j(position);
                break;

            case 3:
                ((RecyclerView) target).h0(position);
                break;

            case 4:
                ((ScrollListener) target).onScrolled(position);
                break;

            default:
                ((ViewContainer) target).delegate.dispatch(position);
                break;
        }
    }
}
