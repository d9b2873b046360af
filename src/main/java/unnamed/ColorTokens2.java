/*
 * Defines twenty color tokens as packed long values. Ten are read from Constants (A, B, E and N
 * through T), and the other ten alias tokens declared earlier in this class.
 */
package unnamed;

public abstract class ColorTokens2 {
    public static final long TOKEN_A = Constants.TOKEN_A_COLOR;
    public static final long TOKEN_B = Constants.TOKEN_B_COLOR;
    /**
     * Aliases chain back to TOKEN_B: C = B, D = C, F = D, H = F, I = H, J = I, L = J, so all of
     * them equal TOKEN_B.
     */
    public static final long TOKEN_C = ColorTokens2.TOKEN_B;
    public static final long TOKEN_D = ColorTokens2.TOKEN_C;
    public static final long TOKEN_E = Constants.TOKEN_E_COLOR;
    public static final long TOKEN_F = ColorTokens2.TOKEN_D;
    /**
     * G, K and M chain back the same way to TOKEN_A.
     */
    public static final long TOKEN_G = ColorTokens2.TOKEN_A;
    public static final long TOKEN_H = ColorTokens2.TOKEN_F;
    public static final long TOKEN_I = ColorTokens2.TOKEN_H;
    public static final long TOKEN_J = ColorTokens2.TOKEN_I;
    public static final long TOKEN_K = ColorTokens2.TOKEN_G;
    public static final long TOKEN_L = ColorTokens2.TOKEN_J;
    public static final long TOKEN_M = ColorTokens2.TOKEN_K;
    public static final long TOKEN_N = Constants.TOKEN_N_COLOR;
    public static final long TOKEN_O = Constants.TOKEN_O_COLOR;
    public static final long TOKEN_P = Constants.TOKEN_P_COLOR;
    public static final long TOKEN_Q = Constants.TOKEN_Q_COLOR;
    public static final long TOKEN_R = Constants.TOKEN_R_COLOR;
    public static final long TOKEN_S = Constants.TOKEN_S_COLOR;
    public static final long TOKEN_T = Constants.TOKEN_T_COLOR;
}
