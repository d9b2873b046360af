package unnamed;

/**
 * Audiothek sizing sets (placeholders: the shared sizing set).
 */
public final class ColumnComposable {
    private ColumnComposable() {
    }

    public static SizingTokens audiothekSizing() {
        return MediaComposable.sizing();
    }

    public static SizingTokens audiothekSizingDefault() {
        return MediaComposable.sizing();
    }
}
