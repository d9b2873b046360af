/*
 * Runnable whose work is picked by the type byte set at construction. Type 1 walks the static list
 * of compose views while holding that list's lock, and it posts follow-up work to each view rather
 * than doing the work inline. Type 0 only reads a static field, and unlisted types do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.os.Build;

import androidx.car.app.CarAppService;
import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ViewRefreshTask implements Runnable {
    public final byte $type;

    public ViewRefreshTask(byte b) {
        this.$type = b;
    }

    public ViewRefreshTask(CarAppService service) {
        this.$type = 2;
    }

    public ViewRefreshTask(ComponentCallbacks callbacks, Object obj, byte b) {
        this.$type = b;
    }

    private final void noOp() {}

    private final void ignore() {}

    @Override
    public final void run() {
        switch ($type) {
            case 0:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                dg7 composeViews = AndroidComposeView.e1;
                // The lock is on the list object itself, so the count and array read below stay
                // consistent with any other code that locks the same object.
                synchronized (composeViews) {
                    // From API 30, every view gets a type 3 task unconditionally. Below that, each
                    // view's layout-bounds flag is reset from boc.D(), and a type 2 task is posted
                    // only where the flag actually changed.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Object[] views = composeViews.a;
                        int i2 = composeViews.b;
                        for (int i3 = 0; i3 < i2; i3++) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) views[i3];
                            androidComposeView.post(new ComposeViewTask(androidComposeView, (byte) 3));
                        }
                    } else {
                        Object[] views2 = composeViews.a;
                        int i4 = composeViews.b;
                        for (int i5 = 0; i5 < i4; i5++) {
                            AndroidComposeView androidComposeView2 = (AndroidComposeView) views2[i5];
                            boolean showLayoutBounds = androidComposeView2.getShowLayoutBounds();
                            Class composeViewClass = AndroidComposeView.b1;
                            androidComposeView2.setShowLayoutBounds(boc.D());
                            // Compares against the value read before the setter, so an unchanged
                            // flag posts nothing, while a view whose flag flips from false to true
                            // gets one task.
                            if (showLayoutBounds != androidComposeView2.getShowLayoutBounds()) {
                                androidComposeView2.post(new ComposeViewTask(androidComposeView2, (byte) 2));
                            }
                        }
                    }
                }
                return;
            case 2:
                int i6 = CarAppService.b;
                throw null;
            case 3:
                int i7 = CarAppService.b;
                throw null;
            default:
                return;
        }
    }
}
