/*
 * Defines seventeen long color constants from DesignTokens2. Most names chain back to either
 * primary or accent, and the last four map the text tiers and the divider directly.
 */
package unnamed;

public abstract class ColorTokenIds {
    public static final long TOKEN_A = DesignTokens2.primary;
    public static final long TOKEN_B = DesignTokens2.accent;
    /**
     * Resolved, TOKEN_C, D, F, H, I, J and L equal accent, while TOKEN_E, G, K and M equal
     * primary. Each alias reads a field declared above it.
     */
    public static final long TOKEN_C = ColorTokenIds.TOKEN_B;
    public static final long TOKEN_D = ColorTokenIds.TOKEN_C;
    public static final long TOKEN_E = ColorTokenIds.TOKEN_A;
    public static final long TOKEN_F = ColorTokenIds.TOKEN_D;
    public static final long TOKEN_G = ColorTokenIds.TOKEN_E;
    public static final long TOKEN_H = ColorTokenIds.TOKEN_F;
    public static final long TOKEN_I = ColorTokenIds.TOKEN_H;
    public static final long TOKEN_J = ColorTokenIds.TOKEN_I;
    public static final long TOKEN_K = ColorTokenIds.TOKEN_G;
    public static final long TOKEN_L = ColorTokenIds.TOKEN_J;
    public static final long TOKEN_M = ColorTokenIds.TOKEN_K;
    public static final long TOKEN_N = DesignTokens2.textPrimary;
    public static final long TOKEN_O = DesignTokens2.textSecondary;
    public static final long TOKEN_P = DesignTokens2.textTertiary;
    public static final long TOKEN_Q = DesignTokens2.divider;
}
