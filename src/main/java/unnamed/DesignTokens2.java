package unnamed;

/**
 * The colour constants ColorTokens' static aliases read (Compose Color bits). Placeholders taken from the light
 * placeholder palette (ColorTokenPresets): no values are given.
 */
public final class DesignTokens2 {
    public static final long surfaceToken = 0xFFF5F5F500000000L;
    public static final long onSurfaceToken = 0xFF1A1A1A00000000L;
    public static final long tertiaryToken = 0xFF8A4B0F00000000L;
    public static final long focusToken = 0xFF1F4FA800000000L;
    public static final long dragToken = 0x291A1A1A00000000L;
    public static final long selectedToken = 0xFF1F4FA800000000L;
    public static final long activeToken = 0xFF1F4FA800000000L;
    public static final long inactiveToken = 0xFF8A8A8A00000000L;
    public static final long highlightToken = 0x141A1A1A00000000L;
    public static final long shadowToken = 0x3300000000000000L;

    private DesignTokens2() {
    }
}
