/*
 * Defines colour tokens as long values, each read from DesignTokens2 or aliased to a field of this
 * class, so several names resolve to the same value.
 */
package unnamed;

public abstract class ThemeTokens2 {
	public static final long tokenA = DesignTokens2.colorA;

	public static final long tokenB = DesignTokens2.colorB;

	public static final long tokenC = DesignTokens2.colorC;

	/**
	 * Aliases rely on top-to-bottom static initialization and refer only to fields declared above
	 * them. For example, tokenJ reads tokenH, which leads through tokenF, tokenE and tokenD to
	 * tokenC, the value of DesignTokens2.colorC.
	 */
	public static final long tokenD = ThemeTokens2.tokenC;

	public static final long tokenE = ThemeTokens2.tokenD;

	public static final long tokenF = ThemeTokens2.tokenE;

	public static final long tokenG = DesignTokens2.colorG;

	public static final long tokenH = ThemeTokens2.tokenF;

	public static final long tokenI = ThemeTokens2.tokenB;

	public static final long tokenJ = ThemeTokens2.tokenH;

	public static final long tokenK = ThemeTokens2.tokenA;

	public static final long tokenL = ThemeTokens2.tokenI;

	public static final long tokenM = ThemeTokens2.tokenG;

	public static final long tokenN = DesignTokens2.colorN;

	public static final long tokenO = DesignTokens2.colorO;

	public static final long tokenP = DesignTokens2.colorP;

	public static final long tokenQ = ThemeTokens2.tokenN;

	public static final long tokenR = ThemeTokens2.tokenO;

	public static final long tokenS = ThemeTokens2.tokenP;

	public static final long tokenT = DesignTokens2.colorT;
}
