package unnamed;

public final class SourceHolder {
    public final SourceModel source;

    public SourceHolder(SourceModel source) {
        // Rejects a null source at construction with a NullPointerException.
        source.getClass();
        this.source = source;
    }
}
