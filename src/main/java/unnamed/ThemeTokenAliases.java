/*
 * Gives DesignTokens2 values extra names, several being chained aliases of earlier constants.
 */
package unnamed;

public abstract class ThemeTokenAliases {
    public final static long TOKEN_A = DesignTokens2.R2;
    public final static long TOKEN_B = DesignTokens2.S2;
    public final static long TOKEN_C = DesignTokens2.k3;
    public final static long TOKEN_D = TOKEN_C;
    public final static long TOKEN_E = TOKEN_D;
    public final static long TOKEN_F = DesignTokens2.H;
    public final static long TOKEN_G = TOKEN_E;
    /**
     * Each alias must stay below the constant it copies, since Java rejects such forward
     * references.
     */
    public final static long TOKEN_H = TOKEN_A;
    public final static long TOKEN_I = TOKEN_G;

    public final static long TOKEN_J = DesignTokens2.Q2;
    public final static long TOKEN_K = DesignTokens2.m;
    public final static long TOKEN_L = TOKEN_H;
    public final static long TOKEN_M = TOKEN_I;
    public final static long TOKEN_N = DesignTokens2.P2;
    public final static long TOKEN_O = DesignTokens2.K;
    public final static long TOKEN_P = DesignTokens2.J;
    public final static long TOKEN_Q = DesignTokens2.I;
    public final static long TOKEN_R = DesignTokens2.n3;
    public final static long TOKEN_S = DesignTokens2.m3;
    public final static long TOKEN_T = DesignTokens2.l3;
    public final static long TOKEN_U = DesignTokens2.Y2;
}
