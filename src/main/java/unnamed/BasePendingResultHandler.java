/*
 * Handler that dispatches two message kinds for BasePendingResult. A message with what 1 carries a
 * Pair of callback and result value, and the result is delivered to the callback. A message with
 * what 2 carries a BasePendingResult, which is passed Status.r through d. Any other what is
 * reported through Log.wtf and otherwise ignored.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class BasePendingResultHandler extends ModernAsyncTaskHandler {
    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                // The builder is presized to the 34 characters of the fixed prefix plus the digits
                // of what, so what 7 gives a capacity of 35.
                int length = String.valueOf(i).length();
                // The fresh Exception gives the log entry a stack trace of this dispatch.
                Log.wtf("BasePendingResult",
                        StringConcat.appendAndBuild(i, "Don't know how to handle message: ", new StringBuilder(length + 34)),
                        new Exception());
                return;
            }
            BasePendingResult basePendingResult = (BasePendingResult) message.obj;
            basePendingResult.d(Status.r);
        } else {
            Pair pair = (Pair) message.obj;
            PendingCallback pendingCallback = (PendingCallback) pair.first;
            PendingResultValue pendingResultValue = (PendingResultValue) pair.second;
            // A RuntimeException from the callback is rethrown unchanged, so it propagates out of
            // handleMessage.
            try {
                pendingCallback.deliver(pendingResultValue);
            } catch (RuntimeException e) {
                PendingResultState state = BasePendingResult.m;
                throw e;
            }
        }
    }

    public BasePendingResultHandler(Looper looper, byte b) {
        super(looper, b);
    }
}
