/*
 * Handler whose behavior is chosen by the kind byte set at construction. Kind 0 handles messages
 * itself, and every other kind defers to Handler. For kind 0, a message with what == 1 carries a
 * TaskResult for a task that has finished. Either the task's AsyncLoader clears its cancelling
 * task and starts the pending one, or it clears its current task and gives the first result
 * parameter to the listener. In both branches the latch is counted down in a finally block, and
 * the status is then set to FINISHED.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.loader.content.ModernAsyncTask$Status;

import java.util.concurrent.CountDownLatch;

public class ModernAsyncTaskHandler extends Handler {
    public final byte kind;

    public ModernAsyncTaskHandler(Looper looper, byte b) {
        super(looper);
        this.kind = b;
        switch (b) {
            case 0:
            default:
                Looper.getMainLooper();
                break;
            case 4:
                Looper.getMainLooper();
                break;
            case 5:
                Looper.getMainLooper();
                break;
        }
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                TaskResult taskResult = (TaskResult) message.obj;
                int i = message.what;
                if (i != 1) {
                    if (i == 2) {
                        ModernAsyncTask modernAsyncTask = taskResult.task;
                    }
                } else {
                    ModernAsyncTask modernAsyncTask = taskResult.task;
                    // The delivered result is always the first element of params.
                    Object result = taskResult.params[0];
                    // A cancelled task delivers no result; it only lets the loader move on if it
                    // was the loader's cancelling task.
                    if (modernAsyncTask.cancelled.get()) {
                        CountDownLatch countDownLatch = modernAsyncTask.latch;
                        try {
                            AsyncLoader loader = modernAsyncTask.future;
                            if (loader.cancellingTask == modernAsyncTask) {
                                SystemClock.uptimeMillis();
                                loader.cancellingTask = null;
                                loader.executePendingTask();
                            }
                        } finally {
                            // Counting down in finally releases anyone waiting on the latch even
                            // if the loader throws.
                            countDownLatch.countDown();
                        }
                    } else {
                        try {
                            AsyncLoader loader = modernAsyncTask.future;
                            // A task that is no longer the loader's current one is handled like a
                            // cancelled one.
                            if (loader.task != modernAsyncTask) {
                                if (loader.cancellingTask == modernAsyncTask) {
                                    SystemClock.uptimeMillis();
                                    loader.cancellingTask = null;
                                    loader.executePendingTask();
                                }
                            } else if (!loader.abandoned) {
                                SystemClock.uptimeMillis();
                                loader.task = null;
                                LoadCompleteListener listener = loader.listener;
                                if (listener != null) {
                                    // setValue is used on the main looper's thread and postValue
                                    // on any other thread.
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        listener.setValue(result);
                                    } else {
                                        listener.postValue(result);
                                    }
                                }
                            }
                        } finally {
                            modernAsyncTask.latch.countDown();
                        }
                    }
                    // The status becomes FINISHED only after the loader has been updated and the
                    // latch released.
                    modernAsyncTask.status = ModernAsyncTask$Status.FINISHED;
                }
                return;
            default:
                // Handler's own handleMessage does nothing, so kinds other than 0 ignore messages
                // here.
                super.handleMessage(message);
                return;
        }
    }

    public ModernAsyncTaskHandler(Looper looper, byte b, boolean z) {
        super(looper);
        this.kind = b;
    }

    /**
     * Handler offers each message to the callback before handleMessage.
     */
    public ModernAsyncTaskHandler(Looper looper, Callback callback, byte b) {
        super(looper, callback);
        this.kind = b;
    }

    /**
     * Binds to the calling thread's looper, as Handler() does, and throws if that thread has none;
     * the kind is set to 1.
     */
    public ModernAsyncTaskHandler() {
        this.kind = (byte) 1;
    }
}
