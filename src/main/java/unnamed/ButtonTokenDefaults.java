/*
 * Holds the button design defaults as public static final fields. Most point at enum constants
 * from the Ard token types (border, opacity, shadow, spacing, colors, corner radius), and a few
 * hold color values as longs made by ColorKt.Color from an int. Many fields are aliases that copy
 * another field, often in chains several links long, so every link ends at the same enum constant
 * and compares equal with ==. All values are set once during class initialization, which runs the
 * field initializers and static blocks in textual order.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import de.dradefen.apps.ui.design.system.tokens.ArdBorderKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdDisplayKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdOpacityKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdShadowKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

/**
 * Abstract, so it cannot be created with new; every member is static and is read through the class
 * name. The first read of any field triggers initialization of the whole class, including the
 * static blocks between the fields.
 */
public abstract class ButtonTokenDefaults {

    /**
     * Border token for the base button; borderButtonTabBottom further down is the only other
     * border token here.
     */
    public static final ArdBorderKeyTokens borderSpecificsButtonBase = ArdBorderKeyTokens.SpecificsButtonBase;

    static {
        ArdDisplayKeyTokens showBackgroundPattern = ArdDisplayKeyTokens.ButtonShowBackgroundPattern;
    }

    /**
     * Opacity and shadow-offset tokens each appear once here and have no aliases.
     */
    public static final ArdOpacityKeyTokens opacityBase40 = ArdOpacityKeyTokens.BaseOpacity40;
    public static final ArdShadowKeyTokens shadowButtonOffset = ArdShadowKeyTokens.OffsetSpecificsButtonOffsetRegular;
    public static final ArdSpacingKeyTokens spacingButtonGap = ArdSpacingKeyTokens.GapSpecificsButtonBase;
    /**
     * Horizontal and vertical paddings are separate tokens, and the icon-only padding is a third
     * one, so each can be read or changed on its own.
     */
    public static final ArdSpacingKeyTokens spacingButtonPaddingLr = ArdSpacingKeyTokens.PaddingSpecificButtonBaseLr;
    public static final ArdSpacingKeyTokens spacingButtonPaddingTb = ArdSpacingKeyTokens.PaddingSpecificButtonBaseTb;
    public static final ArdSpacingKeyTokens spacingButtonPaddingIcon = ArdSpacingKeyTokens.PaddingSpecificButtonBaseOnlyIcon;
    public static final ArdSpacingKeyTokens spacingPadding08 = ArdSpacingKeyTokens.PaddingBasePadding08;
    /**
     * An alias copies the reference held by spacingPadding08, not a new value.
     * spacingPaddingAlias2 and spacingPaddingAlias3 below chain from this one, so all four fields
     * resolve to PaddingBasePadding08. Java forbids a static initializer from reading a later
     * field by simple name, so each alias has to stay below the field it reads.
     */
    public static final ArdSpacingKeyTokens spacingPadding08Alias = spacingPadding08;
    /**
     * Active state layer for the secondary variant; the pressed state layer is a different
     * constant, declared further down.
     */
    public static final ArdColorsKeyTokens colorStateLayerSecondaryActive = ArdColorsKeyTokens.StateLayerSecondaryVariantActive;
    public static final ArdColorsKeyTokens colorSecondaryVariant = ArdColorsKeyTokens.SecondaryVariant;
    public static final ArdColorsKeyTokens colorSecondaryVariantAlias = colorSecondaryVariant;
    public static final ArdColorsKeyTokens colorOutline = ArdColorsKeyTokens.Outline;
    public static final ArdColorsKeyTokens colorOutlineAlias = colorOutline;
    /**
     * Part of the outline chain: colorOutlineAlias through colorOutlineAlias8 all end at
     * ArdColorsKeyTokens.Outline. Links further down read links declared here, so the chain keeps
     * its order across the file.
     */
    public static final ArdColorsKeyTokens colorOutlineAlias2 = colorOutlineAlias;
    public static final ArdColorsKeyTokens colorOnSecondary = ArdColorsKeyTokens.OnSecondary;
    public static final ArdColorsKeyTokens colorOnSecondaryVariant = ArdColorsKeyTokens.OnSecondaryVariant;
    public static final ArdColorsKeyTokens colorOnSecondaryVariantAlias = colorOnSecondaryVariant;
    /**
     * One of two corner-radius tokens here; cornerRadiusButtonSquare below is the other and is a
     * separate constant.
     */
    public static final ArdCornerRadiusKeyTokens cornerRadiusBase999 = ArdCornerRadiusKeyTokens.BaseCornerRadius999;
    /**
     * Root of the shadow chain. colorShadowAlias through colorShadowAlias5 all resolve to this
     * same constant.
     */
    public static final ArdColorsKeyTokens colorShadow = ArdColorsKeyTokens.Shadow;

    // Converted colors whose results are not stored
    static {
        ArdSizingKeyTokens baseHeight = ArdSizingKeyTokens.HeightBaseHeight00;
        ColorKt.Color(6724095);
        ColorKt.Color(6724095);
        ColorKt.Color(16777215);
        ColorKt.Color(16777215);
        ColorKt.Color(16777215);
        ColorKt.Color(6724095);
    }

    /**
     * Third link of the base padding chain, two hops from spacingPadding08.
     */
    public static final ArdSpacingKeyTokens spacingPaddingAlias2 = spacingPadding08Alias;
    public static final ArdColorsKeyTokens colorTertiary = ArdColorsKeyTokens.Tertiary;
    public static final ArdColorsKeyTokens colorTertiaryAlias = colorTertiary;
    public static final ArdColorsKeyTokens colorTertiaryAlias2 = colorTertiaryAlias;
    /**
     * colorTertiaryAlias through colorTertiaryAlias5 all resolve to Tertiary. The pressed
     * state-layer token between them is its own constant, so Alias4 still reads Alias3, not the
     * line directly above it.
     */
    public static final ArdColorsKeyTokens colorTertiaryAlias3 = colorTertiaryAlias2;
    public static final ArdColorsKeyTokens colorStateLayerTertiaryPressed = ArdColorsKeyTokens.StateLayerTertiaryPressed;
    public static final ArdColorsKeyTokens colorTertiaryAlias4 = colorTertiaryAlias3;
    public static final ArdColorsKeyTokens colorTertiaryAlias5 = colorTertiaryAlias4;
    /**
     * colorOnTertiaryAlias through colorOnTertiaryAlias4 each copy the previous link and end at
     * OnTertiary.
     */
    public static final ArdColorsKeyTokens colorOnTertiary = ArdColorsKeyTokens.OnTertiary;
    public static final ArdColorsKeyTokens colorOnTertiaryAlias = colorOnTertiary;
    public static final ArdColorsKeyTokens colorOnTertiaryAlias2 = colorOnTertiaryAlias;
    public static final ArdColorsKeyTokens colorOnTertiaryAlias3 = colorOnTertiaryAlias2;
    public static final ArdColorsKeyTokens colorOnTertiaryAlias4 = colorOnTertiaryAlias3;
    public static final ArdColorsKeyTokens colorShadowAlias = colorShadow;
    /**
     * Continues the secondary-variant chain from colorSecondaryVariantAlias; it runs to
     * colorSecondaryVariantAlias7, and every link equals SecondaryVariant.
     */
    public static final ArdColorsKeyTokens colorSecondaryVariantAlias2 = colorSecondaryVariantAlias;
    public static final ArdColorsKeyTokens colorSecondaryVariantAlias3 = colorSecondaryVariantAlias2;
    public static final ArdColorsKeyTokens colorSecondaryVariantAlias4 = colorSecondaryVariantAlias3;
    /**
     * Pressed state layer for the secondary variant. colorStateLayerSecondaryPressedAlias further
     * down copies it.
     */
    public static final ArdColorsKeyTokens colorStateLayerSecondaryPressed = ArdColorsKeyTokens.StateLayerSecondaryVariantPressed;
    public static final ArdColorsKeyTokens colorOutlineAlias3 = colorOutlineAlias2;
    public static final ArdColorsKeyTokens colorOutlineAlias4 = colorOutlineAlias3;
    /**
     * OnSecondaryVariantTint is a different constant from OnSecondaryVariant. Its own chain
     * (TintAlias to TintAlias3) runs separately from the colorOnSecondaryVariantAlias chain.
     */
    public static final ArdColorsKeyTokens colorOnSecondaryVariantTint = ArdColorsKeyTokens.OnSecondaryVariantTint;
    public static final ArdColorsKeyTokens colorOnSecondaryVariantTintAlias = colorOnSecondaryVariantTint;
    public static final ArdColorsKeyTokens colorOnSecondaryVariantAlias2 = colorOnSecondaryVariantAlias;
    public static final ArdColorsKeyTokens colorOnSecondaryVariantAlias3 = colorOnSecondaryVariantAlias2;
    public static final ArdColorsKeyTokens colorShadowAlias2 = colorShadowAlias;
    public static final ArdSpacingKeyTokens spacingPaddingAlias3 = spacingPaddingAlias2;
    /**
     * The fixed padding token is a different constant from PaddingBasePadding08, so it does not
     * join the base padding alias chain.
     */
    public static final ArdSpacingKeyTokens spacingFixedPadding08 = ArdSpacingKeyTokens.PaddingFixedPadding08;
    /**
     * OnSurfaceFixed with a single alias; OnSurface and OnSurfaceTint further down are separate
     * constants.
     */
    public static final ArdColorsKeyTokens colorOnSurfaceFixed = ArdColorsKeyTokens.OnSurfaceFixed;
    public static final ArdColorsKeyTokens colorOnSurfaceFixedAlias = colorOnSurfaceFixed;

    static {
        ColorKt.Color(16777215);
    }

    /**
     * ColorKt.Color(int) returns a Compose Color, which the JVM carries as a long, so these fields
     * store that long value. colorWhiteLong through colorWhiteLong4 are all built from the same
     * int argument and therefore hold equal longs.
     */
    public static final long colorWhiteLong = ColorKt.Color(16777215);

    static {
        ColorKt.Color(16777215);
    }

    public static final long colorWhiteLong2 = ColorKt.Color(16777215);
    public static final long colorWhiteLong3 = ColorKt.Color(16777215);
    public static final ArdColorsKeyTokens colorOnNeutralFixed = ArdColorsKeyTokens.OnNeutralFixed;
    /**
     * Root of the primary chain; colorPrimaryAlias through colorPrimaryAlias5 all resolve to
     * Primary. The last link is declared much further down, after several static blocks.
     */
    public static final ArdColorsKeyTokens colorPrimary = ArdColorsKeyTokens.Primary;
    public static final ArdColorsKeyTokens colorPrimaryAlias = colorPrimary;
    public static final ArdColorsKeyTokens colorPrimaryAlias2 = colorPrimaryAlias;
    public static final ArdColorsKeyTokens colorStateLayerPrimaryPressed = ArdColorsKeyTokens.StateLayerPrimaryPressed;
    public static final ArdColorsKeyTokens colorPrimaryAlias3 = colorPrimaryAlias2;
    public static final ArdColorsKeyTokens colorPrimaryAlias4 = colorPrimaryAlias3;
    /**
     * OnPrimaryTint has two aliases, colorOnPrimaryTintAlias and colorOnPrimaryTintAlias2, the
     * second declared near the end of the class.
     */
    public static final ArdColorsKeyTokens colorOnPrimaryTint = ArdColorsKeyTokens.OnPrimaryTint;
    public static final ArdColorsKeyTokens colorOnPrimaryTintAlias = colorOnPrimaryTint;
    public static final ArdColorsKeyTokens colorOnPrimary = ArdColorsKeyTokens.OnPrimary;
    public static final ArdColorsKeyTokens colorOnPrimaryAlias = colorOnPrimary;
    public static final ArdColorsKeyTokens colorShadowAlias3 = colorShadowAlias2;
    /**
     * PrimaryVariant and its two aliases; the pressed state layer that follows is a separate
     * constant.
     */
    public static final ArdColorsKeyTokens colorPrimaryVariant = ArdColorsKeyTokens.PrimaryVariant;
    public static final ArdColorsKeyTokens colorPrimaryVariantAlias = colorPrimaryVariant;
    public static final ArdColorsKeyTokens colorPrimaryVariantAlias2 = colorPrimaryVariantAlias;
    public static final ArdColorsKeyTokens colorStateLayerPrimaryVariantPressed = ArdColorsKeyTokens.StateLayerPrimaryVariantPressed;
    public static final ArdColorsKeyTokens colorOutlineAlias5 = colorOutlineAlias4;
    public static final ArdColorsKeyTokens colorOutlineAlias6 = colorOutlineAlias5;
    public static final ArdColorsKeyTokens colorOnPrimaryVariantTint = ArdColorsKeyTokens.OnPrimaryVariantTint;
    public static final ArdColorsKeyTokens colorOnPrimaryVariantTintAlias = colorOnPrimaryVariantTint;
    public static final ArdColorsKeyTokens colorOnPrimaryVariant = ArdColorsKeyTokens.OnPrimaryVariant;
    public static final ArdColorsKeyTokens colorOnPrimaryVariantAlias = colorOnPrimaryVariant;
    public static final ArdColorsKeyTokens colorShadowAlias4 = colorShadowAlias3;
    public static final ArdColorsKeyTokens colorSecondaryVariantAlias5 = colorSecondaryVariantAlias4;
    public static final ArdColorsKeyTokens colorSecondaryVariantAlias6 = colorSecondaryVariantAlias5;
    public static final ArdColorsKeyTokens colorSecondaryVariantAlias7 = colorSecondaryVariantAlias6;
    public static final ArdColorsKeyTokens colorStateLayerSecondaryPressedAlias = colorStateLayerSecondaryPressed;
    public static final ArdColorsKeyTokens colorOutlineAlias7 = colorOutlineAlias6;
    public static final ArdColorsKeyTokens colorOutlineAlias8 = colorOutlineAlias7;
    public static final ArdColorsKeyTokens colorOnSecondaryVariantTintAlias2 = colorOnSecondaryVariantTintAlias;
    public static final ArdColorsKeyTokens colorOnSecondaryVariantTintAlias3 = colorOnSecondaryVariantTintAlias2;
    public static final ArdColorsKeyTokens colorOnSecondaryVariantAlias4 = colorOnSecondaryVariantAlias3;
    public static final ArdColorsKeyTokens colorOnSecondaryVariantAlias5 = colorOnSecondaryVariantAlias4;
    /**
     * Second corner-radius token; it differs from cornerRadiusBase999.
     */
    public static final ArdCornerRadiusKeyTokens cornerRadiusButtonSquare = ArdCornerRadiusKeyTokens.SpecificsButtonSquare;
    public static final ArdColorsKeyTokens colorShadowAlias5 = colorShadowAlias4;
    public static final ArdBorderKeyTokens borderButtonTabBottom = ArdBorderKeyTokens.SpecificsButtonTabBottom;
    /**
     * Built from a different int argument than the colorWhiteLong fields, so its long differs from
     * theirs. colorDarkLong below is built from a third argument.
     */
    public static final long colorTintLong = ColorKt.Color(6724095);

    static {
        ColorKt.Color(2372432);
        ColorKt.Color(6724095);
    }

    public static final long colorDarkLong = ColorKt.Color(2372432);

    static {
        ColorKt.Color(6724095);
    }

    public static final ArdColorsKeyTokens colorPrimaryAlias5 = colorPrimaryAlias4;

    static {
        ColorKt.Color(16777215);
        ColorKt.Color(16777215);
    }

    public static final long colorWhiteLong4 = ColorKt.Color(16777215);

    static {
        ColorKt.Color(16777215);
    }

    public static final ArdColorsKeyTokens colorOnPrimaryTintAlias2 = colorOnPrimaryTintAlias;
    public static final ArdColorsKeyTokens colorOnSurface = ArdColorsKeyTokens.OnSurface;
    public static final ArdColorsKeyTokens colorOnSurfaceAlias = colorOnSurface;
    /**
     * colorOnSurfaceTintAlias through colorOnSurfaceTintAlias5 form the last alias chain; every
     * link equals OnSurfaceTint.
     */
    public static final ArdColorsKeyTokens colorOnSurfaceTint = ArdColorsKeyTokens.OnSurfaceTint;
    public static final ArdColorsKeyTokens colorOnSurfaceTintAlias = colorOnSurfaceTint;
    public static final ArdColorsKeyTokens colorOnSurfaceTintAlias2 = colorOnSurfaceTintAlias;
    public static final ArdColorsKeyTokens colorOnSurfaceTintAlias3 = colorOnSurfaceTintAlias2;
    public static final ArdColorsKeyTokens colorOnSurfaceTintAlias4 = colorOnSurfaceTintAlias3;
    public static final ArdColorsKeyTokens colorOnSurfaceTintAlias5 = colorOnSurfaceTintAlias4;
}
