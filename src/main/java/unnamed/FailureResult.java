package unnamed;

public final class FailureResult {
        public final Throwable exception;

        public FailureResult(Throwable th) {
            this.exception = th;
        }

    }
