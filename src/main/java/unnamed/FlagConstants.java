/*
 * Groups long flag values where many names are aliases: FLAG_D, FLAG_E, FLAG_F and FLAG_H all
 * equal FLAG_C; FLAG_I, FLAG_J and FLAG_L equal FLAG_B; FLAG_K equals FLAG_A; FLAG_M equals
 * FLAG_G; FLAG_Q, FLAG_R and FLAG_S equal FLAG_N, FLAG_O and FLAG_P.
 */
package unnamed;

public abstract class FlagConstants {
    public static final long FLAG_A = Constants.DEFAULT_FLAG_A;
    public static final long FLAG_B = Constants.DEFAULT_FLAG_B;
    public static final long FLAG_C = Constants.DEFAULT_FLAG_C;
    /**
     * Each alias reads a field declared above it; unless the values are compile-time constants,
     * moving a source field below its alias would make the alias read 0 during class
     * initialization.
     */
    public static final long FLAG_D = FlagConstants.FLAG_C;
    public static final long FLAG_E = FlagConstants.FLAG_D;
    public static final long FLAG_F = FlagConstants.FLAG_E;
    public static final long FLAG_G = Constants.DEFAULT_FLAG_G;
    public static final long FLAG_H = FlagConstants.FLAG_F;
    public static final long FLAG_I = FlagConstants.FLAG_B;
    public static final long FLAG_J = FlagConstants.FLAG_I;
    public static final long FLAG_K= FlagConstants.FLAG_A;
    public static final long FLAG_L = FlagConstants.FLAG_J;
    public static final long FLAG_M = FlagConstants.FLAG_G;
    public static final long FLAG_N  = Constants.DEFAULT_FLAG_N;
    public static final long FLAG_O  = Constants.DEFAULT_FLAG_O;
    public static final long FLAG_P   = Constants.DEFAULT_FLAG_P;
    public static final long FLAG_Q  = FlagConstants.FLAG_N;
    public static final long FLAG_R  = FlagConstants.FLAG_O;
    public static final long FLAG_S  = FlagConstants.FLAG_P;
    public static final long FLAG_T  = Constants.DEFAULT_FLAG_T;
}
