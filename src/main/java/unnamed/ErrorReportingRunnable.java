/*
 * Runs a task and sends its failures to the owner's ErrorReporter, with the mode byte choosing
 * what happens afterwards. Only Exception is caught, so Errors always propagate.
 */
package unnamed;

public final class ErrorReportingRunnable implements Runnable {
    public final byte mode;
    public final Runnable task;
    public final LivestreamRepository owner;

    public ErrorReportingRunnable(Runnable task, LivestreamRepository owner, byte mode) {
        this.mode = mode;
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        LivestreamRepository owner = this.owner;
        Runnable task = this.task;
        switch (mode) {
            // Mode 0 reports the exception and then rethrows it to the caller.
            case 0:
                try {
                    task.run();
                } catch (Exception e) {
                    ((ErrorReporter) owner.reporter).reportError(e);
                    throw e;
                }
                break;
            // Mode 1 reports the exception and swallows it, so run returns normally.
            case 1:
                try {
                    task.run();
                } catch (Exception e) {
                    ((ErrorReporter) owner.reporter).reportError(e);
                }
                break;
            // Any other mode also signals completion with null on success; a failure is reported
            // instead of completing and is not rethrown.
            default:
                ErrorReporter reporter = (ErrorReporter) owner.reporter;
                try {
                    task.run();
                    reporter.complete(null);
                } catch (Exception e) {
                    reporter.reportError(e);
                }
                break;
        }
    }
}
