package unnamed;

public final class FixedDuration implements DurationProvider {
    public final long millis;

    public FixedDuration(long millis) {
        this.millis = millis;
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }
}
