/*
 * Resolves design color tokens to color values of the current app color scheme. LocalColorScheme
 * is the key under which the scheme is read. currentColor reads the scheme from the composer
 * through l with that key and hands it to resolveColor. resolveColor maps each token to its
 * matching long field of AppColorScheme in one switch. Both methods reject a null token before
 * doing anything else, and resolveColor also rejects a null scheme.
 */
package unnamed;

import de.dradefen.apps.ui.designTokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

public abstract class ColorSchemeTokens {
    /**
     * Key for the active AppColorScheme, built once from an IndexedLambda when the class is first
     * initialized.
     */
    public static final ThemeValueKey LocalColorScheme;

    static {
        IndexedLambda defaultFactory = new IndexedLambda((byte) 28);
        LocalColorScheme = new ThemeValueKey(defaultFactory, (byte) 1);
    }

    /**
     * Must be called during composition. The value read under LocalColorScheme is cast to
     * AppColorScheme, so any other type fails with a ClassCastException before any token lookup.
     */
    public static final long currentColor(ColorSchemeKeyTokens colorSchemeKeyTokens, Composer composer) {
        // getClass throws a NullPointerException for a null token before the composer is touched.
        colorSchemeKeyTokens.getClass();
        ThemeValueKey key = ColorSchemeTokens.LocalColorScheme;
        return resolveColor((AppColorScheme) ((Composer) composer).l(key), colorSchemeKeyTokens);
    }

    /**
     * Pure lookup with no composer involved, usable wherever a scheme instance is at hand; it
     * returns the long stored in the field that matches the token.
     */
    public static final long resolveColor(AppColorScheme scheme, ColorSchemeKeyTokens colorSchemeKeyTokens) {
        long j;
        // A null scheme fails here with a NullPointerException; the token is checked only after
        // buttonTextPressed has been read.
        scheme.getClass();
        // Read ahead of the switch; the ButtonTextPressed case returns this local, which holds the
        // same value as reading the field at that point.
        long pressed = scheme.buttonTextPressed;
        colorSchemeKeyTokens.getClass();
        // Each case copies one field into j and breaks. A token added to the enum needs a case
        // here and a field in the scheme, or it falls to the default branch.
        switch (colorSchemeKeyTokens) {
            // Brand, page background and overlay tokens; PageBackgroundTransparent reads its own
            // field rather than deriving from pageBackground.
            case Branding:
                j = scheme.branding;
                break;
            case PageBackground:
                j = scheme.pageBackground;
                break;
            case PageBackgroundTransparent:
                j = scheme.pageBackgroundTransparent;
                break;
            case Overlay01:
                j = scheme.overlay01;
                break;
            // Shadow and separator tokens; the Temp variant reads its own field, so changing
            // shadow01 leaves shadow01Temp as it was.
            case Shadow01:
                j = scheme.shadow01;
                break;
            case Shadow01Temp:
                j = scheme.shadow01Temp;
                break;
            case Separator:
                j = scheme.separator;
                break;
            // Surface levels 01 to 03, each with hover and active states, plus Temp variants at
            // levels 02 and 03 (level 03 has two).
            case Surface01:
                j = scheme.surface01;
                break;
            case Surface01Hover:
                j = scheme.surface01Hover;
                break;
            case Surface01Active:
                j = scheme.surface01Active;
                break;
            case Surface02:
                j = scheme.surface02;
                break;
            case Surface02Temp:
                j = scheme.surface02Temp;
                break;
            case Surface02Hover:
                j = scheme.surface02Hover;
                break;
            case Surface02Active:
                j = scheme.surface02Active;
                break;
            case Surface03:
                j = scheme.surface03;
                break;
            case Surface03Temp:
                j = scheme.surface03Temp;
                break;
            case Surface03Temp2:
                j = scheme.surface03Temp2;
                break;
            case Surface03Hover:
                j = scheme.surface03Hover;
                break;
            case Surface03Active:
                j = scheme.surface03Active;
                break;
            // Button families follow one pattern of Default, Hover, Pressed, Active and Disabled
            // states, each backed by a separate field, starting with the primary family.
            case ButtonPrimaryDefault:
                j = scheme.buttonPrimaryDefault;
                break;
            case ButtonPrimaryHover:
                j = scheme.buttonPrimaryHover;
                break;
            case ButtonPrimaryPressed:
                j = scheme.buttonPrimaryPressed;
                break;
            case ButtonPrimaryActive:
                j = scheme.buttonPrimaryActive;
                break;
            case ButtonPrimaryDisabled:
                j = scheme.buttonPrimaryDisabled;
                break;
            case ButtonSecondaryDefault:
                j = scheme.buttonSecondaryDefault;
                break;
            case ButtonSecondaryHover:
                j = scheme.buttonSecondaryHover;
                break;
            case ButtonSecondaryPressed:
                j = scheme.buttonSecondaryPressed;
                break;
            case ButtonSecondaryActive:
                j = scheme.buttonSecondaryActive;
                break;
            case ButtonSecondaryDisabled:
                j = scheme.buttonSecondaryDisabled;
                break;
            // Square and chip buttons carry the same five states as primary and secondary.
            case ButtonSquareDefault:
                j = scheme.buttonSquareDefault;
                break;
            case ButtonSquareHover:
                j = scheme.buttonSquareHover;
                break;
            case ButtonSquarePressed:
                j = scheme.buttonSquarePressed;
                break;
            case ButtonSquareActive:
                j = scheme.buttonSquareActive;
                break;
            case ButtonSquareDisabled:
                j = scheme.buttonSquareDisabled;
                break;
            case ButtonChipDefault:
                j = scheme.buttonChipDefault;
                break;
            case ButtonChipHover:
                j = scheme.buttonChipHover;
                break;
            case ButtonChipPressed:
                j = scheme.buttonChipPressed;
                break;
            case ButtonChipActive:
                j = scheme.buttonChipActive;
                break;
            case ButtonChipDisabled:
                j = scheme.buttonChipDisabled;
                break;
            // Tab buttons add ButtonTabActiveTemp as a sixth state next to the usual five.
            case ButtonTabDefault:
                j = scheme.buttonTabDefault;
                break;
            case ButtonTabHover:
                j = scheme.buttonTabHover;
                break;
            case ButtonTabPressed:
                j = scheme.buttonTabPressed;
                break;
            case ButtonTabActive:
                j = scheme.buttonTabActive;
                break;
            case ButtonTabActiveTemp:
                j = scheme.buttonTabActiveTemp;
                break;
            case ButtonTabDisabled:
                j = scheme.buttonTabDisabled;
                break;
            case ButtonTextDefault:
                j = scheme.buttonTextDefault;
                break;
            case ButtonTextHover:
                j = scheme.buttonTextHover;
                break;
            case ButtonTextPressed:
                j = pressed;
                break;
            case ButtonTextActive:
                j = scheme.buttonTextActive;
                break;
            case ButtonTextDisabled:
                j = scheme.buttonTextDisabled;
                break;
            // Live buttons again have the five standard states.
            case ButtonLiveDefault:
                j = scheme.buttonLiveDefault;
                break;
            case ButtonLiveHover:
                j = scheme.buttonLiveHover;
                break;
            case ButtonLivePressed:
                j = scheme.buttonLivePressed;
                break;
            case ButtonLiveActive:
                j = scheme.buttonLiveActive;
                break;
            case ButtonLiveDisabled:
                j = scheme.buttonLiveDisabled;
                break;
            // The mono family lists Active before Pressed; case order has no effect, since each
            // case maps to its own field.
            case ButtonMonoDefault:
                j = scheme.buttonMonoDefault;
                break;
            case ButtonMonoHover:
                j = scheme.buttonMonoHover;
                break;
            case ButtonMonoActive:
                j = scheme.buttonMonoActive;
                break;
            case ButtonMonoPressed:
                j = scheme.buttonMonoPressed;
                break;
            case ButtonMonoDisabled:
                j = scheme.buttonMonoDisabled;
                break;
            case OnSurfaceTint:
                j = scheme.onSurfaceTint;
                break;
            // Text tokens include Constant variants, TextPrimaryConstant and
            // TextPrimaryInvertConstant, whose fields are separate from their base tokens.
            case TextPrimary:
                j = scheme.textPrimary;
                break;
            case TextPrimaryConstant:
                j = scheme.textPrimaryConstant;
                break;
            case TextPrimaryInvert:
                j = scheme.textPrimaryInvert;
                break;
            case TextPrimaryInvertTemp:
                j = scheme.textPrimaryInvertTemp;
                break;
            case TextPrimaryInvertConstant:
                j = scheme.textPrimaryInvertConstant;
                break;
            case TextSecondary:
                j = scheme.textSecondary;
                break;
            case TextSecondaryTemp:
                j = scheme.textSecondaryTemp;
                break;
            // The enum constant TextTeritary and the field textTertiary are spelled differently,
            // so a search by one name does not find the other.
            case TextTeritary:
                j = scheme.textTertiary;
                break;
            case TextDisabled:
                j = scheme.textDisabled;
                break;
            // Accent tokens 01 to 14. Only 01, 02, 04, 05, 06, 07, 10 and 12 have Temp variants,
            // and 06 goes up to Temp4.
            case Accent01:
                j = scheme.accent01;
                break;
            case Accent01Temp:
                j = scheme.accent01Temp;
                break;
            case Accent01Temp2:
                j = scheme.accent01Temp2;
                break;
            case Accent02:
                j = scheme.accent02;
                break;
            case Accent02Temp:
                j = scheme.accent02Temp;
                break;
            case Accent03:
                j = scheme.accent03;
                break;
            case Accent04:
                j = scheme.accent04;
                break;
            case Accent04Temp:
                j = scheme.accent04Temp;
                break;
            case Accent04Temp2:
                j = scheme.accent04Temp2;
                break;
            case Accent05:
                j = scheme.accent05;
                break;
            case Accent05Temp:
                j = scheme.accent05Temp;
                break;
            case Accent06:
                j = scheme.accent06;
                break;
            case Accent06Temp:
                j = scheme.accent06Temp;
                break;
            case Accent06Temp2:
                j = scheme.accent06Temp2;
                break;
            case Accent06Temp3:
                j = scheme.accent06Temp3;
                break;
            case Accent06Temp4:
                j = scheme.accent06Temp4;
                break;
            case Accent07:
                j = scheme.accent07;
                break;
            case Accent07Temp:
                j = scheme.accent07Temp;
                break;
            case Accent08:
                j = scheme.accent08;
                break;
            case Accent09:
                j = scheme.accent09;
                break;
            case Accent10:
                j = scheme.accent10;
                break;
            case Accent10Temp:
                j = scheme.accent10Temp;
                break;
            case Accent10Temp2:
                j = scheme.accent10Temp2;
                break;
            case Accent11:
                j = scheme.accent11;
                break;
            case Accent12:
                j = scheme.accent12;
                break;
            case Accent12Temp:
                j = scheme.accent12Temp;
                break;
            case Accent13:
                j = scheme.accent13;
                break;
            case Accent14:
                j = scheme.accent14;
                break;
            // A token with no case here reaches Unreachable.fail(); if that call returns, the
            // result is 0L.
            default:
                Unreachable.fail();
                return 0L;
        }
        // Every listed case assigns j before break, so the value returned is always one of the
        // given scheme's fields.
        return j;
    }
}
