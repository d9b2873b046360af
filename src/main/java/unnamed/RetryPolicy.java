package unnamed;

/**
 * Decides whether a request is retried after an exception or after a given response result.
 */
public interface RetryPolicy {
    boolean shouldRetry(Exception exc);

    boolean shouldRetryResponse(RequestResult result);
}
