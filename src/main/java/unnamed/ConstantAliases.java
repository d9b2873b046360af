/*
 * Re-exports long constants from Constants and builds chains of aliases that each resolve to base,
 * main or extra. Each alias reads only a field declared above it, so with static fields set in
 * textual order it always sees an already-assigned value.
 */
package unnamed;

public abstract class ConstantAliases {
    public static final long base = Constants.base;
    public static final long main = Constants.main;

    /**
     * mainAlias, mainAliasNested, mainAliasDeep, mainAliasDeeper, mainAliasDeepest and
     * mainAliasOuter form one chain of six fields, all equal to main.
     */
    public static final long mainAlias = ConstantAliases.main;
    public static final long mainAliasNested = ConstantAliases.mainAlias;
    public static final long extra = Constants.extra;

    public static final long mainAliasDeep = ConstantAliases.mainAliasNested;
    public static final long baseAlias = ConstantAliases.base;

    public static final long mainAliasDeeper = ConstantAliases.mainAliasDeep;
    public static final long mainAliasDeepest = ConstantAliases.mainAliasDeeper;

    public static final long extraAlias = ConstantAliases.extra;
    public static final long baseAliasNested = ConstantAliases.baseAlias;
    public static final long mainAliasOuter = ConstantAliases.mainAliasDeepest;

    /**
     * These values are copied straight from Constants, with no alias chain.
     */
    public static final long baseVariant = Constants.baseVariant;
    public static final long extraTint = Constants.extraTint;
    public static final long extraShade = Constants.extraShade;
    public static final long extraTone = Constants.extraTone;
    public static final long mainTint = Constants.mainTint;
    public static final long mainShade = Constants.mainShade;
    public static final long mainTone = Constants.mainTone;
    public static final long minor = Constants.minor;
}
