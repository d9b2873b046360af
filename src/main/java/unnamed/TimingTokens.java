/*
 * Republishes easing and duration values from DesignTokens2 as long constants, with several names
 * chained as aliases of one source. Static fields initialise in declaration order, and an alias
 * may only name a field above it, so these lines must stay in order.
 */
package unnamed;

public abstract class TimingTokens {

    public static final long TimingTokens$Instant = DesignTokens2.instant;
    public static final long TimingTokens$LinearOutSlowInEasing = DesignTokens2.linearOutSlowIn;
    public static final long TimingTokens$Medium = DesignTokens2.medium;
    /**
     * FastOutLinearInEasing, the prefixed FastOutSlowInEasing, ExtraLong4 and Medium1 through
     * Medium4 all resolve along this chain to DesignTokens2.medium.
     */
    public static final long TimingTokens$FastOutLinearInEasing = TimingTokens$Medium;
    public static final long TimingTokens$FastOutSlowInEasing = TimingTokens$FastOutLinearInEasing;
    /**
     * The unprefixed FastOutSlowInEasing reads DesignTokens2.fastOutSlowIn directly. No alias in
     * this class copies it.
     */
    public static final long FastOutSlowInEasing = DesignTokens2.fastOutSlowIn;
    public static final long TimingTokens$ExtraLong4 = TimingTokens$FastOutSlowInEasing;
    /**
     * ExtraShort1 and ExtraShort2 both resolve to DesignTokens2.instant.
     */
    public static final long TimingTokens$ExtraShort1 = TimingTokens$Instant;
    public static final long TimingTokens$Medium1 = TimingTokens$ExtraLong4;
    public static final long TimingTokens$Medium2 = TimingTokens$Medium1;
    public static final long TimingTokens$Medium3 = TimingTokens$Medium2;
    public static final long TimingTokens$ExtraShort2 = TimingTokens$ExtraShort1;
    public static final long TimingTokens$Medium4 = TimingTokens$Medium3;
    public static final long TimingTokens$Short3 = DesignTokens2.short3;
    public static final long TimingTokens$EmphasizedDecelerate = DesignTokens2.emphasizedDecelerate;
    public static final long TimingTokens$EmphasizedAccelerate = DesignTokens2.emphasizedAccelerate;
    public static final long StandardDecelerateEasing = DesignTokens2.standardDecelerate;
    public static final long StandardEasing = DesignTokens2.standard;
    public static final long StandardAccelerateEasing = DesignTokens2.standardAccelerate;
    public static final long EmphasizedEasing = DesignTokens2.emphasized;
    public static final long TimingTokens$Long1 = DesignTokens2.long1;

}
