package unnamed;

/* A My area list's sort order use case over the sorting settings store (the component gives its kind: 0 sets the order). */
public final class SettingsRepository {
    public final SourceHolder repository;
    public final byte kind;

    public SettingsRepository(SourceHolder repository, byte kind) {
        this.repository = repository;
        this.kind = kind;
    }
}
