/*
 * One class serves three unrelated callbacks, and each one reinterprets the same fields by
 * casting. onTaskComplete treats helper, activity and callback as a PendingWork, a
 * TaskCompletionSource and a TaskResult. onValue treats them as a LogChannel, a ComponentActivity
 * and an Action0, and createRequests as a PermissionHelper, an ActivityInfo and an int array. An
 * instance therefore works only for the callback whose types it was built with; other calls fail
 * with ClassCastException.
 */
package unnamed;

import android.util.Log;

import androidx.activity.ComponentActivity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class PermissionCallbacks implements CompletionCallback, ValueListener, Callback3 {
    public final Object activity;
    public final Object callback;
    public final Object helper;
    public final boolean skipSettings;

    /**
     * Typed constructor whose field assignments match the casts in onValue.
     */
    public PermissionCallbacks(boolean skipSettings, LogChannel logChannel, ComponentActivity componentActivity, Action0 action0) {
        this.skipSettings = skipSettings;
        this.helper = logChannel;
        this.activity = componentActivity;
        this.callback = action0;
    }

    @Override
    public final void onTaskComplete(Exception exc) {
        PendingWork pendingWork = (PendingWork) this.helper;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.activity;
        TaskResult taskResult = (TaskResult) this.callback;
        if (exc != null) {
            // The trySet calls leave an already-completed task untouched, so a task that finished
            // elsewhere is not overwritten.
            taskCompletionSource.trySetException(exc);
            return;
        }
        if (this.skipSettings) {
            // With skipSettings set, a new thread is started with the pending work and a one-count
            // latch, and completion waits on that latch for at most two seconds. The result is set
            // whether or not the latch reached zero, because the return value of await is ignored.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new CountdownRunnable(pendingWork, countDownLatch, (byte) 2)).start();
            ExecutorService executorService = ExecutorHolder.EXECUTOR;
            boolean interrupted = false;
            try {
                long remaining = 2000000000L;
                long deadline = System.nanoTime() + 2000000000L;
                // waits up to two seconds, remembering interrupts instead of giving up
                while (true) {
                    try {
                        countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ignored) {
                        interrupted = true;
                        // The wait resumes with the time left. Interrupted after 0.5 s, it waits
                        // about 1.5 s more; once the deadline has passed, remaining is zero or
                        // negative and await returns at once.
                        remaining = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    // Restores the interrupt status swallowed during the wait, so callers still
                    // see it.
                    Thread.currentThread().interrupt();
                }
            }
            taskCompletionSource.trySetResult(taskResult);
            return;
        }
        taskCompletionSource.trySetResult(taskResult);
    }

    @Override
    public final void onValue(Object obj) {
        LogChannel logChannel = (LogChannel) this.helper;
        ComponentActivity componentActivity = (ComponentActivity) this.activity;
        Action0 action0 = (Action0) this.callback;
        // obj is the grant result. Only a denial without skipSettings, and only when no rationale
        // should be shown, sends the user to the app settings. action0 runs afterwards in every
        // case.
        if (!((Boolean) obj).booleanValue() && !this.skipSettings) {
            if (!LogChannel.shouldShowRationale(componentActivity)) {
                Log.v("[APPX][CCPermission]", "permission dialog was not shown, open app settings");
                logChannel.openAppSettings(componentActivity);
            }
        }
        action0.invoke();
    }

    /**
     * General constructor. The argument types must match the callback that the instance will
     * serve.
     */
    public PermissionCallbacks(boolean skipSettings, Object helper, Object activity, Object callback) {
        this.helper = helper;
        this.activity = activity;
        this.skipSettings = skipSettings;
        this.callback = callback;
    }

    @Override
    public final ImmutableList createRequests(int groupIndex, PermissionGroup permissionGroup, int[] itemSupport) {
        PermissionHelper permissionHelper = (PermissionHelper) this.helper;
        ActivityInfo activityInfo = (ActivityInfo) this.activity;
        int[] groupSupport = (int[]) this.callback;
        RequestContext requestContext = new RequestContext(permissionHelper, activityInfo);
        // Every item in the group shares one RequestContext and the group's entry from
        // groupSupport. itemSupport needs at least count entries, and a count of 0 yields an empty
        // list.
        int groupFlags = groupSupport[groupIndex];
        ListBuilder builder = ImmutableList.builder();
        for (int index = 0; index < permissionGroup.count; index++) {
            builder.add(new PermissionItem(groupIndex, permissionGroup, index, activityInfo, itemSupport[index], this.skipSettings, requestContext, groupFlags));
        }
        return builder.build();
    }
}
