/*
 * Holds a pending RecyclerView scroll request and applies it in perform. When targetPosition is
 * set, it hands that position to the recycler view's O call. Otherwise, when pending is true, it
 * starts a smooth scroll by dx and dy over duration with the optional interpolator. updateCount
 * counts smooth-scroll updates and is reset when perform finds nothing pending.
 */
package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAction {
    public BaseInterpolator interpolator;
    public boolean pending;
    public int updateCount;
    public int targetPosition;
    public int dx;
    public int dy;
    public int duration;

    public final void perform(RecyclerView recyclerView) {
        if(this.targetPosition >= 0) {
            final int position = this.targetPosition;
            // targetPosition is reset to -1, which means no position request, before the stored
            // position is used.
            this.targetPosition = -1;
            recyclerView.O(position);
            this.pending = false;
        } else if(!this.pending) {
            this.updateCount = 0;
        } else {
            // Any duration below 1 is rejected, with a message that depends on whether an
            // interpolator was set.
            if(this.interpolator != null && this.duration < 1) {
                CoroutineErrors.fail("If you provide an interpolator, you must set a positive duration");
                return;
            }

            if(this.duration < 1) {
                CoroutineErrors.fail("Scroll duration must be a positive number");
                return;
            }

            int dx = this.dx;
            int dy = this.dy;
            int duration = this.duration;
            BaseInterpolator interpolator = this.interpolator;
            recyclerView.x0.c(dx, dy, duration, interpolator);
            ++this.updateCount;
            // More than 10 updates without a reset are logged as an error, but the scroll still
            // goes ahead.
            if(this.updateCount > 10) {
                Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
            }

            this.pending = false;
        }

    }
}
