/*
 * Maps a publisher id string to a ColorTokens palette for the current system theme, within a
 * composition. The static fields hold one dark and one light palette per listed publisher, plus a
 * shared pair that several ids use. findPublisherStyle reads the theme flag once, matches the id
 * against a fixed set of string labels, and returns that case's dark field at night and its light
 * field by day. Any other id goes to buildStyle at night or buildFallbackStyle by day. Every path
 * returns the dark preset of ColorTokenPresets when the theme is dark and the light preset when it
 * is not, so today the id only decides which field is read, not which object comes back.
 */
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

/**
 * The publishers' palettes, one for the night and one for the day each, and the mapping from a publisher id to them.
 * Placeholders: no publisher colours are given, so every night palette is the dark palette and every day palette the
 * light one (ColorTokenPresets); an unknown publisher's palette is built from 21 publisher colours, all defaulted
 * (masks -1), which is that same default.
 */
public final class PublisherStyles {
    /**
     * Day half of the shared pair. findPublisherStyle copies this field and styleN1 into locals
     * and returns them for three different ids. Changing either field changes the palette of all
     * three publishers at once, so give a publisher its own pair before changing its colours
     * alone.
     */
    public static final ColorTokens styleO1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    /**
     * Night half of the shared pair. Like every field here, it is read once when the class
     * initializes, so it keeps whatever object the preset field held at that moment.
     */
    public static final ColorTokens styleN1 = ColorTokenPresets.AUDIOTHEK_DARK;
    /**
     * From here on, each two adjacent fields form a pair: the first is set to the dark preset and
     * the second to the light preset. Each pair is read by exactly one case of findPublisherStyle.
     * stylet0 and styleu0, for example, serve the first case. The switch names every field
     * directly, so the order of declarations does not affect lookups.
     */
    public static final ColorTokens stylet0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleu0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    /**
     * styleT and styleU belong to the third case. Their names differ from styleT0/styleU0 and
     * styleT1/styleU1 only by a digit, and those pairs serve other publishers, so check the exact
     * name before editing a pair.
     */
    public static final ColorTokens styleT = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleU = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleV1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleW1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleB = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleC = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleH0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleI0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleR = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleS = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleT1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleU1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylez1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleA1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylex1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styley1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylep0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleq0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylef0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleg0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleR0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleS0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylez0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleA0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylex0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styley0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleL0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleM0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    /**
     * styleZ0 and stylea1 pair up even though their letters differ. The pairing is fixed only by
     * which two fields a case returns, not by a naming rule. Here the case for a7c07cd7a995ed8c
     * returns them.
     */
    public static final ColorTokens styleZ0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylea1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylel1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylem1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleh0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylei0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleV = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleW = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylet1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleu1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleJ0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleK0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleX1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleY1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleb2 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylec2 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleV0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleW0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleb1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylec1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylel0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylem0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleZ1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylea2 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleL1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleM1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleP0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleQ0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    /**
     * stylet and styleu serve a later case than stylet0/styleu0, although they are declared
     * further down. Declaration order and switch order do not follow each other, so find a pair's
     * case by searching the switch for the field name.
     */
    public static final ColorTokens stylet = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleu = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styler0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styles0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styled2 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylee2 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylej = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylek = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styled1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylee1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleF0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleG0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleB1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleC1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styler1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styles1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylez = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleA = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleT0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleU0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleh1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylei1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylef1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleg1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleL = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleM = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylev1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylew1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleN0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleO0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylex = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styley = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylej1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylek1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylel = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylem = ColorTokenPresets.AUDIOTHEK_LIGHT;
    /**
     * styler/styles, styler0/styles0 and styler1/styles1 are three separate pairs for three
     * separate ids. Replacing one field's value moves only that publisher's night or day palette.
     */
    public static final ColorTokens styler = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styles = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleb = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylec = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylev = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylew = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylej2 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylek2 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleD = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleE = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleF1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleG1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleh2 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylei2 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleD0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleE0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleB0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleC0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylen0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleo0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylep = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleq = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylev0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylew0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleb0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylec0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleh = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylei = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleD1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleE1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleJ = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleK = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleR1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleS1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylef2 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleg2 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleP = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleQ = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylen1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleo1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleZ = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylea0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylef = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleg = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleX = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleY = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylep1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleq1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleP1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleQ1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylel2 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylem2 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylej0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylek0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styled0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens stylee0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleF = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleG = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleH = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleI = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleX0 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleY0 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleJ1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleK1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens styleH1 = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleI1 = ColorTokenPresets.AUDIOTHEK_LIGHT;
    public static final ColorTokens stylen = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleo = ColorTokenPresets.AUDIOTHEK_LIGHT;
    /**
     * styleN and styleO, the last pair, belong to the final case. A new publisher needs a new dark
     * and light pair, a new case, or both fields reused from an existing pair.
     */
    public static final ColorTokens styleN = ColorTokenPresets.AUDIOTHEK_DARK;
    public static final ColorTokens styleO = ColorTokenPresets.AUDIOTHEK_LIGHT;

    /**
     * Private and empty, so no instance can be made. All palettes and lookups are reached through
     * static members.
     */
    private PublisherStyles() {
    }

    /**
     * Takes 21 long colour values and two int masks, and returns the dark preset whatever values
     * are passed. In this class its only caller is the night branch of the fallback in
     * findPublisherStyle. An unknown id at night therefore gets the same object as every listed
     * id's night field.
     */
    public static ColorTokens buildStyle(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, int mask, int mask2) {
        return ColorTokenPresets.AUDIOTHEK_DARK;
    }

    /**
     * Same parameter list as buildStyle, but it returns the light preset for any arguments. In
     * this class it is called only from the day branch of the fallback in findPublisherStyle, so
     * an unknown id by day ends up with the same object as every listed id's day field.
     */
    public static ColorTokens buildFallbackStyle(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, int mask, int mask2) {
        return ColorTokenPresets.AUDIOTHEK_LIGHT;
    }

    /**
     * Must be called during composition with the caller's Composer, because it calls a composable.
     * Matching is exact and case-sensitive, with no trimming: an id that differs by case or
     * surrounding spaces from a label goes to the fallback. A null id throws NullPointerException,
     * since a Java switch on a String calls hashCode on it first. An empty or unlisted id never
     * throws and gets the fallback palette.
     */
    public static final ColorTokens findPublisherStyle(String publisherId, Composer composer) {
        // isSystemInDarkTheme is a composable, so the Composer is passed through, along with the 0
        // that composables take as their change-flag argument. The call comes before the switch,
        // so it runs on every call whatever the id. Every branch below, the fallback included,
        // then decides on this one flag.
        boolean nightMode = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        // The shared day palette goes into a local so that the three cases that share it return
        // the same value. Point this local at another field to move all three cases together.
        ColorTokens sharedDayStyle = styleO1;
        // The shared night palette, used at night by the same three cases as sharedDayStyle.
        ColorTokens sharedNightStyle = styleN1;
        // A Java string switch hashes the id, then confirms the match with equals, so only an
        // exact label match picks a case. Labels must be distinct compile-time constants, and a
        // repeated label does not compile. Each case returns on both its night and day paths. A
        // new case without a return on one path would fall through into the code of the next case.
        switch (publisherId) {
            // Trace: for this id with nightMode true, the case returns stylet0, which is the dark
            // preset. With nightMode false it returns styleu0, the light preset.
            case "urn:ard:publisher:3e6537f312b8ee7e":
                if (nightMode) {
                    return stylet0;
                }
                return styleu0;
            // One of three ids that return the shared locals instead of a pair of their own. At
            // night the result is styleN1 and by day styleO1.
            case "urn:ard:publisher:ea659609f53316e6":
                if (nightMode) {
                    return sharedNightStyle;
                }
                return sharedDayStyle;
            // Returns styleT/styleU, not styleT0/styleU0 or styleT1/styleU1, which serve the cases
            // for 78bd674d0fb8290d and 6f8455dea6e77bc0.
            case "urn:ard:publisher:8d9aa8a54fc1b9f6":
                if (nightMode) {
                    return styleT;
                }
                return styleU;
            case "urn:ard:publisher:cb42f81b52c17e85":
                if (nightMode) {
                    return styleV1;
                }
                return styleW1;
            case "urn:ard:publisher:83b4504aabd0fc7d":
                if (nightMode) {
                    return styleB;
                }
                return styleC;
            case "urn:ard:publisher:775651b61cfa02a1":
                if (nightMode) {
                    return styleH0;
                }
                return styleI0;
            case "urn:ard:publisher:41480d371257380f":
                if (nightMode) {
                    return styleR;
                }
                return styleS;
            case "urn:ard:publisher:6f8455dea6e77bc0":
                if (nightMode) {
                    return styleT1;
                }
                return styleU1;
            case "urn:ard:publisher:c03f427b1367429c":
                if (nightMode) {
                    return stylez1;
                }
                return styleA1;
            case "urn:ard:publisher:9548accdf5dcc097":
                if (nightMode) {
                    return stylex1;
                }
                return styley1;
            // Each case keeps the same shape: test nightMode, return the pair's dark field,
            // otherwise return its light field. Swapping the two returns would give this publisher
            // its day palette at night.
            case "urn:ard:publisher:91601d9841363177":
                if (nightMode) {
                    return stylep0;
                }
                return styleq0;
            case "urn:ard:publisher:6a357e8e0d2d5e56":
                if (nightMode) {
                    return stylef0;
                }
                return styleg0;
            case "urn:ard:publisher:3a4d86a6a6521f9e":
                if (nightMode) {
                    return styleR0;
                }
                return styleS0;
            case "urn:ard:publisher:35a6b05db5103432":
                if (nightMode) {
                    return stylez0;
                }
                return styleA0;
            case "urn:ard:publisher:7c95d618bb52d8ed":
                if (nightMode) {
                    return stylex0;
                }
                return styley0;
            case "urn:ard:publisher:bd87b52366de5e18":
                if (nightMode) {
                    return styleL0;
                }
                return styleM0;
            // Returns styleZ0 at night and stylea1 by day. The names of a pair do not share a
            // stem, so read the two return statements rather than guessing the partner.
            case "urn:ard:publisher:a7c07cd7a995ed8c":
                if (nightMode) {
                    return styleZ0;
                }
                return stylea1;
            case "urn:ard:publisher:2dca89fbe903ab06":
                if (nightMode) {
                    return stylel1;
                }
                return stylem1;
            case "urn:ard:publisher:bb3ac9eaa762650d":
                if (nightMode) {
                    return styleh0;
                }
                return stylei0;
            case "urn:ard:publisher:03b8ecdcbbbd0e9c":
                if (nightMode) {
                    return styleV;
                }
                return styleW;
            case "urn:ard:publisher:599a095fa84a416e":
                if (nightMode) {
                    return stylet1;
                }
                return styleu1;
            case "urn:ard:publisher:7a96971f9ce005ad":
                if (nightMode) {
                    return styleJ0;
                }
                return styleK0;
            case "urn:ard:publisher:0c53da27a8ff2530":
                if (nightMode) {
                    return styleX1;
                }
                return styleY1;
            case "urn:ard:publisher:82719e5e5c83925a":
                if (nightMode) {
                    return styleb2;
                }
                return stylec2;
            case "urn:ard:publisher:bfac4571f58672b8":
                if (nightMode) {
                    return styleV0;
                }
                return styleW0;
            case "urn:ard:publisher:e5309d3c007fdb1f":
                if (nightMode) {
                    return styleb1;
                }
                return stylec1;
            case "urn:ard:publisher:9aa39a36e69eeb3b":
                if (nightMode) {
                    return stylel0;
                }
                return stylem0;
            case "urn:ard:publisher:4560bc62a6bdc9ef":
                if (nightMode) {
                    return styleZ1;
                }
                return stylea2;
            case "urn:ard:publisher:8b44e3ee32398edd":
                if (nightMode) {
                    return styleL1;
                }
                return styleM1;
            case "urn:ard:publisher:b46fc2df522ea8f4":
                if (nightMode) {
                    return styleP0;
                }
                return styleQ0;
            // stylet and styleu are returned here. The first case uses stylet0/styleu0, whose
            // names differ only by the trailing digit.
            case "urn:ard:publisher:6fbb364df2d0cdaf":
                if (nightMode) {
                    return stylet;
                }
                return styleu;
            case "urn:ard:publisher:1f4259e1b54a861d":
                if (nightMode) {
                    return styler0;
                }
                return styles0;
            case "urn:ard:publisher:c0817fb5f569a4c9":
                if (nightMode) {
                    return styled2;
                }
                return stylee2;
            case "urn:ard:publisher:386676f4350a333e":
                if (nightMode) {
                    return stylej;
                }
                return stylek;
            case "urn:ard:publisher:fd5ca49a5c6c442b":
                if (nightMode) {
                    return styled1;
                }
                return stylee1;
            case "urn:ard:publisher:b047738ae6c45914":
                if (nightMode) {
                    return styleF0;
                }
                return styleG0;
            case "urn:ard:publisher:d7b84d265c36f604":
                if (nightMode) {
                    return styleB1;
                }
                return styleC1;
            case "urn:ard:publisher:1b6ae8b401a077fd":
                if (nightMode) {
                    return styler1;
                }
                return styles1;
            case "urn:ard:publisher:fc2757404d31cc59":
                if (nightMode) {
                    return stylez;
                }
                return styleA;
            // Returns the styleT0/styleU0 pair. Mixing it up with styleT/styleU from the third
            // case would move colours between two publishers.
            case "urn:ard:publisher:78bd674d0fb8290d":
                if (nightMode) {
                    return styleT0;
                }
                return styleU0;
            case "urn:ard:publisher:318e010801fac5d2":
                if (nightMode) {
                    return styleh1;
                }
                return stylei1;
            case "urn:ard:publisher:737ee0e3a810f341":
                if (nightMode) {
                    return stylef1;
                }
                return styleg1;
            case "urn:ard:publisher:30f5f2d210a74da0":
                if (nightMode) {
                    return styleL;
                }
                return styleM;
            case "urn:ard:publisher:9e8b2b6352741adb":
                if (nightMode) {
                    return stylev1;
                }
                return stylew1;
            case "urn:ard:publisher:b514310543732086":
                if (nightMode) {
                    return styleN0;
                }
                return styleO0;
            case "urn:ard:publisher:70b2c6ee5d9b7518":
                if (nightMode) {
                    return stylex;
                }
                return styley;
            case "urn:ard:publisher:6f3a681040e99d95":
                if (nightMode) {
                    return stylej1;
                }
                return stylek1;
            case "urn:ard:publisher:9e6942bc5c0946df":
                if (nightMode) {
                    return stylel;
                }
                return stylem;
            // Returns the styler/styles pair. The cases for 1f4259e1b54a861d and 1b6ae8b401a077fd
            // use styler0/styles0 and styler1/styles1.
            case "urn:ard:publisher:c9b402059bd3b84e":
                if (nightMode) {
                    return styler;
                }
                return styles;
            case "urn:ard:publisher:11d29cc0b75525c3":
                if (nightMode) {
                    return styleb;
                }
                return stylec;
            case "urn:ard:publisher:d7a027a68167aa6f":
                if (nightMode) {
                    return stylev;
                }
                return stylew;
            case "urn:ard:publisher:32a2d9c329891a0b":
                if (nightMode) {
                    return stylej2;
                }
                return stylek2;
            case "urn:ard:publisher:230618cb036fb289":
                if (nightMode) {
                    return styleD;
                }
                return styleE;
            case "urn:ard:publisher:6447d270014fa18c":
                if (nightMode) {
                    return styleF1;
                }
                return styleG1;
            case "urn:ard:publisher:9e3516adb47afc8e":
                if (nightMode) {
                    return styleh2;
                }
                return stylei2;
            case "urn:ard:publisher:08c556bcfa1b3285":
                if (nightMode) {
                    return styleD0;
                }
                return styleE0;
            case "urn:ard:publisher:4a35b75753f10416":
                if (nightMode) {
                    return styleB0;
                }
                return styleC0;
            case "urn:ard:publisher:5db2b80a1ca0b08e":
                if (nightMode) {
                    return stylen0;
                }
                return styleo0;
            case "urn:ard:publisher:9087cbc727e59b8e":
                if (nightMode) {
                    return stylep;
                }
                return styleq;
            case "urn:ard:publisher:f2b792614f2e6f87":
                if (nightMode) {
                    return stylev0;
                }
                return stylew0;
            case "urn:ard:publisher:cf6a494ee62b8f65":
                if (nightMode) {
                    return styleb0;
                }
                return stylec0;
            case "urn:ard:publisher:560f73fec2fb144d":
                if (nightMode) {
                    return styleh;
                }
                return stylei;
            case "urn:ard:publisher:a356f04cfb71fa39":
                if (nightMode) {
                    return styleD1;
                }
                return styleE1;
            // Second id that returns the shared locals. Its palette always matches the other two
            // shared ids, both night and day.
            case "urn:ard:publisher:a8aa147108ee961a":
                if (nightMode) {
                    return sharedNightStyle;
                }
                return sharedDayStyle;
            case "urn:ard:publisher:3b36757cb70f97ec":
                if (nightMode) {
                    return styleJ;
                }
                return styleK;
            case "urn:ard:publisher:ea5af59aa104a089":
                if (nightMode) {
                    return styleR1;
                }
                return styleS1;
            case "urn:ard:publisher:dcc5f7461d90ca1d":
                if (nightMode) {
                    return stylef2;
                }
                return styleg2;
            case "urn:ard:publisher:86592f0be86963ba":
                if (nightMode) {
                    return styleP;
                }
                return styleQ;
            case "urn:ard:publisher:52598ef10fe29b22":
                if (nightMode) {
                    return stylen1;
                }
                return styleo1;
            case "urn:ard:publisher:4a8b8a99b5ffe243":
                if (nightMode) {
                    return styleZ;
                }
                return stylea0;
            case "urn:ard:publisher:fbc3c0180c50bbe0":
                if (nightMode) {
                    return stylef;
                }
                return styleg;
            case "urn:ard:publisher:087b6b721c15d4d0":
                if (nightMode) {
                    return styleX;
                }
                return styleY;
            case "urn:ard:publisher:fa5a5a1d13706f96":
                if (nightMode) {
                    return stylep1;
                }
                return styleq1;
            case "urn:ard:publisher:73c0dd2d4e1e1514":
                if (nightMode) {
                    return styleP1;
                }
                return styleQ1;
            case "urn:ard:publisher:b7431a147a5d772d":
                if (nightMode) {
                    return stylel2;
                }
                return stylem2;
            // Third and last id that returns the shared locals.
            case "urn:ard:publisher:2d74b4350f0d4d53":
                if (nightMode) {
                    return sharedNightStyle;
                }
                return sharedDayStyle;
            case "urn:ard:publisher:d8537bdd4f74dda8":
                if (nightMode) {
                    return stylej0;
                }
                return stylek0;
            case "urn:ard:publisher:61f6f920aa85841a":
                if (nightMode) {
                    return styled0;
                }
                return stylee0;
            case "urn:ard:publisher:58e1fa85b917c91c":
                if (nightMode) {
                    return styleF;
                }
                return styleG;
            case "urn:ard:publisher:94335f17e48148e5":
                if (nightMode) {
                    return styleH;
                }
                return styleI;
            case "urn:ard:publisher:f97415cfe886b5cb":
                if (nightMode) {
                    return styleX0;
                }
                return styleY0;
            case "urn:ard:publisher:4c55c1d2c807d568":
                if (nightMode) {
                    return styleJ1;
                }
                return styleK1;
            case "urn:ard:publisher:26b7339ba8a5971f":
                if (nightMode) {
                    return styleH1;
                }
                return styleI1;
            case "urn:ard:publisher:3d4b7821e94e3423":
                if (nightMode) {
                    return stylen;
                }
                return styleo;
            // Final listed case. With nightMode true it returns styleN, which is the dark preset,
            // and with false it returns styleO, the light preset.
            case "urn:ard:publisher:c4a9cee041835529":
                if (nightMode) {
                    return styleN;
                }
                return styleO;
            // Reached for any non-null id with no matching label, the empty string included. The
            // break leaves the switch and control falls through to the fallback below, so no
            // listed case's palette is returned for such an id.
            default:
                break;
        }

        // Night fallback: buildStyle receives 21 zero colours and two masks of -1 and returns the
        // dark preset. For example, with id "x" and a dark system theme, no label matches, default
        // breaks, nightMode is true, and the result is the dark preset.
        if (nightMode) {
            return buildStyle(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1);
        }

        // Day fallback, reached only when no case matched and nightMode is false. It passes the
        // same arguments to buildFallbackStyle, which returns the light preset. With id "x" and a
        // light system theme, the method returns the light preset.
        return buildFallbackStyle(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1);
    }
}
