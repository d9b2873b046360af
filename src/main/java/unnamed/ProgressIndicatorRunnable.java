/*
 * Shows or hides a Material progress indicator depending on variant. Showing stores
 * SystemClock.uptimeMillis in f when e is above zero, then makes the view visible. Hiding asks the
 * current drawable to change its visible state, hides the view only when neither the progress
 * drawable nor the indeterminate drawable is visible, and resets f to -1.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class ProgressIndicatorRunnable implements Runnable {
   public final byte variant;
   public final BaseProgressIndicator indicator;

   public ProgressIndicatorRunnable(final BaseProgressIndicator indicator, final byte variant) {
      this.variant = variant;
      this.indicator = indicator;
   }

   @Override
   public final void run() {
      switch (this.variant) {
         case 0:
            final BaseProgressIndicator shown = this.indicator;
            final int showFlag = BaseProgressIndicator.I;
            if (shown.e > 0) {
               shown.f = SystemClock.uptimeMillis();
            }

            this.indicator.setVisibility(0);
            break;
         default:
            final BaseProgressIndicator hidden = this.indicator;
            final int hideFlag = BaseProgressIndicator.I;
            ((VisibilityAnimatedDrawable)hidden.getCurrentDrawable()).setVisibleState(false, false, true);
            if ((hidden.getProgressDrawable() == null || !hidden.getProgressDrawable().isVisible())
                  && (hidden.getIndeterminateDrawable() == null || !hidden.getIndeterminateDrawable().isVisible())) {
               // 4 is View.INVISIBLE, so the view keeps its layout space; the 0 used above is
               // View.VISIBLE.
               hidden.setVisibility(4);
            }

            hidden.f = -1L;
      }

   }
}
