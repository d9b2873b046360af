/*
 * Hands out the colour palettes for the three Kids settings and looks up one colour in a palette
 * by design-token key. All three getters return the same ColorTokenPresets.AUDIOTHEK_DARK object,
 * so resolveColor gives identical values for any key whichever Kids setting is active.
 * resolveColor maps each ArdColorsKeyTokens constant to the ColorTokens field of the same name.
 * The two must be kept in step by hand, since nothing checks this at compile time.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import kotlin.NoWhenBranchMatchedException;

/**
 * The palettes of the three Kids settings (placeholders: the dark palette, as the Kids settings are dark), and the
 * lookup of one key's colour in a palette.
 */
public final class KidsPalettes {
    /**
     * Private, so the class is only used through its static methods and is never instantiated.
     */
    private KidsPalettes() {
    }

    /**
     * Returns the shared preset itself, not a fresh palette, so every caller of any of the three
     * getters holds the same object.
     */
    public static ColorTokens preSchoolColors() {
        return ColorTokenPresets.AUDIOTHEK_DARK;
    }

    public static ColorTokens schoolColors() {
        return ColorTokenPresets.AUDIOTHEK_DARK;
    }

    public static ColorTokens preTeensColors() {
        return ColorTokenPresets.AUDIOTHEK_DARK;
    }

    /**
     * Returns the colour the palette stores for key, as the raw long held in the matching
     * ColorTokens field. Example: resolveColor(preSchoolColors(), OnBackground) reads
     * AUDIOTHEK_DARK.onBackground. A null colors throws NullPointerException at the field read,
     * and a null key throws it at the switch.
     */
    public static long resolveColor(ColorTokens colors, ArdColorsKeyTokens key) {
        switch (key) {
            // Background keys are the plain background, the two ends of its gradient and a
            // transparent variant. Each has its own field, so a palette may set the gradient apart
            // from the flat colour.
            case Background:
                return colors.background;
            case BackgroundGradientStart:
                return colors.backgroundGradientStart;
            case BackgroundGradientEnd:
                return colors.backgroundGradientEnd;
            case BackgroundTransparent:
                return colors.backgroundTransparent;
            // On-background keys are the content drawn over the background; the tint variants are
            // separate fields, not computed from onBackground.
            case OnBackground:
                return colors.onBackground;
            case OnBackgroundTint:
                return colors.onBackgroundTint;
            case OnBackgroundTintVariant:
                return colors.onBackgroundTintVariant;
            // For overlay and shadow, the main colour and the variant each read their own field,
            // so no variant is derived from its base colour here.
            case Overlay:
                return colors.overlay;
            case OverlayVariant:
                return colors.overlayVariant;
            case Shadow:
                return colors.shadow;
            case ShadowVariant:
                return colors.shadowVariant;
            // Surface container keys step from SurfaceContainer up to SurfaceContainerHighest; the
            // inverse high container is one more field, not a flip of another value.
            case Surface:
                return colors.surface;
            case SurfaceTint:
                return colors.surfaceTint;
            case SurfaceTintVariant:
                return colors.surfaceTintVariant;
            case SurfaceContainer:
                return colors.surfaceContainer;
            case SurfaceContainerTint:
                return colors.surfaceContainerTint;
            case SurfaceContainerVariant:
                return colors.surfaceContainerVariant;
            case SurfaceContainerHigh:
                return colors.surfaceContainerHigh;
            case SurfaceContainerHighInvers:
                return colors.surfaceContainerHighInvers;
            case SurfaceContainerHighest:
                return colors.surfaceContainerHighest;
            // State layers come as Hover, Active and Pressed triples. Each role that has them
            // (surface, primary, primary variant, its inverse, secondary, secondary variant,
            // tertiary, neutral, neutral fixed) maps each state to its own field.
            case StateLayerSurfaceHover:
                return colors.stateLayerSurfaceHover;
            case StateLayerSurfaceActive:
                return colors.stateLayerSurfaceActive;
            case StateLayerSurfacePressed:
                return colors.stateLayerSurfacePressed;
            case OnSurface:
                return colors.onSurface;
            case OnSurfaceFixed:
                return colors.onSurfaceFixed;
            case OnSurfaceVariant:
                return colors.onSurfaceVariant;
            case OnSurfaceInvers:
                return colors.onSurfaceInvers;
            case OnSurfaceInversFixed:
                return colors.onSurfaceInversFixed;
            case OnSurfaceTint:
                return colors.onSurfaceTint;
            case OnSurfaceTintVariant:
                return colors.onSurfaceTintVariant;
            case Outline:
                return colors.outline;
            case OutlineVariant:
                return colors.outlineVariant;
            // Focus keys and the two temporary hover keys have no state-layer triples; they are
            // single fields read as they stand.
            case Focused:
                return colors.focused;
            case OnFocused:
                return colors.onFocused;
            case OnFocusedTint:
                return colors.onFocusedTint;
            case HoverTemporary:
                return colors.hoverTemporary;
            case TeaserHoverTemporary:
                return colors.teaserHoverTemporary;
            // The primary family runs from the base colour, its three state layers and the colours
            // on it and on its tint, through the inverse and variant forms with their own states
            // and on-colours, down to OnPrimaryVariantInvers.
            case Primary:
                return colors.primary;
            case StateLayerPrimaryHover:
                return colors.stateLayerPrimaryHover;
            case StateLayerPrimaryActive:
                return colors.stateLayerPrimaryActive;
            case StateLayerPrimaryPressed:
                return colors.stateLayerPrimaryPressed;
            case OnPrimary:
                return colors.onPrimary;
            case OnPrimaryTint:
                return colors.onPrimaryTint;
            case PrimaryInvers:
                return colors.primaryInvers;
            case OnPrimaryInvers:
                return colors.onPrimaryInvers;
            case PrimaryVariant:
                return colors.primaryVariant;
            case StateLayerPrimaryVariantHover:
                return colors.stateLayerPrimaryVariantHover;
            case StateLayerPrimaryVariantActive:
                return colors.stateLayerPrimaryVariantActive;
            case StateLayerPrimaryVariantPressed:
                return colors.stateLayerPrimaryVariantPressed;
            case OnPrimaryVariant:
                return colors.onPrimaryVariant;
            case OnPrimaryVariantTint:
                return colors.onPrimaryVariantTint;
            case PrimaryVariantInvers:
                return colors.primaryVariantInvers;
            case StateLayerPrimaryVariantInversHover:
                return colors.stateLayerPrimaryVariantInversHover;
            case StateLayerPrimaryVariantInversActive:
                return colors.stateLayerPrimaryVariantInversActive;
            case StateLayerPrimaryVariantInversPressed:
                return colors.stateLayerPrimaryVariantInversPressed;
            case OnPrimaryVariantInvers:
                return colors.onPrimaryVariantInvers;
            // Unlike primary, secondary has no inverse forms; only the variant gets an extra tint
            // on-colour.
            case Secondary:
                return colors.secondary;
            case StateLayerSecondaryHover:
                return colors.stateLayerSecondaryHover;
            case StateLayerSecondaryActive:
                return colors.stateLayerSecondaryActive;
            case StateLayerSecondaryPressed:
                return colors.stateLayerSecondaryPressed;
            case OnSecondary:
                return colors.onSecondary;
            case SecondaryVariant:
                return colors.secondaryVariant;
            case StateLayerSecondaryVariantHover:
                return colors.stateLayerSecondaryVariantHover;
            case StateLayerSecondaryVariantActive:
                return colors.stateLayerSecondaryVariantActive;
            case StateLayerSecondaryVariantPressed:
                return colors.stateLayerSecondaryVariantPressed;
            case OnSecondaryVariant:
                return colors.onSecondaryVariant;
            case OnSecondaryVariantTint:
                return colors.onSecondaryVariantTint;
            // Tertiary has state layers only on its base colour; TertiaryVariant and
            // OnTertiaryVariant are plain fields.
            case Tertiary:
                return colors.tertiary;
            case StateLayerTertiaryHover:
                return colors.stateLayerTertiaryHover;
            case StateLayerTertiaryActive:
                return colors.stateLayerTertiaryActive;
            case StateLayerTertiaryPressed:
                return colors.stateLayerTertiaryPressed;
            case OnTertiary:
                return colors.onTertiary;
            case TertiaryVariant:
                return colors.tertiaryVariant;
            case OnTertiaryVariant:
                return colors.onTertiaryVariant;
            // Neutral and neutral fixed each carry state layers; the fixed variant and its
            // on-colour do not.
            case Neutral:
                return colors.neutral;
            case StateLayerNeutralHover:
                return colors.stateLayerNeutralHover;
            case StateLayerNeutralActive:
                return colors.stateLayerNeutralActive;
            case StateLayerNeutralPressed:
                return colors.stateLayerNeutralPressed;
            case OnNeutral:
                return colors.onNeutral;
            case NeutralFixed:
                return colors.neutralFixed;
            case StateLayerNeutralFixedHover:
                return colors.stateLayerNeutralFixedHover;
            case StateLayerNeutralFixedActive:
                return colors.stateLayerNeutralFixedActive;
            case StateLayerNeutralFixedPressed:
                return colors.stateLayerNeutralFixedPressed;
            case OnNeutralFixed:
                return colors.onNeutralFixed;
            case NeutralFixedVariant:
                return colors.neutralFixedVariant;
            case OnNeutralFixedVariant:
                return colors.onNeutralFixedVariant;
            case Logo:
                return colors.logo;
            case LogoInvers:
                return colors.logoInvers;
            // The six accent slots share the two on-colours OnAccent and OnAccentInvers rather
            // than having one each.
            case Accent01:
                return colors.accent01;
            case Accent02:
                return colors.accent02;
            case Accent03:
                return colors.accent03;
            case Accent04:
                return colors.accent04;
            case Accent05:
                return colors.accent05;
            case Accent06:
                return colors.accent06;
            case OnAccent:
                return colors.onAccent;
            case OnAccentInvers:
                return colors.onAccentInvers;
            // Brand colours are four numbered slots with no on-colours of their own.
            case Brand01:
                return colors.brand01;
            case Brand02:
                return colors.brand02;
            case Brand03:
                return colors.brand03;
            case Brand04:
                return colors.brand04;
            case LivePlayerOnly:
                return colors.livePlayerOnly;
            case PrimaryPlayerOnly:
                return colors.primaryPlayerOnly;
            // Reached for any ArdColorsKeyTokens constant without a case above. Java does not
            // require an enum switch to be exhaustive, so such a gap shows only at run time, as
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
