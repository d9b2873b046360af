package unnamed;

/**
 * Kids border sets (placeholders: the shared border set).
 */
public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static BorderTokens kidsBorder() {
        return DoubleBits.border();
    }

    public static BorderTokens kidsBorderDefault() {
        return DoubleBits.border();
    }
}
