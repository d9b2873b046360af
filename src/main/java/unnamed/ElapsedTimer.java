package unnamed;

public final class ElapsedTimer extends ComposableLambdas {
    public long elapsedMicros;
}
