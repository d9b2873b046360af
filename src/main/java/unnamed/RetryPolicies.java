package unnamed;

public abstract class RetryPolicies {
    /**
     * One static instance per policy, shared by every caller.
     */
    public static final IntProgression defaultRetryPolicy = new IntProgression(30, 45, 1);
    public static final IntProgression fastRetryPolicy = new IntProgression(5, 60, 1);
}
