/*
 * Runnable that performs one of several deferred jobs on an AndroidComposeView, chosen by the type
 * byte fixed at construction.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function0;

public final class ComposeViewTask implements Runnable {
    public final byte type;
    public final AndroidComposeView view;

    public ComposeViewTask(AndroidComposeView androidComposeView, byte type) {
        this.type = type;
        this.view = androidComposeView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte taskType = this.type;
        AndroidComposeView androidComposeView = this.view;
        switch (taskType) {
            case 0:
                // Type 0 clears Q0, then requires G0 to be ACTION_HOVER_EXIT (masked action 10)
                // before passing it to I; any other action is reported as an illegal state.
                androidComposeView.Q0 = false;
                MotionEvent motionEvent = androidComposeView.G0;
                if (motionEvent.getActionMasked() == 10) {
                    androidComposeView.I(motionEvent);
                    return;
                } else {
                    CoroutineErrors.illegalState("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            case 1:
                TaskDeque tasks = androidComposeView.x;
                Class<?> cls = AndroidComposeView.b1;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Emptiness is rechecked before each removal, so tasks queued by a running
                    // task are drained in the same run; the finally closes the trace section even
                    // if a task throws.
                    while (!tasks.isEmpty()) {
                        ((Function0) tasks.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            // Type 2 and every other value not handled above take the same path, calling k on the
            // root.
            case 2:
                AndroidComposeView.k(androidComposeView.getRoot());
                return;
            default:
                AndroidComposeView.k(androidComposeView.getRoot());
                return;
        }
    }
}
