/*
 * Under the manager's lock, records a pending completion, attaches a completion listener to it,
 * counts the connection and then starts binding through the next task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnectTask extends egc {
    public final ServiceConnectionManager client;
    public final TaskCompletionSource completionSource;
    public final egc nextTask;

    public ServiceConnectTask(ServiceConnectionManager client, TaskCompletionSource source, TaskCompletionSource completionSource, egc nextTask) {
        super(source);
        this.client = client;
        this.completionSource = completionSource;
        this.nextTask = nextTask;
    }

    @Override
    public final void execute() {
        synchronized(this.client.lock) {
            ServiceConnectionManager client = this.client;
            TaskCompletionSource completionSource = this.completionSource;
            client.pendingCompletions.add(completionSource);
            // The listener, built with kind 18, runs once the completion's task finishes.
            completionSource.getTask().addOnCompleteListener(new CompletionCallback(client, completionSource, (byte)18));
            // getAndIncrement returns the old count, so the debug line is logged on every call
            // after the first; binding still proceeds each time.
            if (this.client.connectionCount.getAndIncrement() > 0) {
                this.client.logger.debug("Already connected to the service.");
            }

            ServiceConnectionManager.bindWithTask(this.client, this.nextTask);
        }
    }
}
