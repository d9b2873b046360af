/*
 * Reacts to state changes reported for a Material progress indicator. Nothing happens until the
 * progress drawable's level reaches 10000, the top of the Drawable level range. Then, if the
 * indicator is not visible, the E callback is removed. If it is visible, hideRunnable is removed
 * and then either run at once or posted again for the time still left.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class IndicatorVisibilityListener implements StateListener {
    public final BaseProgressIndicator indicator;

    public IndicatorVisibilityListener(BaseProgressIndicator baseProgressIndicator) {
        this.indicator = baseProgressIndicator;
    }

    @Override
    public final void onStateChanged(
        ProgressState progressState,
        boolean isIndeterminate,
        float f
    ) {
        int i = BaseProgressIndicator.I;
        BaseProgressIndicator self = this.indicator;
        if (self.getProgressDrawable() != null && self.getProgressDrawable().getLevel() == 10000) {
            ProgressIndicatorRunnable hideRunnable = self.F;
            int visibility = indicator.getVisibility();
            if (visibility != 0) {
                self.removeCallbacks(self.E);
            } else {
                // Removing it first leaves at most one pending copy of the runnable.
                self.removeCallbacks(hideRunnable);
                long currentTime = SystemClock.uptimeMillis();
                long deadline = indicator.f;
                long elapsedTime = currentTime - deadline;
                long targetTime = indicator.e;
                // The wait is e minus the time since f; with e = 500 and 200 ms elapsed the
                // runnable is posted for 300 ms, and with 600 ms elapsed it runs now.
                if (elapsedTime >= targetTime) {
                    hideRunnable.run();
                } else {
                    indicator.postDelayed(hideRunnable, targetTime - elapsedTime);
                }
            }
        }
    }
}
