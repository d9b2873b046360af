/*
 * Base for workers whose startWork and getForegroundInfo both run on the background executor from
 * the worker parameters. Each call wraps the executor and a per-call task object in an
 * ExecutorResolver and turns that into a WorkFuture through FutureAdapter.getFuture.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncWorkerBase {
  public final Context appContext;
  public final WorkerParameters workerParams;
  public final AtomicInteger stopReason;
  public boolean stopped;

  public AsyncWorkerBase(Context appContext, WorkerParameters params) {
    this.stopReason = new AtomicInteger(-256);
    this.appContext = appContext;
    this.workerParams = params;
  }

  public WorkFuture startWork() {
    ExecutorService executor = this.workerParams.backgroundExecutor;
    // Fails with a NullPointerException when no background executor is set, before any task object
    // is built.
    executor.getClass();
    ObjectFactory factory = new ObjectFactory(this, (byte) 11);
    return FutureAdapter.getFuture(new ExecutorResolver(executor, factory, (byte) 3));
  }

  public WorkFuture getForegroundInfo() {
    ExecutorService executor = this.workerParams.backgroundExecutor;
    // Same scheme as startWork, with a different task object.
    executor.getClass();
    RequestParams factory = new RequestParams(this, (byte) 25);
    return FutureAdapter.getFuture(new ExecutorResolver(executor, factory, (byte) 3));
  }
}
