/*
 * Runnable base whose run calls runTask and, if runTask throws an Exception, passes it to the
 * optional TaskCompletionSource; without a source, the exception is dropped.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
  public final TaskCompletionSource completionSource;

  public TaskRunnable() {
    this.completionSource = null;
  }

  public abstract void runTask();

  @Override
  public final void run() {
    try {
      runTask();
    } catch (Exception e) {
      TaskCompletionSource taskCompletionSource = this.completionSource;
      if (taskCompletionSource != null) {
        // trySetException leaves an already completed source unchanged rather than throwing.
        taskCompletionSource.trySetException(e);
      }
    }
  }

  public TaskRunnable(TaskCompletionSource taskCompletionSource) {
    this.completionSource = taskCompletionSource;
  }
}
