/*
 * Republishes easing and duration values from DesignTokens2 as long constants, many of them
 * through chains of aliases, so that several names resolve to one underlying value. Static fields
 * are initialised in declaration order, and an alias may only name a field declared above it, so
 * the order of these lines must be kept.
 */
package unnamed;

public abstract class AltTimingTokens {

    public static final long AltTimingTokens$Discrete = DesignTokens2.discrete;
    public static final long AltTimingTokens$Linear = DesignTokens2.linear;
    public static final long AltTimingTokens$Medium1 = DesignTokens2.medium;
    /**
     * FastOutLinearInEasing, the prefixed FastOutSlowInEasing, ExtraLong4, Long2, Medium2 and
     * ExtraShort2 all follow this chain back to DesignTokens2.medium.
     */
    public static final long AltTimingTokens$FastOutLinearInEasing = AltTimingTokens$Medium1;
    public static final long AltTimingTokens$FastOutSlowInEasing = AltTimingTokens$FastOutLinearInEasing;
    /**
     * The unprefixed FastOutSlowInEasing reads DesignTokens2.fastOutSlowIn, a different source
     * from the prefixed field above, and Medium3 copies it.
     */
    public static final long FastOutSlowInEasing = DesignTokens2.fastOutSlowIn;
    public static final long AltTimingTokens$ExtraLong4 = AltTimingTokens$FastOutSlowInEasing;
    /**
     * ExtraShort1, Long3 and Medium4 all trace back to DesignTokens2.discrete.
     */
    public static final long AltTimingTokens$ExtraShort1 = AltTimingTokens$Discrete;
    public static final long AltTimingTokens$Long2 = AltTimingTokens$ExtraLong4;
    public static final long AltTimingTokens$Medium2 = AltTimingTokens$Long2;
    public static final long AltTimingTokens$Medium3 = FastOutSlowInEasing;
    public static final long AltTimingTokens$Long3 = AltTimingTokens$ExtraShort1;
    public static final long AltTimingTokens$ExtraShort2 = AltTimingTokens$Medium2;
    public static final long AltTimingTokens$Medium4 = AltTimingTokens$Long3;
    public static final long AltTimingTokens$EmphasizedDecelerate = DesignTokens2.emphasizedDecelerate;
    public static final long AltTimingTokens$EmphasizedAccelerate = DesignTokens2.emphasizedAccelerate;
    public static final long StandardDecelerateEasing = DesignTokens2.standardDecelerate;
    public static final long StandardEasing = DesignTokens2.standard;
    public static final long StandardAccelerateEasing = DesignTokens2.standardAccelerate;
    public static final long EmphasizedEasing = DesignTokens2.emphasized;
    public static final long AltTimingTokens$ExtraLong1 = DesignTokens2.extraLong1;

}
