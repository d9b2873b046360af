/*
 * Drives a RecyclerView smooth scroll toward targetPosition one animation frame at a time. Each
 * onAnimation call receives the pixels just scrolled and checks whether the target view has been
 * laid out at the right position. If it has not, the call keeps a distant interim target ahead of
 * the scroll by updating the shared ScrollAction and performing it on the view. Once the target
 * appears, onTargetFound lets a subclass set up the final approach, and stop resets the state and
 * detaches the scroller.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScroller {
   public int targetPosition = -1;
   public RecyclerView recyclerView;
   public RecyclerView.LayoutManager layoutManager;
   public boolean running;
   public boolean pendingStart;
   public final ScrollAction action;
   public View targetView;
   public boolean changed;

   /**
    * The action starts with no jump target (-1), zero deltas, nothing pending and
    * Integer.MIN_VALUE as its duration.
    */
   public SmoothScroller() {
      ScrollAction scrollAction = new ScrollAction();
      scrollAction.targetPosition = -1;
      scrollAction.pending = false;
      scrollAction.updateCount = 0;
      scrollAction.dx = 0;
      scrollAction.dy = 0;
      scrollAction.duration = Integer.MIN_VALUE;
      scrollAction.interpolator = null;
      this.action = scrollAction;
   }

   /**
    * Uses the layout manager's direction when it implements PointProvider; otherwise logs a
    * warning and returns null, which onAnimation treats as having no direction.
    */
   public PointF computeScrollVectorForPosition(int targetPosition) {
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      if (layoutManager instanceof PointProvider) {
         return ((PointProvider) layoutManager).pointAt(targetPosition);
      } else {
         Log.w(
            "RecyclerView",
            "You should override computeScrollVectorForPosition when the LayoutManager does not implement " + PointProvider.class
                  .getCanonicalName()
         );
         return null;
      }
   }

   public final void onAnimation(int dx, int dy) {
      RecyclerView view = this.recyclerView;
      if (this.targetPosition == -1 || view == null) {
         this.stop();
      }
      // While running is set and no target view exists yet, a one-pixel step follows the sign of
      // the vector, so (0, -250) gives scrollStep(0, -1).
      if (this.running && this.targetView == null && this.layoutManager != null) {
         PointF pointF = this.computeScrollVectorForPosition(this.targetPosition);
         if (pointF != null) {
            if (pointF.x != 0.0F || pointF.y != 0.0F) {
               view.scrollStep((int) Math.signum(pointF.x), (int) Math.signum(pointF.y), (int[]) null);
            }
         }
      }
      this.running = false;
      View targetView = this.targetView;
      ScrollAction action = this.action;
      if (targetView != null) {
         RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(targetView);
         int i;
         if (holder != null) {
            i = holder.getLayoutPosition();
         } else {
            i = -1;
         }
         // The view is accepted only if its holder's layout position equals the target; otherwise
         // it is dropped and scrolling continues.
         if (i == this.targetPosition) {
            View foundView = this.targetView;
            RecyclerViewState state = view.mState;
            this.onTargetFound(foundView, action);
            action.perform(view);
            this.stop();
         } else {
            Log.e("RecyclerView", "Passed over target position while smooth scrolling.");
            this.targetView = null;
         }
      }
      if (this.pendingStart) {
         RecyclerViewState state = view.mState;
         LinearSmoothScroller linearScroller = (LinearSmoothScroller) this;
         if (linearScroller.recyclerView.mLayout.getChildCount() == 0) {
            linearScroller.stop();
         } else {
            int interimDx = linearScroller.mInterimTargetDx;
            int newDx = interimDx - dx;
            // The interim distance shrinks by the amount just scrolled and is set to 0 once it
            // reaches or crosses zero: 100 minus 30 leaves 70, while 100 minus 120 gives -20,
            // whose product with 100 is negative, so the result is 0.
            if (interimDx * newDx <= 0) {
               newDx = 0;
            }
            linearScroller.mInterimTargetDx = newDx;
            int interimDy = linearScroller.mInterimTargetDy;
            int newDy = interimDy - dy;
            if (interimDy * newDy <= 0) {
               newDy = 0;
            }
            linearScroller.mInterimTargetDy = newDy;
            if (newDx == 0 && newDy == 0) {
               // Once both distances are used up, the vector is normalized in place and a new
               // target 10000 pixels away is set: (3, 4) has length 5, giving (6000, 8000) and
               // action deltas (7200, 9600) over 1.2 times the scroll time.
               PointF vector = linearScroller.computeScrollVectorForPosition(linearScroller.targetPosition);
               if (vector != null && (vector.x != 0.0F || vector.y != 0.0F)) {
                  float x = vector.x;
                  float magnitude = (float) Math.sqrt(vector.y * vector.y + x * x);
                  float normalizedX = vector.x /= magnitude;
                  float normalizedY = vector.y /= magnitude;
                  linearScroller.mTargetVector = vector;
                  linearScroller.mInterimTargetDx = (int) (normalizedX * 10000.0F);
                  linearScroller.mInterimTargetDy = (int) (normalizedY * 10000.0F);
                  int time = linearScroller.calculateTimeForScrolling(10000);
                  int scrollDx = (int) ((float) linearScroller.mInterimTargetDx * 1.2F);
                  int scrollDy = (int) ((float) linearScroller.mInterimTargetDy * 1.2F);
                  action.dx = scrollDx;
                  action.dy = scrollDy;
                  action.duration = (int) ((float) time * 1.2F);
                  action.interpolator = linearScroller.mLinearInterpolator;
                  action.pending = true;
               } else {
                  // With no direction, the action is told to jump to the target position and the
                  // scroll stops.
                  action.targetPosition = linearScroller.targetPosition;
                  linearScroller.stop();
               }
            }
         }
         boolean hasJump;
         // Read before perform, so the check after perform still sees the jump requested in this
         // frame.
         if (action.targetPosition >= 0) {
            hasJump = true;
         } else {
            hasJump = false;
         }
         action.perform(view);
         // After a jump, running is set so that the next posted frame repeats the one-pixel step.
         if (hasJump && this.pendingStart) {
            this.running = true;
            view.mViewFlinger.postOnAnimation();
         }
      }
   }

   public final void stop() {
      // A second call does nothing, because the first call clears pendingStart.
      if (!this.pendingStart) {
         return;
      }
      this.pendingStart = false;
      LinearSmoothScroller linearScroller = (LinearSmoothScroller) this;
      linearScroller.mInterimTargetDy = 0;
      linearScroller.mInterimTargetDx = 0;
      linearScroller.mTargetVector = null;
      this.recyclerView.mState.targetPosition = -1;
      this.targetView = null;
      this.targetPosition = -1;
      this.running = false;
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      // Clears the layout manager's reference only if it still points to this scroller, so a newer
      // scroller stays in place.
      if (layoutManager.mSmoothScroller == this) {
         layoutManager.mSmoothScroller = null;
      }
      this.layoutManager = null;
      this.recyclerView = null;
   }

   public abstract void onTargetFound(View view, ScrollAction action);
}
