/*
 * Wraps a Throwable so that a failure can be passed around as a plain value.
 */
package unnamed;

public final class FailureResult {
        public final Throwable exception;

        public FailureResult(Throwable exception) {
            this.exception = exception;
        }

    }
