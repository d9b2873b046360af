/*
 * Publishes twenty-one long color constants, each taken either directly from a DesignTokens2 color
 * or copied from another constant here, so several names share one value. Following the chains,
 * TOKEN_C, D, E, G, I, J, K and M all end at primary, and TOKEN_A, H, L and N all end at
 * highlight.
 */
package unnamed;

public abstract class ColorTokenAliases {
    public static final long TOKEN_A = DesignTokens2.highlight;
    public static final long TOKEN_B = DesignTokens2.highlightPressed;
    public static final long TOKEN_C = DesignTokens2.primary;
    /**
     * Every alias names a field declared above it. The compiler allows a qualified reference to a
     * field declared further down, and such a reference could read that field before it is
     * assigned, so keep each target above its aliases when reordering.
     */
    public static final long TOKEN_D = ColorTokenAliases.TOKEN_C;
    public static final long TOKEN_E = ColorTokenAliases.TOKEN_D;
    public static final long TOKEN_F = DesignTokens2.border;
    public static final long TOKEN_G = ColorTokenAliases.TOKEN_E;
    public static final long TOKEN_H = ColorTokenAliases.TOKEN_A;
    public static final long TOKEN_I = ColorTokenAliases.TOKEN_G;
    public static final long TOKEN_J = ColorTokenAliases.TOKEN_I;
    public static final long TOKEN_K = ColorTokenAliases.TOKEN_J;
    public static final long TOKEN_L = ColorTokenAliases.TOKEN_H;
    public static final long TOKEN_M = ColorTokenAliases.TOKEN_K;
    public static final long TOKEN_N = ColorTokenAliases.TOKEN_L;
    /**
     * TOKEN_O to TOKEN_U take icon, text and outline colors straight from DesignTokens2 without
     * aliasing.
     */
    public static final long TOKEN_O = DesignTokens2.iconPrimary;
    public static final long TOKEN_P = DesignTokens2.iconSecondary;
    public static final long TOKEN_Q = DesignTokens2.iconTertiary;
    public static final long TOKEN_R = DesignTokens2.textPrimary;
    public static final long TOKEN_S = DesignTokens2.textSecondary;
    public static final long TOKEN_T = DesignTokens2.textTertiary;
    public static final long TOKEN_U = DesignTokens2.outline;
}
