/*
 * Holds a flat table of packed color values. Most come from Constants tokens or BaseColors shades,
 * three are built from integer literals through Assertions.color, and the rest alias earlier
 * fields in this class. An alias copies what its target holds, so changing a root value changes
 * every field that chains back to it. Static fields initialize in textual order and forward
 * references by simple name do not compile, so an alias must stay below the field it names.
 */
package unnamed;

public abstract class ThemeColors3 {
    public static final long color001 = Constants.token01;
    public static final long color002 = Constants.token02;
    public static final long color003 = Constants.token03;
    public static final long color004 = Constants.token04;
    public static final long color005 = Constants.token05;
    public static final long color006 = Constants.token06;
    public static final long color007 = Constants.token07;
    public static final long color008 = Constants.token08;
    public static final long color009 = Constants.token09;
    /**
     * This is one of three values built from a literal rather than a shared token; the other two
     * are color052 and color097.
     */
    public static final long color010 = Assertions.color(1781073);
    public static final long color011 = Constants.token10;
    public static final long color012 = Constants.token11;
    public static final long color013 = Constants.token12;
    public static final long color014 = Constants.token13;
    public static final long color015 = BaseColors.shade01;
    public static final long color016 = BaseColors.shade02;
    public static final long color017 = Constants.token14;
    public static final long color018 = Constants.token15;
    public static final long color019 = Constants.token16;
    public static final long color020 = BaseColors.shade03;
    /**
     * Starts the longest chain: color021, 023, 025, 027, 032, 036, 038, 040, 041, 043, 046, 047,
     * 050 and 082 all resolve through color018 to Constants.token15.
     */
    public static final long color021 = color018;
    public static final long color022 = Constants.token17;
    public static final long color023 = color021;
    public static final long color024 = Constants.token18;
    public static final long color025 = color023;
    public static final long color026 = Constants.token19;
    public static final long color027 = color025;
    public static final long color028 = BaseColors.shade04;
    public static final long color029 = BaseColors.shade05;
    public static final long color030 = BaseColors.shade06;
    /**
     * Repeats color024, which is Constants.token18.
     */
    public static final long color031 = color024;
    public static final long color032 = color027;
    public static final long color033 = BaseColors.shade07;
    public static final long color034 = BaseColors.shade08;
    public static final long color035 = BaseColors.shade09;
    public static final long color036 = color032;
    /**
     * color037, color044 and color045 all resolve to Constants.token16 through color019.
     */
    public static final long color037 = color019;
    public static final long color038 = color036;
    public static final long color039 = BaseColors.shade10;
    public static final long color040 = color038;
    public static final long color041 = color040;
    public static final long color042 = Constants.token20;
    public static final long color043 = color041;
    public static final long color044 = color037;
    public static final long color045 = color044;
    public static final long color046 = color043;
    public static final long color047 = color046;
    /**
     * color048 and color094 carry Constants.token20 from color042.
     */
    public static final long color048 = color042;
    public static final long color049 = BaseColors.shade11;
    public static final long color050 = color047;
    /**
     * Resolves to Constants.token17 through color022.
     */
    public static final long color051 = color022;
    public static final long color052 = Assertions.color(16777215);
    /**
     * color054 repeats this token.
     */
    public static final long color053 = Constants.token21;
    public static final long color054 = color053;
    public static final long color055 = BaseColors.shade12;
    public static final long color056 = BaseColors.shade13;
    /**
     * Repeats color012, which is Constants.token11.
     */
    public static final long color057 = color012;
    public static final long color058 = Constants.token22;
    public static final long color059 = Constants.token23;
    public static final long color060 = BaseColors.shade14;
    /**
     * Starts a chain to Constants.token22 that color061, 074, 083, 086 and 091 all follow.
     */
    public static final long color061 = color058;
    public static final long color062 = Constants.token24;
    /**
     * color063, 065, 079 and 088 all hold Constants.token24.
     */
    public static final long color063 = color062;
    public static final long color064 = BaseColors.shade15;
    public static final long color065 = color063;
    public static final long color066 = Constants.token25;
    public static final long color067 = Constants.token26;
    public static final long color068 = BaseColors.shade16;
    public static final long color069 = BaseColors.shade17;
    public static final long color070 = BaseColors.shade18;
    public static final long color071 = BaseColors.shade19;
    public static final long color072 = BaseColors.shade20;
    public static final long color073 = Constants.token27;
    public static final long color074 = color061;
    public static final long color075 = Constants.token28;
    public static final long color076 = color059;
    public static final long color077 = Constants.token29;
    public static final long color078 = Constants.token30;
    public static final long color079 = color065;
    /**
     * color080 and color089 hold Constants.token25 via color066, and color081 and color090 hold
     * Constants.token26 via color067.
     */
    public static final long color080 = color066;
    public static final long color081 = color067;
    public static final long color082 = color050;
    public static final long color083 = color074;
    /**
     * color084 and color087 follow color078, which is Constants.token30. color085 follows
     * color073, which is Constants.token27.
     */
    public static final long color084 = color078;
    public static final long color085 = color073;
    public static final long color086 = color083;
    public static final long color087 = color084;
    public static final long color088 = color079;
    public static final long color089 = color080;
    public static final long color090 = color081;
    public static final long color091 = color086;
    public static final long color092 = Constants.token31;
    /**
     * color093, 098 and 100 all carry Constants.token07 from color007.
     */
    public static final long color093 = color007;
    public static final long color094 = color048;
    /**
     * color099 repeats this value, Constants.token32.
     */
    public static final long color095 = Constants.token32;
    public static final long color096 = Constants.token33;
    public static final long color097 = Assertions.color(2509696);
    public static final long color098 = color093;
    public static final long color099 = color095;
    public static final long color100 = color098;
    /**
     * The last two fields are roots that no field in this class aliases.
     */
    public static final long color101 = BaseColors.shade21;
    public static final long color102 = Constants.token34;
}
