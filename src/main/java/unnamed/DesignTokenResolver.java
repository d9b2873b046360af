/*
 * Supplies a full set of design token values to a Compose subtree through thirteen static
 * composition locals, and reads single tokens back out of them. ProvideThemeSetting turns a
 * ThemeSetting, an optional color set and a scale into concrete token sets. It picks each set from
 * presets by the setting and by whether the current locale equals LocaleConstants.DEFAULT,
 * remembers each between recompositions, and composes a ThemeContentLambda holding them.
 * ProvideThemeValues takes ready-made sets and binds each one to its local, together with a ripple
 * indication, a dark flag of false and a few shared helpers. Ten value methods each consume one
 * local and pick the field named by an enum key; for the dimension sets they also multiply by the
 * float in scaleKey.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambda;

import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import de.dradefen.apps.ui.design.system.tokens.ArdBorderKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdLayerBlurKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdOpacityKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdShadowKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Provides the design token sets through composition locals and resolves single key tokens
 * against the currently provided sets.
 */
public abstract class DesignTokenResolver {
    /**
     * Every local here is static, so a read is not tracked per reader: providing a different
     * instance recomposes all content under the provider. When no provider encloses a reader,
     * consume falls back to the local's ThemeValueDefaults factory. The thirteen factories differ
     * only in the byte passed to ThemeValueDefaults. ProvideThemeValues provides all thirteen at
     * once.
     */
    public static final ProvidableCompositionLocal cornerRadiusKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 10));
    /**
     * Filled by ProvideThemeValues with the component set; none of the value methods below reads
     * it.
     */
    public static final ProvidableCompositionLocal componentKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 17));
    /**
     * Read by opacityValue, which returns its fields without applying scale.
     */
    public static final ProvidableCompositionLocal opacityKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 18));
    /**
     * Read by layerBlurValue, whose only key is BaseBlur120; the value is not scaled.
     */
    public static final ProvidableCompositionLocal layerBlurKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 19));
    /**
     * Receives the layer offset set in ProvideThemeValues; no method here reads it back.
     */
    public static final ProvidableCompositionLocal layerOffsetKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 20));
    /**
     * Read by shadowValue, which multiplies both blur and offset fields by the same scale.
     */
    public static final ProvidableCompositionLocal shadowKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 21));
    /**
     * Read by spacingValue for gaps and paddings, each multiplied by scale.
     */
    public static final ProvidableCompositionLocal spacingKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 22));
    /**
     * Read by layoutGridValue; its widths, gaps, gutters and margins are all scaled.
     */
    public static final ProvidableCompositionLocal layoutGridKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 11));
    /**
     * Read by borderValue; its base, fixed and component-specific widths are all scaled.
     */
    public static final ProvidableCompositionLocal borderKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 12));
    /**
     * Read by sizingValue for heights and widths, each multiplied by scale.
     */
    public static final ProvidableCompositionLocal sizingKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 13));
    /**
     * Read by colorValue, which hands the whole ColorTokens set to KidsPalettes.resolveColor
     * instead of switching on the key here.
     */
    public static final ProvidableCompositionLocal colorKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 14));
    /**
     * Holds a boxed float used as the multiplier by borderValue, layoutGridValue, shadowValue,
     * sizingValue, spacingValue and cornerRadiusValue. Those methods cast the value to Number, so
     * anything provided here must be numeric. ProvideThemeSetting passes 1.0 when its scale
     * argument is left out.
     */
    public static final ProvidableCompositionLocal scaleKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 15));
    /**
     * Read by typographyValue, which returns the stored TextStyle without any scaling.
     */
    public static final ProvidableCompositionLocal typographyKey = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 16));

    /**
     * Binds each given token set to its local and composes content inside them. The composer and
     * changedFlags come last, as in every composable; changedFlags carries what the caller already
     * knows about which arguments changed, three bits per argument, and is merged into the local
     * flag word below. When nothing changed and the runtime allows skipping, no providers are
     * built and content is not invoked on this pass.
     */
    public static final void ProvideThemeValues(ArdTypography typography, ColorTokens colors, ArdCornerRadius cornerRadius, BorderTokens border, ShadowTokens shadow, SpacingTokens spacing, SizingTokens sizing, LayerBlurTokens layerBlur, LayerOffsetTokens layerOffset, LayoutGridTokens layoutGrid, ComponentTokens component, OpacityTokens opacity, float scale, WordingResolver wordingResolver, ExtraTokens extra, ComposableLambda content, Composer composer, int changedFlags) {
        Composer composerImpl = composer;
        // Opens a restartable group whose integer key identifies this call site to the composer.
        // Both the executing path and the skip path close it with endRestartGroup below, so the
        // group structure is the same on either path.
        composerImpl.startRestartGroup(-1142766037);
        // Per parameter slot: 4/2 = changed/unchanged, shifted by 3 bits for each following parameter
        int dirty = changedFlags | (composerImpl.changed(typography) ? 4 : 2);
        // Each further argument takes the next three bits: colors uses 32 or 16, cornerRadius 256
        // or 128, and so on up to layoutGrid at 536870912 or 268435456. Ten arguments thus fill
        // bits 1 to 30 of dirty, leaving bit 0 for the caller's flag.
        dirty |= composerImpl.changed(colors) ? 32 : 16;
        dirty |= composerImpl.changed(cornerRadius) ? 256 : 128;
        dirty |= composerImpl.changed(border) ? 2048 : 1024;
        dirty |= composerImpl.changed(shadow) ? 16384 : 8192;
        dirty |= composerImpl.changed(spacing) ? 131072 : 65536;
        dirty |= composerImpl.changed(sizing) ? 1048576 : 524288;
        dirty |= composerImpl.changed(layerBlur) ? 8388608 : 4194304;
        dirty |= composerImpl.changed(layerOffset) ? 67108864 : 33554432;
        dirty |= composerImpl.changed(layoutGrid) ? 536870912 : 268435456;
        // The six remaining arguments don't fit in the same int, so they start again at bit 1 of a
        // second word. wordingResolver and content are compared with changedInstance, which checks
        // identity, while the others use changed, which compares with equals. Bit 12 is set on
        // every pass alongside these results.
        int dirty2 = 0x1000 | (composerImpl.changed(component) ? 4 : 2) | (composerImpl.changed(opacity) ? 32 : 16)
                | (composerImpl.changed(scale) ? 256 : 128) | (composerImpl.changedInstance(wordingResolver) ? 2048 : 1024)
                | (composerImpl.changed(extra) ? 16384 : 8192) | (composerImpl.changedInstance(content) ? 131072 : 65536);
        // Runs the body unless every checked slot reports unchanged. The mask 0x12492493 keeps bit
        // 0 and the low bit of each of the ten slots; the masked value equals 306783378 only when
        // all ten low bits are set and bit 0 is clear. The second word is checked the same way
        // with 0x12493 against 74898 for its six slots. For example, a changed colors sets 32
        // instead of 16, bit 4 drops out of the masked value, the comparison fails and the
        // providers are rebuilt.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898, dirty & 1)) {
            // Remembers ScopeHolderDefaults.DEFAULT in this group's slot. On the first composition
            // the slot reads as the Empty marker, so the default is stored; later passes get the
            // stored object back, and the same holder is provided to
            // SharedConfigHolder.sharedInstance each time.
            Object resolver = composerImpl.rememberedValue();
            if (resolver == Composer.Companion.getEmpty()) {
                resolver = ScopeHolderDefaults.DEFAULT;
                composerImpl.updateRememberedValue(resolver);
            }
            // Eighteen values are provided in one call: the thirteen token locals, plus the
            // indication, the dark flag, the shared holder, the wording resolver and the extra
            // set. The array length has to match the entries filled below, since each index from 0
            // to 17 is written exactly once.
            androidx.compose.runtime.ProvidedValue[] providedValues = new androidx.compose.runtime.ProvidedValue[18];
            ScopeHolder scopeHolder = (ScopeHolder) resolver;
            // The ripple from ComposeJavaBridges.defaultRipple() becomes the indication that
            // clickable content below picks up by default.
            providedValues[0] = IndicationKt.getLocalIndication().provides(ComposeJavaBridges.defaultRipple());
            // The dark flag is always provided as false here, whichever colors are passed, so
            // content reading ColorLocals.isDark sees false under every color set this method
            // provides.
            providedValues[1] = ColorLocals.isDark.provides(Boolean.FALSE);
            providedValues[2] = typographyKey.provides(typography);
            // The remembered holder is provided on every pass; because it is remembered, the
            // provided instance stays the same across recompositions and does not by itself
            // invalidate content.
            providedValues[3] = SharedConfigHolder.sharedInstance.provides(scopeHolder);
            providedValues[4] = colorKey.provides(colors);
            providedValues[5] = cornerRadiusKey.provides(cornerRadius);
            providedValues[6] = borderKey.provides(border);
            providedValues[7] = shadowKey.provides(shadow);
            providedValues[8] = spacingKey.provides(spacing);
            providedValues[9] = layerBlurKey.provides(layerBlur);
            providedValues[10] = layerOffsetKey.provides(layerOffset);
            providedValues[11] = layoutGridKey.provides(layoutGrid);
            providedValues[12] = sizingKey.provides(sizing);
            providedValues[13] = componentKey.provides(component);
            providedValues[14] = opacityKey.provides(opacity);
            // The float is boxed on the way in and read back by the value methods as a Number
            // before multiplying.
            providedValues[15] = scaleKey.provides(scale);
            // The wording resolver is bound to ConstantsHolder.codec, so content looks it up
            // through that local.
            providedValues[16] = ConstantsHolder.codec.provides(wordingResolver);
            // The extra set is bound to ExtraTokenLocals.localExtraTokens, outside the thirteen
            // locals declared in this class.
            providedValues[17] = ExtraTokenLocals.localExtraTokens.provides(extra);
            // Content runs inside all eighteen providers. Shifting the second word right by 12 and
            // masking with 0x70 moves content's three bits from bits 16 to 18 into bits 4 to 6,
            // the slot of the provider's content parameter, so the provider can skip unchanged
            // content too. A changed content flag of 131072 becomes 32; an unchanged 65536 becomes
            // 16.
            CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) content, composerImpl, dirty2 >> 12 & 0x70);
        } else {
            // With nothing changed and skipping allowed, the group's stored output is reused and
            // content is not invoked.
            composerImpl.skipToGroupEnd();
        }
        // Closes the group opened at the top; the returned scope is null when the runtime needs no
        // restart callback for it.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Stores a ThemeContentLambda holding all sixteen arguments plus the original
            // changedFlags, which the runtime calls to recompose this group alone when it is
            // invalidated. It keeps the caller's flags, not the merged dirty words. This
            // constructor takes seventeen values, unlike the sixteen-value one used in
            // ProvideThemeSetting.
            scopeUpdateScope.updateScope(new ThemeContentLambda(typography, colors, cornerRadius, border, shadow, spacing, sizing, layerBlur, layerOffset, layoutGrid, component, opacity, scale, wordingResolver, extra, content, changedFlags));
        }
    }

    /**
     * Resolves every token set for one ThemeSetting and composes content with them. defaultFlags
     * marks left-out optional arguments: bit 1 (value 2) for colorTokens and bit 2 (value 4) for
     * scale. A left-out colorTokens means the color set is picked from the setting; a left-out
     * scale becomes 1.0. Each picked set is remembered in its own slot and rebuilt only when its
     * inputs change.
     */
    public static final void ProvideThemeSetting(ThemeSetting setting, ColorTokens colorTokens, float scale, ComposableLambda content, Composer composer, int changedFlags, int defaultFlags) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-559702626);
        int dirty;
        // If the caller already stated setting's state in bits 1 and 2 of changedFlags, that state
        // is kept. Otherwise the ordinal is compared, so two passes with the same enum constant
        // count as unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composerImpl.changed(setting.ordinal()) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // Non-zero when colorTokens was left out. It is tested again inside the defaults block to
        // replace the argument with null.
        int colorTokensDefault = defaultFlags & 2;
        int dirty2;
        ColorTokens colorTokens2;
        if (colorTokensDefault != 0) {
            // A left-out argument is marked with both bits of its slot (0x30), so it counts as
            // unchanged and changed() is not called for it.
            dirty2 = dirty | 0x30;
            colorTokens2 = colorTokens;
        } else {
            colorTokens2 = colorTokens;
            // A passed colorTokens is compared with equals; a different but equal set counts as
            // unchanged.
            dirty2 = dirty | (composerImpl.changed(colorTokens) ? 32 : 16);
        }
        // 0x580 sets bits 7, 8 and 10: the first two fill scale's slot and the third is the low
        // bit of content's slot. Neither scale nor content is compared, so setting, colorTokens
        // and the caller's flags alone decide whether the body runs.
        int dirty3 = dirty2 | 0x580;
        // Skips unless a checked slot lacks its low bit. Mask 0x2493 takes bit 0 and the low bits
        // of slots 0 to 4, and 9362 is those low bits without bit 0. For example, when
        // setting.ordinal() changed, bits 1 to 3 hold 4, bit 1 is clear, the masked value differs
        // from 9362 and the body runs.
        if (composerImpl.shouldExecute((dirty3 & 0x2493) != 9362, dirty3 & 1)) {
            // Default argument values are resolved inside a defaults group, so getDefaultsInvalid
            // can report whether results from a previous pass still hold.
            composerImpl.startDefaults();
            int dirty4;
            // With bit 0 set and defaults still valid, the defaults from the previous pass are
            // kept by skipping the group, and scale keeps the passed value. Otherwise a defaulted
            // colorTokens becomes null, and a defaulted scale is set to 1.0. Both
            // branches clear bits 10 to 12 of the flags.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty4 = dirty3 & ~0x1c00;
            } else {
                if (colorTokensDefault != 0) {
                    // Null routes the color choice to the setting-based presets below.
                    colorTokens2 = null;
                }
                dirty4 = dirty3 & ~0x1c00;
                if ((defaultFlags & 4) != 0) {
                    // The argument itself is overwritten, so the ThemeContentLambda and the
                    // restart lambda both receive 1.0.
                    scale = 1.0F;
                }
            }
            composerImpl.endDefaults();
            // The Empty marker is fetched once and compared with every rememberedValue() below; a
            // slot holding it has never been written.
            Object empty = Composer.Companion.getEmpty();
            ColorTokens colors;
            // Null means the caller left colors to the setting, whether by passing null or by
            // leaving the argument out. A non-null colorTokens is used as given and never stored.
            if (colorTokens2 == null) {
                // The two branches open groups with different keys, so switching between passed
                // and preset colors discards the other branch's slots instead of reading them with
                // the wrong meaning. The empty group on the else side keeps the two shapes apart.
                composerImpl.startReplaceGroup(-1037626576);
                // Equals 1 only when bits 1 to 3 of the flags hold exactly 4, the changed state of
                // setting. With 2, the unchanged state, a stored preset is reused as long as the
                // slot was written before.
                int settingChanged = (dirty4 & 0xe) == 4 ? 1 : 0;
                Object rememberedColors = composerImpl.rememberedValue();
                if (settingChanged != 0 || rememberedColors == empty) {
                    // Each of the six named settings maps to one color set: the kids ones are
                    // built by calls into KidsPalettes, the others are ColorTokenPresets
                    // constants. A setting not named in these cases goes to
                    // WhenFailures.noBranchMatched(), and the method returns without storing a
                    // value.
                    switch (setting) {
                        case AudiothekDark:
                            rememberedColors = ColorTokenPresets.AUDIOTHEK_DARK;
                            break;
                        case AudiothekLight:
                            rememberedColors = ColorTokenPresets.AUDIOTHEK_LIGHT;
                            break;
                        case MediathekDark:
                            rememberedColors = ColorTokenPresets.MEDIATHEK_DARK;
                            break;
                        case KidsPreSchool:
                            rememberedColors = KidsPalettes.preSchoolColors();
                            break;
                        case KidsSchool:
                            rememberedColors = KidsPalettes.schoolColors();
                            break;
                        case KidsPreTeens:
                            rememberedColors = KidsPalettes.preTeensColors();
                            break;
                        default:
                            WhenFailures.noBranchMatched();
                            return;
                    }
                    // Stored only after a preset is picked, so the next pass with an unchanged
                    // setting reads the same object back.
                    composerImpl.updateRememberedValue(rememberedColors);
                }
                colors = (ColorTokens) rememberedColors;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1003303615);
                composerImpl.endReplaceGroup();
                colors = colorTokens2;
            }
            // Every token set below except the wording resolver and the setting holder depends on
            // this flag. Comparing the current locale with LocaleConstants.DEFAULT on each pass
            // lets a locale change swap all those sets at once.
            boolean isDefaultLocale = ReflectionHelper.getCurrentLocale(composerImpl).equals(LocaleConstants.DEFAULT);
            // changed() takes a slot of its own, so this call and every later changed() and
            // rememberedValue() must run in the same order on every pass. A call that ran only
            // sometimes would shift the slots of everything after it.
            boolean localeChanged = composerImpl.changed(isDefaultLocale);
            int settingBits = dirty4 & 0xe;
            // Both sides are evaluated, so typography is rebuilt on a locale flip or on a changed
            // setting. For example, an unchanged locale with settingBits of 2 gives false, and the
            // stored set is kept.
            boolean typographyInvalid = localeChanged | settingBits == 4;
            Object rememberedTypography = composerImpl.rememberedValue();
            if (typographyInvalid || rememberedTypography == empty) {
                // Six cases: the flag picks one of two families of presets, and the setting
                // narrows to kids, Audiothek or the rest. isKids is tested before isAudiothek, so
                // a setting for which both hold gets the kids preset.
                if (isDefaultLocale && setting.isKids()) {
                    rememberedTypography = ThemePresets.localeKidsTypography();
                } else if (isDefaultLocale && setting.isAudiothek()) {
                    rememberedTypography = StylePresets.localeAudiothekTypography();
                } else if (isDefaultLocale) {
                    rememberedTypography = StylePresets.lightPalette();
                } else if (setting.isKids()) {
                    rememberedTypography = ThemePresets.kidsTypography();
                } else if (setting.isAudiothek()) {
                    rememberedTypography = StylePresets.audiothekTypography();
                } else {
                    rememberedTypography = StylePresets.darkPalette();
                }
                composerImpl.updateRememberedValue(rememberedTypography);
            }
            ArdTypography typography = (ArdTypography) rememberedTypography;
            // Builds a three-slot flag word for the corner radius test: setting's bits in 1 to 3,
            // 0x30 in bits 4 to 6 for the fixed false value, and an empty slot in bits 7 to 9 for
            // isDefaultLocale.
            int cornerBits = settingBits | 0x30;
            // A state of 4 counts as changed at once; a state whose bits xor 6 exceed 4, such as 0
            // or 8, is settled by comparing the ordinal. Example: settingBits 4 gives 4 ^ 6 = 2,
            // not above 4, but 4 & 6 = 4, so the term is 1. settingBits 2 gives 2 ^ 6 = 4 and 2 &
            // 6 = 2, so the term is 0 and changed is not called.
            int settingOrdinalInvalid = (cornerBits & 0xe ^ 6) > 4 && composerImpl.changed(setting.ordinal()) || (cornerBits & 6) == 4 ? 1 : 0;
            // Bits 7 to 9 of cornerBits are always zero, so 0 ^ 0x180 = 384 exceeds 256 and
            // changed(isDefaultLocale) is called on every pass, keeping its slot in step. The
            // three terms are ORed, so any one of them forces a rebuild.
            int cornerRadiusInvalid = ((cornerBits & 0x70 ^ 0x30) > 32 && composerImpl.changed(false) || (cornerBits & 0x30) == 32 ? 1 : 0) | settingOrdinalInvalid
                    | ((cornerBits & 0x380 ^ 0x180) > 256 && composerImpl.changed(isDefaultLocale) || (cornerBits & 0x180) == 256 ? 1 : 0);
            Object rememberedCornerRadius = composerImpl.rememberedValue();
            // Rebuilt when any term above is 1, or when the slot was never written.
            if (cornerRadiusInvalid != 0 || rememberedCornerRadius == empty) {
                // The flag is tested first, then the setting. Every inline set shares its first
                // nine arguments, 0, 2, 4, 8, 12, 16, 24, 32 and 999. Each set for a non-default
                // locale matches the default-locale set for the same setting except in the 23rd
                // argument, 60 instead of 40. MediathekDark is the exception: on the
                // default-locale side it comes from ComposeSupport.mediathekCornerRadius().
                if (isDefaultLocale) {
                    switch (setting) {
                        case MediathekDark:
                            rememberedCornerRadius = ComposeSupport.mediathekCornerRadius();
                            break;
                        case KidsPreSchool:
                            rememberedCornerRadius = new ArdCornerRadius(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 999.0F, 0.0F, 16.0F, 16.0F, 16.0F, 16.0F, 8.0F, 16.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 999.0F, 40.0F, 2.0F, 40.0F, 24.0F, 16.0F, 0.0F, 16.0F, 4.0F);
                            break;
                        case KidsSchool:
                            // Identical argument for argument to the KidsPreSchool set just above.
                            rememberedCornerRadius = new ArdCornerRadius(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 999.0F, 0.0F, 16.0F, 16.0F, 16.0F, 16.0F, 8.0F, 16.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 999.0F, 40.0F, 2.0F, 40.0F, 24.0F, 16.0F, 0.0F, 16.0F, 4.0F);
                            break;
                        case KidsPreTeens:
                            // Differs from the two other kids sets in the 11th to 15th and 26th
                            // and 27th arguments, which take smaller values.
                            rememberedCornerRadius = new ArdCornerRadius(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 999.0F, 0.0F, 8.0F, 16.0F, 8.0F, 16.0F, 4.0F, 16.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 999.0F, 40.0F, 2.0F, 40.0F, 16.0F, 8.0F, 0.0F, 16.0F, 4.0F);
                            break;
                        default:
                            // Every setting without its own case, including both Audiothek
                            // settings, gets this set; unlike the color switch there is no failure
                            // branch here.
                            rememberedCornerRadius = new ArdCornerRadius(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 999.0F, 0.0F, 4.0F, 999.0F, 8.0F, 4.0F, 2.0F, 4.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 999.0F, 40.0F, 999.0F, 40.0F, 0.0F, 4.0F, 4.0F, 8.0F, 2.0F);
                            break;
                    }
                } else {
                    switch (setting) {
                        case MediathekDark:
                            // Built inline on this side, unlike the default-locale MediathekDark
                            // case, and differs from the catch-all set below in more than the 23rd
                            // argument.
                            rememberedCornerRadius = new ArdCornerRadius(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 999.0F, 0.0F, 4.0F, 4.0F, 8.0F, 4.0F, 2.0F, 4.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 999.0F, 60.0F, 2.0F, 40.0F, 0.0F, 8.0F, 8.0F, 8.0F, 4.0F);
                            break;
                        case KidsPreSchool:
                            rememberedCornerRadius = new ArdCornerRadius(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 999.0F, 0.0F, 16.0F, 16.0F, 16.0F, 16.0F, 8.0F, 16.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 999.0F, 60.0F, 2.0F, 40.0F, 24.0F, 16.0F, 0.0F, 16.0F, 4.0F);
                            break;
                        case KidsSchool:
                            // Identical to the non-default KidsPreSchool set just above.
                            rememberedCornerRadius = new ArdCornerRadius(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 999.0F, 0.0F, 16.0F, 16.0F, 16.0F, 16.0F, 8.0F, 16.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 999.0F, 60.0F, 2.0F, 40.0F, 24.0F, 16.0F, 0.0F, 16.0F, 4.0F);
                            break;
                        case KidsPreTeens:
                            rememberedCornerRadius = new ArdCornerRadius(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 999.0F, 0.0F, 8.0F, 16.0F, 8.0F, 16.0F, 4.0F, 16.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 999.0F, 60.0F, 2.0F, 40.0F, 16.0F, 8.0F, 0.0F, 16.0F, 4.0F);
                            break;
                        default:
                            // The catch-all for the non-default locale; it matches the
                            // default-locale catch-all apart from 60 in the 23rd argument.
                            rememberedCornerRadius = new ArdCornerRadius(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 999.0F, 0.0F, 4.0F, 999.0F, 8.0F, 4.0F, 2.0F, 4.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 999.0F, 60.0F, 999.0F, 40.0F, 0.0F, 4.0F, 4.0F, 8.0F, 2.0F);
                            break;
                    }
                }
                // Stored only when rebuilt, so an unchanged setting and locale keep the same
                // ArdCornerRadius instance.
                composerImpl.updateRememberedValue(rememberedCornerRadius);
            }
            ArdCornerRadius cornerRadius = (ArdCornerRadius) rememberedCornerRadius;
            // The typography rule, a locale flip or a changed setting, also decides spacing,
            // layout grid, opacity, sizing, component, border, shadow, layer blur and layer offset
            // in turn. Each keeps its own remembered slot, read in this fixed order.
            boolean spacingInvalid = composerImpl.changed(isDefaultLocale) | settingBits == 4;
            Object rememberedSpacing = composerImpl.rememberedValue();
            if (spacingInvalid || rememberedSpacing == empty) {
                // The same six-way choice as typography: kids before Audiothek, each with one
                // preset per locale family.
                if (isDefaultLocale && setting.isKids()) {
                    rememberedSpacing = UtilsHelper.createSpacingScale1();
                } else if (isDefaultLocale && setting.isAudiothek()) {
                    rememberedSpacing = AudiothekSpacingPresets.audiothekSpacingDefault();
                } else if (isDefaultLocale) {
                    rememberedSpacing = AudiothekSpacingPresets.defaultSpacingScale();
                } else if (setting.isKids()) {
                    rememberedSpacing = UtilsHelper.createSpacingScale2();
                } else if (setting.isAudiothek()) {
                    rememberedSpacing = AudiothekSpacingPresets.audiothekSpacing();
                } else {
                    rememberedSpacing = AudiothekSpacingPresets.compactSpacingScale();
                }
                composerImpl.updateRememberedValue(rememberedSpacing);
            }
            SpacingTokens spacing = (SpacingTokens) rememberedSpacing;
            boolean layoutGridInvalid = composerImpl.changed(isDefaultLocale) | settingBits == 4;
            Object rememberedLayoutGrid = composerImpl.rememberedValue();
            // Layout grid presets follow the same six-way choice; layoutGridValue later multiplies
            // whichever set is chosen by scale.
            if (layoutGridInvalid || rememberedLayoutGrid == empty) {
                if (isDefaultLocale && setting.isKids()) {
                    rememberedLayoutGrid = UtilsHelper.kidsDefaultLayoutGrid();
                } else if (isDefaultLocale && setting.isAudiothek()) {
                    rememberedLayoutGrid = UtilsHelper.defaultCompactDimens();
                } else if (isDefaultLocale) {
                    rememberedLayoutGrid = UtilsHelper.compactDimens();
                } else if (setting.isKids()) {
                    rememberedLayoutGrid = UtilsHelper.kidsCompactLayoutGrid();
                } else if (setting.isAudiothek()) {
                    rememberedLayoutGrid = UtilsHelper.defaultTabletDimens();
                } else {
                    rememberedLayoutGrid = UtilsHelper.tabletDimens();
                }
                composerImpl.updateRememberedValue(rememberedLayoutGrid);
            }
            LayoutGridTokens layoutGrid = (LayoutGridTokens) rememberedLayoutGrid;
            // Here the setting test comes first, and the non-short-circuit operator still calls
            // changed(isDefaultLocale) when that test is true. A short-circuit operator would skip
            // the call on a setting change, leave that slot unwritten and shift every slot after
            // it.
            boolean opacityInvalid = settingBits == 4 | composerImpl.changed(isDefaultLocale);
            Object rememberedOpacity = composerImpl.rememberedValue();
            // The six opacity presets are picked exactly like the sets above; opacityValue returns
            // their fields unscaled.
            if (opacityInvalid || rememberedOpacity == empty) {
                if (isDefaultLocale && setting.isKids()) {
                    rememberedOpacity = OpacityHolder.kidsOpacity();
                } else if (isDefaultLocale && setting.isAudiothek()) {
                    rememberedOpacity = ThemePresets.audiothekOpacity();
                } else if (isDefaultLocale) {
                    rememberedOpacity = ThemePresets.defaultInsets();
                } else if (setting.isKids()) {
                    rememberedOpacity = OpacityHolder.kidsOpacityDefault();
                } else if (setting.isAudiothek()) {
                    rememberedOpacity = ThemePresets.audiothekOpacityDefault();
                } else {
                    rememberedOpacity = ThemePresets.defaultPadding();
                }
                composerImpl.updateRememberedValue(rememberedOpacity);
            }
            OpacityTokens opacity = (OpacityTokens) rememberedOpacity;
            // Sizing follows the same rule and choice; sizingValue scales every field it reads,
            // fixed ones included.
            boolean sizingInvalid = composerImpl.changed(isDefaultLocale) | settingBits == 4;
            Object rememberedSizing = composerImpl.rememberedValue();
            if (sizingInvalid || rememberedSizing == empty) {
                if (isDefaultLocale && setting.isKids()) {
                    rememberedSizing = ByteOrder2.kidsSizing();
                } else if (isDefaultLocale && setting.isAudiothek()) {
                    rememberedSizing = ColumnComposable.audiothekSizing();
                } else if (isDefaultLocale) {
                    rememberedSizing = MediaComposable.sizing();
                } else if (setting.isKids()) {
                    rememberedSizing = ByteOrder2.kidsSizingDefault();
                } else if (setting.isAudiothek()) {
                    rememberedSizing = ColumnComposable.audiothekSizingDefault();
                } else {
                    rememberedSizing = MediaComposable.sizingDefault();
                }
                composerImpl.updateRememberedValue(rememberedSizing);
            }
            SizingTokens sizing = (SizingTokens) rememberedSizing;
            boolean componentInvalid = composerImpl.changed(isDefaultLocale) | settingBits == 4;
            Object rememberedComponent = composerImpl.rememberedValue();
            // The component set is chosen the same way and provided through componentKey, though
            // no value method here reads it.
            if (componentInvalid || rememberedComponent == empty) {
                if (isDefaultLocale && setting.isKids()) {
                    rememberedComponent = ComposeSupport.kidsComponent();
                } else if (isDefaultLocale && setting.isAudiothek()) {
                    rememberedComponent = ComponentPresets.audiothekComponent();
                } else if (isDefaultLocale) {
                    rememberedComponent = ComponentPresets.buildConfigA();
                } else if (setting.isKids()) {
                    rememberedComponent = ComposeSupport.kidsComponentDefault();
                } else if (setting.isAudiothek()) {
                    rememberedComponent = ComponentPresets.audiothekComponentDefault();
                } else {
                    rememberedComponent = ComponentPresets.buildConfigB();
                }
                composerImpl.updateRememberedValue(rememberedComponent);
            }
            ComponentTokens component = (ComponentTokens) rememberedComponent;
            boolean borderInvalid = composerImpl.changed(isDefaultLocale) | settingBits == 4;
            Object rememberedBorder = composerImpl.rememberedValue();
            // Border presets use the same six-way choice; borderValue reads them later and
            // multiplies by scale.
            if (borderInvalid || rememberedBorder == empty) {
                if (isDefaultLocale && setting.isKids()) {
                    rememberedBorder = OffsetModifiers.kidsBorder();
                } else if (isDefaultLocale && setting.isAudiothek()) {
                    rememberedBorder = DoubleBits.createIdentityMatrix();
                } else if (isDefaultLocale) {
                    rememberedBorder = DoubleBits.border();
                } else if (setting.isKids()) {
                    rememberedBorder = OffsetModifiers.kidsBorderDefault();
                } else if (setting.isAudiothek()) {
                    rememberedBorder = DoubleBits.createDefaultMatrix();
                } else {
                    rememberedBorder = DoubleBits.borderDefault();
                }
                composerImpl.updateRememberedValue(rememberedBorder);
            }
            BorderTokens border = (BorderTokens) rememberedBorder;
            boolean shadowInvalid = composerImpl.changed(isDefaultLocale) | settingBits == 4;
            Object rememberedShadow = composerImpl.rememberedValue();
            // Shadow presets follow the same six-way choice; shadowValue scales both blur and
            // offset fields of the chosen set.
            if (shadowInvalid || rememberedShadow == empty) {
                if (isDefaultLocale && setting.isKids()) {
                    rememberedShadow = ComponentPresets.kidsShadow();
                } else if (isDefaultLocale && setting.isAudiothek()) {
                    rememberedShadow = StylePresets.defaultSpacing();
                } else if (isDefaultLocale) {
                    rememberedShadow = StylePresets.shadow();
                } else if (setting.isKids()) {
                    rememberedShadow = ComponentPresets.kidsShadowDefault();
                } else if (setting.isAudiothek()) {
                    rememberedShadow = StylePresets.defaultSpacingAlt();
                } else {
                    rememberedShadow = StylePresets.shadowDefault();
                }
                composerImpl.updateRememberedValue(rememberedShadow);
            }
            ShadowTokens shadow = (ShadowTokens) rememberedShadow;
            boolean layerBlurInvalid = composerImpl.changed(isDefaultLocale) | settingBits == 4;
            Object rememberedLayerBlur = composerImpl.rememberedValue();
            // Four cases only: kids settings have no branch of their own and fall into the
            // default-locale or the general branch like any non-Audiothek setting. With the
            // default locale and a non-Audiothek setting, the blur set is built inline from 120.0.
            if (layerBlurInvalid || rememberedLayerBlur == empty) {
                if (isDefaultLocale && setting.isAudiothek()) {
                    rememberedLayerBlur = ByteOrder2.audiothekLayerBlur();
                } else if (isDefaultLocale) {
                    rememberedLayerBlur = new LayerBlurTokens(120.0F);
                } else if (setting.isAudiothek()) {
                    rememberedLayerBlur = ByteOrder2.audiothekLayerBlurDefault();
                } else {
                    rememberedLayerBlur = ByteOrder2.layerBlurDefault();
                }
                composerImpl.updateRememberedValue(rememberedLayerBlur);
            }
            LayerBlurTokens layerBlur = (LayerBlurTokens) rememberedLayerBlur;
            boolean layerOffsetInvalid = composerImpl.changed(isDefaultLocale) | settingBits == 4;
            Object rememberedLayerOffset = composerImpl.rememberedValue();
            // The same four-case shape as layer blur; the default-locale, non-Audiothek case is
            // built inline from 0.0.
            if (layerOffsetInvalid || rememberedLayerOffset == empty) {
                if (isDefaultLocale && setting.isAudiothek()) {
                    rememberedLayerOffset = ComposeSupport.audiothekLayerOffset();
                } else if (isDefaultLocale) {
                    rememberedLayerOffset = new LayerOffsetTokens(0.0F);
                } else if (setting.isAudiothek()) {
                    rememberedLayerOffset = ComposeSupport.audiothekLayerOffsetDefault();
                } else {
                    rememberedLayerOffset = ComposeSupport.layerOffsetDefault();
                }
                composerImpl.updateRememberedValue(rememberedLayerOffset);
            }
            LayerOffsetTokens layerOffset = (LayerOffsetTokens) rememberedLayerOffset;
            // The Android Context comes from the standard local; the wording resolver depends on
            // it and the setting, not on the locale flag.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The non-short-circuit operator guarantees changed(context) runs even when the
            // setting changed. changed() compares with equals, so a Context that is not equal to
            // the stored one counts as changed.
            boolean wordingResolverInvalid = settingBits == 4 | composerImpl.changed(context);
            Object rememberedWordingResolver = composerImpl.rememberedValue();
            if (wordingResolverInvalid || rememberedWordingResolver == empty) {
                // Built from the raw setting and Context; the stored resolver is replaced only
                // when either of them changes.
                rememberedWordingResolver = new ArdWordingResolver(setting, context);
                composerImpl.updateRememberedValue(rememberedWordingResolver);
            }
            ArdWordingResolver wordingResolver = (ArdWordingResolver) rememberedWordingResolver;
            // The holder depends on the setting alone, so neither locale nor Context rebuilds it.
            int settingHolderInvalid = settingBits == 4 ? 1 : 0;
            Object rememberedSettingHolder = composerImpl.rememberedValue();
            if (settingHolderInvalid != 0 || rememberedSettingHolder == empty) {
                rememberedSettingHolder = new ThemeSettingHolder(setting);
                composerImpl.updateRememberedValue(rememberedSettingHolder);
            }
            ThemeSettingHolder settingHolder = (ThemeSettingHolder) rememberedSettingHolder;
            // Provides the setting under ThemeSettingLocalHolder.INSTANCE, then composes a
            // remembered ThemeContentLambda holding all resolved sets, scale, the wording
            // resolver, the setting holder and content. The setting holder sits where
            // ProvideThemeValues takes its extra set. rememberComposableLambda keeps one lambda
            // instance in its slot across passes and updates the block it runs, so the provider
            // sees the same object while its captured values stay current.
            CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[] {ThemeSettingLocalHolder.INSTANCE.provides(setting)},
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1381416354, true, new ThemeContentLambda(typography, colors, cornerRadius, border, shadow, spacing, sizing, layerBlur, layerOffset, layoutGrid, component, opacity, scale, wordingResolver, settingHolder, content), composerImpl, 54), composerImpl, 56);
        } else {
            // Taken when neither setting, colorTokens nor the caller's flags report a change; no
            // token set is looked at.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers a restart that calls back with setting, colorTokens2, the possibly
            // defaulted scale and the original flags. If the color default was resolved,
            // colorTokens2 is null and defaultFlags still carries bit 1, so a restart picks colors
            // from the setting again.
            scopeUpdateScope.updateScope(new ThemeSettingLambda(setting, colorTokens2, scale, content, changedFlags, defaultFlags));
        }
    }

    /**
     * Returns the border width for one key, taken from the provided border set and multiplied by
     * the current scale; for example a field of 2 with scale 1.5 gives 3. It must run while
     * composing, since both values come from consume on the given Composer.
     */
    public static final float borderValue(ArdBorderKeyTokens tokens, Composer composer) {
        Composer composerImpl = composer;
        // consume yields the nearest provided set, or the ThemeValueDefaults result when no
        // provider encloses the caller.
        BorderTokens borderTokens = (BorderTokens) composerImpl.consume(borderKey);
        float baseValue;
        // Each case copies one float field. The pairing of enum constant to field exists only in
        // these cases, so a new key needs a case here or it lands in the default branch.
        switch (tokens) {
            case BaseBorder00:
                baseValue = borderTokens.baseBorder00;
                break;
            case BaseBorder01:
                baseValue = borderTokens.baseBorder01;
                break;
            case BaseBorder02:
                baseValue = borderTokens.baseBorder02;
                break;
            case BaseBorder04:
                baseValue = borderTokens.baseBorder04;
                break;
            case FixedBorder00:
                baseValue = borderTokens.fixedBorder00;
                break;
            case FixedBorder01:
                baseValue = borderTokens.fixedBorder01;
                break;
            case FixedBorder02:
                baseValue = borderTokens.fixedBorder02;
                break;
            case FixedBorder03:
                baseValue = borderTokens.fixedBorder03;
                break;
            case FixedBorder04:
                baseValue = borderTokens.fixedBorder04;
                break;
            case SpecificsAccordionBase:
                baseValue = borderTokens.specificsAccordionBase;
                break;
            case SpecificsButtonBase:
                baseValue = borderTokens.specificsButtonBase;
                break;
            case SpecificsButtonFocus:
                baseValue = borderTokens.specificsButtonFocus;
                break;
            case SpecificsButtonTabBottom:
                baseValue = borderTokens.specificsButtonTabBottom;
                break;
            case SpecificsBottomBarTop:
                baseValue = borderTokens.specificsBottomBarTop;
                break;
            case SpecificsDropdownBase:
                baseValue = borderTokens.specificsDropdownBase;
                break;
            case SpecificsModalBase:
                baseValue = borderTokens.specificsModalBase;
                break;
            case SpecificsNotificationBase:
                baseValue = borderTokens.specificsNotificationBase;
                break;
            case SpecificsInputIdle:
                baseValue = borderTokens.specificsInputIdle;
                break;
            case SpecificsProfilButtonBase:
                baseValue = borderTokens.specificsProfilButtonBase;
                break;
            case SpecificsPremiumModulRectangle:
                baseValue = borderTokens.specificsPremiumModulRectangle;
                break;
            case SpecificsPremiumTeaserFocus:
                baseValue = borderTokens.specificsPremiumTeaserFocus;
                break;
            case SpecificsStageRectangle:
                baseValue = borderTokens.specificsStageRectangle;
                break;
            case SpecificsStageSlide:
                baseValue = borderTokens.specificsStageSlide;
                break;
            case SpecificsTabGroupBottom:
                baseValue = borderTokens.specificsTabGroupBottom;
                break;
            case SpecificsTeaserBase:
                baseValue = borderTokens.specificsTeaserBase;
                break;
            case SpecificsTeaserFocus:
                baseValue = borderTokens.specificsTeaserFocus;
                break;
            default:
                // Reached only by a key with no case above; if noBranchMatched() returns, the
                // width is 0 and scale is never read.
                WhenFailures.noBranchMatched();
                return 0.0F;
        }
        // Scale is read after the switch, so an unmatched key never consumes scaleKey.
        return ((Number) composerImpl.consume(scaleKey)).floatValue() * baseValue;
    }

    /**
     * Returns the blur for the one supported key straight from the provided set; scale is not
     * applied, so changing scale leaves blur as it is.
     */
    public static final float layerBlurValue(ArdLayerBlurKeyTokens tokens, Composer composer) {
        LayerBlurTokens layerBlurTokens = (LayerBlurTokens) composer.consume(layerBlurKey);
        switch (tokens) {
            case BaseBlur120:
                return layerBlurTokens.baseBlur120;
            default:
                // Any key other than BaseBlur120 reaches this branch and, if noBranchMatched()
                // returns, yields 0.
                WhenFailures.noBranchMatched();
                return 0.0F;
        }
    }

    /**
     * Looks up the grid field for the key and multiplies it by scale; for example, with scale 2 a
     * margin field of 16 becomes 32.
     */
    public static final float layoutGridValue(ArdLayoutGridKeyTokens tokens, Composer composer) {
        Composer composerImpl = composer;
        LayoutGridTokens layoutGridTokens = (LayoutGridTokens) composerImpl.consume(layoutGridKey);
        float baseValue;
        switch (tokens) {
            case SizingWidthPageContentMaxWidth:
                baseValue = layoutGridTokens.sizingWidthPageContentMaxWidth;
                break;
            case SpacingGapHorizontal:
                baseValue = layoutGridTokens.spacingGapHorizontal;
                break;
            case SpacingGapComponentsVertical:
                baseValue = layoutGridTokens.spacingGapComponentsVertical;
                break;
            case SpacingGapComponentsVerticalSmall:
                baseValue = layoutGridTokens.spacingGapComponentsVerticalSmall;
                break;
            case SpacingGapComponentsVerticalLarge:
                baseValue = layoutGridTokens.spacingGapComponentsVerticalLarge;
                break;
            case SpacingGutterBase:
                baseValue = layoutGridTokens.spacingGutterBase;
                break;
            case SpacingMarginBase:
                baseValue = layoutGridTokens.spacingMarginBase;
                break;
            case SpacingMarginLeft:
                baseValue = layoutGridTokens.spacingMarginLeft;
                break;
            case SpacingMarginRight:
                baseValue = layoutGridTokens.spacingMarginRight;
                break;
            case SpacingMarginTop:
                baseValue = layoutGridTokens.spacingMarginTop;
                break;
            case SpacingMarginBottom:
                baseValue = layoutGridTokens.spacingMarginBottom;
                break;
            case SpacingMarginBottomSmall:
                baseValue = layoutGridTokens.spacingMarginBottomSmall;
                break;
            default:
                // A key with no case here gives 0 if noBranchMatched() returns, and scale is not
                // consumed.
                WhenFailures.noBranchMatched();
                return 0.0F;
        }
        // Every grid value, page max width included, is multiplied by the same scale.
        return ((Number) composerImpl.consume(scaleKey)).floatValue() * baseValue;
    }

    /**
     * Returns the opacity field exactly as stored; scale is never read, so opacities stay the same
     * at any scale.
     */
    public static final float opacityValue(ArdOpacityKeyTokens tokens, Composer composer) {
        OpacityTokens opacityTokens = (OpacityTokens) composer.consume(opacityKey);
        switch (tokens) {
            case BaseOpacity00:
                return opacityTokens.baseOpacity00;
            case BaseOpacity20:
                return opacityTokens.baseOpacity20;
            case BaseOpacity30:
                return opacityTokens.baseOpacity30;
            case BaseOpacity40:
                return opacityTokens.baseOpacity40;
            case BaseOpacity78:
                return opacityTokens.baseOpacity78;
            case BaseOpacity80:
                return opacityTokens.baseOpacity80;
            case BaseOpacity100:
                return opacityTokens.baseOpacity100;
            default:
                // Unmatched keys give 0 if noBranchMatched() returns.
                WhenFailures.noBranchMatched();
                return 0.0F;
        }
    }

    /**
     * Blur radii and offsets, the X and Y ambient ones included, are all taken from the provided
     * shadow set and multiplied by the same scale; for example an offset of 4 at scale 1.5 becomes
     * 6.
     */
    public static final float shadowValue(ArdShadowKeyTokens tokens, Composer composer) {
        Composer composerImpl = composer;
        ShadowTokens shadowTokens = (ShadowTokens) composerImpl.consume(shadowKey);
        float baseValue;
        switch (tokens) {
            case BlurSpecificsButtonBlurRegular:
                baseValue = shadowTokens.blurSpecificsButtonBlurRegular;
                break;
            case BlurSpecificsContextMenuBlurSurface:
                baseValue = shadowTokens.blurSpecificsContextMenuBlurSurface;
                break;
            case BlurSpecificsDropdownBlurSurface:
                baseValue = shadowTokens.blurSpecificsDropdownBlurSurface;
                break;
            case BlurSpecificsFormInteractionBlur:
                baseValue = shadowTokens.blurSpecificsFormInteractionBlur;
                break;
            case BlurSpecificsLiveCardBlurAmbient:
                baseValue = shadowTokens.blurSpecificsLiveCardBlurAmbient;
                break;
            case BlurSpecificsMessageBubbleBlur:
                baseValue = shadowTokens.blurSpecificsMessageBubbleBlur;
                break;
            case BlurSpecificsModalBlurSurface:
                baseValue = shadowTokens.blurSpecificsModalBlurSurface;
                break;
            case BlurSpecificsNotificationBlurSurface:
                baseValue = shadowTokens.blurSpecificsNotificationBlurSurface;
                break;
            case BlurSpecificsProfilButtonBlurButton:
                baseValue = shadowTokens.blurSpecificsProfilButtonBlurButton;
                break;
            case BlurSpecificsSideBarBlur:
                baseValue = shadowTokens.blurSpecificsSideBarBlur;
                break;
            case BlurSpecificsStageBlurTeaser:
                baseValue = shadowTokens.blurSpecificsStageBlurTeaser;
                break;
            case BlurSpecificsTeaserBlurDefault:
                baseValue = shadowTokens.blurSpecificsTeaserBlurDefault;
                break;
            case BlurSpecificsTeaserBlurImage:
                baseValue = shadowTokens.blurSpecificsTeaserBlurImage;
                break;
            case BlurSpecificsTeaserBlurCard:
                baseValue = shadowTokens.blurSpecificsTeaserBlurCard;
                break;
            case BlurSpecificsTeaserBlurAmbient:
                baseValue = shadowTokens.blurSpecificsTeaserBlurAmbient;
                break;
            case OffsetSpecificsButtonOffsetRegular:
                baseValue = shadowTokens.offsetSpecificsButtonOffsetRegular;
                break;
            case OffsetSpecificsContextMenuOffsetRegular:
                baseValue = shadowTokens.offsetSpecificsContextMenuOffsetRegular;
                break;
            case OffsetSpecificsDropdownOffsetRegular:
                baseValue = shadowTokens.offsetSpecificsDropdownOffsetRegular;
                break;
            case OffsetSpecificsFormInteractionOffsetRegular:
                baseValue = shadowTokens.offsetSpecificsFormInteractionOffsetRegular;
                break;
            case OffsetSpecificsLiveCardOffsetXAmbient:
                baseValue = shadowTokens.offsetSpecificsLiveCardOffsetXAmbient;
                break;
            case OffsetSpecificsLiveCardOffsetYAmbient:
                baseValue = shadowTokens.offsetSpecificsLiveCardOffsetYAmbient;
                break;
            case OffsetSpecificsMessageBubbleOffsetY:
                baseValue = shadowTokens.offsetSpecificsMessageBubbleOffsetY;
                break;
            case OffsetSpecificsModalOffsetRegular:
                baseValue = shadowTokens.offsetSpecificsModalOffsetRegular;
                break;
            case OffsetSpecificsNotificationOffsetRegular:
                baseValue = shadowTokens.offsetSpecificsNotificationOffsetRegular;
                break;
            case OffsetSpecificsProfilButtonOffsetRegular:
                baseValue = shadowTokens.offsetSpecificsProfilButtonOffsetRegular;
                break;
            case OffsetSpecificsSideBarOffsetX:
                baseValue = shadowTokens.offsetSpecificsSideBarOffsetX;
                break;
            case OffsetSpecificsStageOffsetRegular:
                baseValue = shadowTokens.offsetSpecificsStageOffsetRegular;
                break;
            case OffsetSpecificsTeaserOffsetRegular:
                baseValue = shadowTokens.offsetSpecificsTeaserOffsetRegular;
                break;
            case OffsetSpecificsTeaserOffsetImage:
                baseValue = shadowTokens.offsetSpecificsTeaserOffsetImage;
                break;
            case OffsetSpecificsTeaserOffsetXAmbient:
                baseValue = shadowTokens.offsetSpecificsTeaserOffsetXAmbient;
                break;
            case OffsetSpecificsTeaserOffsetYAmbient:
                baseValue = shadowTokens.offsetSpecificsTeaserOffsetYAmbient;
                break;
            case BlurSpecificsTopBarBlurButton:
                baseValue = shadowTokens.blurSpecificsTopBarBlurButton;
                break;
            case OffsetSpecificsTopBarOffsetRegular:
                baseValue = shadowTokens.offsetSpecificsTopBarOffsetRegular;
                break;
            default:
                // Unmatched keys give 0 if noBranchMatched() returns, and scale is not consumed.
                WhenFailures.noBranchMatched();
                return 0.0F;
        }
        return ((Number) composerImpl.consume(scaleKey)).floatValue() * baseValue;
    }

    /**
     * Covers base, fixed and component-specific heights and widths. Every one, those named fixed
     * included, is multiplied by scale; for example 40 with scale 0.75 gives 30.
     */
    public static final float sizingValue(ArdSizingKeyTokens tokens, Composer composer) {
        Composer composerImpl = composer;
        SizingTokens sizingTokens = (SizingTokens) composerImpl.consume(sizingKey);
        float baseValue;
        // The case order doesn't matter, since each case reads its own field and breaks; adding a
        // key means adding a case that sets baseValue.
        switch (tokens) {
            case HeightBaseHeight00:
                baseValue = sizingTokens.heightBaseHeight00;
                break;
            case HeightBaseHeight02:
                baseValue = sizingTokens.heightBaseHeight02;
                break;
            case HeightBaseHeight04:
                baseValue = sizingTokens.heightBaseHeight04;
                break;
            case HeightBaseHeight08:
                baseValue = sizingTokens.heightBaseHeight08;
                break;
            case HeightBaseHeight12:
                baseValue = sizingTokens.heightBaseHeight12;
                break;
            case HeightBaseHeight16:
                baseValue = sizingTokens.heightBaseHeight16;
                break;
            case HeightBaseHeight24:
                baseValue = sizingTokens.heightBaseHeight24;
                break;
            case HeightBaseHeight32:
                baseValue = sizingTokens.heightBaseHeight32;
                break;
            case HeightBaseHeight40:
                baseValue = sizingTokens.heightBaseHeight40;
                break;
            case HeightBaseHeight48:
                baseValue = sizingTokens.heightBaseHeight48;
                break;
            case HeightBaseHeight56:
                baseValue = sizingTokens.heightBaseHeight56;
                break;
            case HeightBaseHeight64:
                baseValue = sizingTokens.heightBaseHeight64;
                break;
            case HeightFixedHeight00:
                baseValue = sizingTokens.heightFixedHeight00;
                break;
            case HeightFixedHeight02:
                baseValue = sizingTokens.heightFixedHeight02;
                break;
            case HeightFixedHeight04:
                baseValue = sizingTokens.heightFixedHeight04;
                break;
            case HeightFixedHeight08:
                baseValue = sizingTokens.heightFixedHeight08;
                break;
            case HeightFixedHeight12:
                baseValue = sizingTokens.heightFixedHeight12;
                break;
            case HeightFixedHeight16:
                baseValue = sizingTokens.heightFixedHeight16;
                break;
            case HeightFixedHeight24:
                baseValue = sizingTokens.heightFixedHeight24;
                break;
            case HeightFixedHeight32:
                baseValue = sizingTokens.heightFixedHeight32;
                break;
            case HeightFixedHeight40:
                baseValue = sizingTokens.heightFixedHeight40;
                break;
            case HeightFixedHeight48:
                baseValue = sizingTokens.heightFixedHeight48;
                break;
            case HeightFixedHeight56:
                baseValue = sizingTokens.heightFixedHeight56;
                break;
            case HeightSpecificsBreakingNewsLogo:
                baseValue = sizingTokens.heightSpecificsBreakingNewsLogo;
                break;
            case HeightSpecificsButtonExtendedSquareBase:
                baseValue = sizingTokens.heightSpecificsButtonExtendedSquareBase;
                break;
            case HeightSpecificsContextMenuText:
                baseValue = sizingTokens.heightSpecificsContextMenuText;
                break;
            case HeightSpecificsDropdownText:
                baseValue = sizingTokens.heightSpecificsDropdownText;
                break;
            case HeightSpecificsIconXxxs:
                baseValue = sizingTokens.heightSpecificsIconXxxs;
                break;
            case HeightSpecificsIconXxs:
                baseValue = sizingTokens.heightSpecificsIconXxs;
                break;
            case HeightSpecificsIconXs:
                baseValue = sizingTokens.heightSpecificsIconXs;
                break;
            case HeightSpecificsIconS:
                baseValue = sizingTokens.heightSpecificsIconS;
                break;
            case HeightSpecificsIconM:
                baseValue = sizingTokens.heightSpecificsIconM;
                break;
            case HeightSpecificsIconL:
                baseValue = sizingTokens.heightSpecificsIconL;
                break;
            case HeightSpecificsIconXl:
                baseValue = sizingTokens.heightSpecificsIconXl;
                break;
            case HeightSpecificsIconXxl:
                baseValue = sizingTokens.heightSpecificsIconXxl;
                break;
            case HeightSpecificsInfoBlockGradient:
                baseValue = sizingTokens.heightSpecificsInfoBlockGradient;
                break;
            case HeightSpecificsListMinHeight:
                baseValue = sizingTokens.heightSpecificsListMinHeight;
                break;
            case HeightSpecificsLiveCardEmpty:
                baseValue = sizingTokens.heightSpecificsLiveCardEmpty;
                break;
            case HeightSpecificsInfoBlockTextBlock:
                baseValue = sizingTokens.heightSpecificsInfoBlockTextBlock;
                break;
            case HeightSpecificsPremiumModulHeadline:
                baseValue = sizingTokens.heightSpecificsPremiumModulHeadline;
                break;
            case HeightSpecificsProfilButtonButton:
                baseValue = sizingTokens.heightSpecificsProfilButtonButton;
                break;
            case HeightSpecificsProfilButtonAvatar:
                baseValue = sizingTokens.heightSpecificsProfilButtonAvatar;
                break;
            case HeightSpecificsStageAudioATPlay:
                baseValue = sizingTokens.heightSpecificsStageAudioATPlay;
                break;
            case HeightSpecificsStageAudioBackground:
                baseValue = sizingTokens.heightSpecificsStageAudioBackground;
                break;
            case HeightSpecificsTeaserWelle:
                baseValue = sizingTokens.heightSpecificsTeaserWelle;
                break;
            case HeightSpecificsTopBarBase:
                baseValue = sizingTokens.heightSpecificsTopBarBase;
                break;
            case HeightSpecificsTopBarItemIPadTvOS:
                baseValue = sizingTokens.heightSpecificsTopBarItemIPadTvOS;
                break;
            case WidthBaseWidth00:
                baseValue = sizingTokens.widthBaseWidth00;
                break;
            case WidthBaseWidth02:
                baseValue = sizingTokens.widthBaseWidth02;
                break;
            case WidthBaseWidth04:
                baseValue = sizingTokens.widthBaseWidth04;
                break;
            case WidthBaseWidth08:
                baseValue = sizingTokens.widthBaseWidth08;
                break;
            case WidthBaseWidth12:
                baseValue = sizingTokens.widthBaseWidth12;
                break;
            case WidthBaseWidth16:
                baseValue = sizingTokens.widthBaseWidth16;
                break;
            case WidthBaseWidth24:
                baseValue = sizingTokens.widthBaseWidth24;
                break;
            case WidthBaseWidth32:
                baseValue = sizingTokens.widthBaseWidth32;
                break;
            case WidthBaseWidth40:
                baseValue = sizingTokens.widthBaseWidth40;
                break;
            case WidthBaseWidth48:
                baseValue = sizingTokens.widthBaseWidth48;
                break;
            case WidthBaseWidth56:
                baseValue = sizingTokens.widthBaseWidth56;
                break;
            case WidthBaseWidth64:
                baseValue = sizingTokens.widthBaseWidth64;
                break;
            case WidthFixedWidth00:
                baseValue = sizingTokens.widthFixedWidth00;
                break;
            case WidthFixedWidth02:
                baseValue = sizingTokens.widthFixedWidth02;
                break;
            case WidthFixedWidth04:
                baseValue = sizingTokens.widthFixedWidth04;
                break;
            case WidthFixedWidth08:
                baseValue = sizingTokens.widthFixedWidth08;
                break;
            case WidthFixedWidth12:
                baseValue = sizingTokens.widthFixedWidth12;
                break;
            case WidthFixedWidth16:
                baseValue = sizingTokens.widthFixedWidth16;
                break;
            case WidthFixedWidth24:
                baseValue = sizingTokens.widthFixedWidth24;
                break;
            case WidthFixedWidth32:
                baseValue = sizingTokens.widthFixedWidth32;
                break;
            case WidthFixedWidth40:
                baseValue = sizingTokens.widthFixedWidth40;
                break;
            case WidthFixedWidth48:
                baseValue = sizingTokens.widthFixedWidth48;
                break;
            case WidthFixedWidth56:
                baseValue = sizingTokens.widthFixedWidth56;
                break;
            case WidthSpecificsBadgeMinWidth:
                baseValue = sizingTokens.widthSpecificsBadgeMinWidth;
                break;
            case WidthSpecificsBrandingRailItem:
                baseValue = sizingTokens.widthSpecificsBrandingRailItem;
                break;
            case WidthSpecificsBrandingRailColumn:
                baseValue = sizingTokens.widthSpecificsBrandingRailColumn;
                break;
            case WidthSpecificsButtonExtendedSquareBase:
                baseValue = sizingTokens.widthSpecificsButtonExtendedSquareBase;
                break;
            case WidthSpecificsContextMenuMenuTv:
                baseValue = sizingTokens.widthSpecificsContextMenuMenuTv;
                break;
            case WidthSpecificsContextMenuBranding:
                baseValue = sizingTokens.widthSpecificsContextMenuBranding;
                break;
            case WidthSpecificsEmptyStateIllustration:
                baseValue = sizingTokens.widthSpecificsEmptyStateIllustration;
                break;
            case WidthSpecificsEmptyStateMaxWide:
                baseValue = sizingTokens.widthSpecificsEmptyStateMaxWide;
                break;
            case WidthSpecificsFooterAppicon:
                baseValue = sizingTokens.widthSpecificsFooterAppicon;
                break;
            case WidthSpecificsFullWidthTeaserImage:
                baseValue = sizingTokens.widthSpecificsFullWidthTeaserImage;
                break;
            case WidthSpecificsInfoBlockBody:
                baseValue = sizingTokens.widthSpecificsInfoBlockBody;
                break;
            case WidthSpecificsInfoBlockTable:
                baseValue = sizingTokens.widthSpecificsInfoBlockTable;
                break;
            case WidthSpecificsLiveCardImageMini:
                baseValue = sizingTokens.widthSpecificsLiveCardImageMini;
                break;
            case WidthSpecificsLiveCardImageCompact:
                baseValue = sizingTokens.widthSpecificsLiveCardImageCompact;
                break;
            case WidthSpecificsLiveCardImageWide:
                baseValue = sizingTokens.widthSpecificsLiveCardImageWide;
                break;
            case WidthSpecificsLiveCardTeaserMini:
                baseValue = sizingTokens.widthSpecificsLiveCardTeaserMini;
                break;
            case WidthSpecificsMessiMaxActions:
                baseValue = sizingTokens.widthSpecificsMessiMaxActions;
                break;
            case WidthSpecificsModalMaxWide:
                baseValue = sizingTokens.widthSpecificsModalMaxWide;
                break;
            case WidthSpecificsMessageBubbleMessageMin:
                baseValue = sizingTokens.widthSpecificsMessageBubbleMessageMin;
                break;
            case WidthSpecificsMessageBubbleMessageMax:
                baseValue = sizingTokens.widthSpecificsMessageBubbleMessageMax;
                break;
            case WidthSpecificsMyChannelText:
                baseValue = sizingTokens.widthSpecificsMyChannelText;
                break;
            case WidthSpecificsOnBoardingMaxWide:
                baseValue = sizingTokens.widthSpecificsOnBoardingMaxWide;
                break;
            case WidthSpecificsOnBoardingAppIcon:
                baseValue = sizingTokens.widthSpecificsOnBoardingAppIcon;
                break;
            case WidthSpecificsPagingIndikatorDotM:
                baseValue = sizingTokens.widthSpecificsPagingIndikatorDotM;
                break;
            case WidthSpecificsProfilButtonButton:
                baseValue = sizingTokens.widthSpecificsProfilButtonButton;
                break;
            case WidthSpecificsProfilButtonAvatar:
                baseValue = sizingTokens.widthSpecificsProfilButtonAvatar;
                break;
            case WidthSpecificsProfilHeaderAvatar:
                baseValue = sizingTokens.widthSpecificsProfilHeaderAvatar;
                break;
            case WidthSpecificsPremiumModulTextBlock:
                baseValue = sizingTokens.widthSpecificsPremiumModulTextBlock;
                break;
            case WidthSpecificsPremiumTeaserTeaser:
                baseValue = sizingTokens.widthSpecificsPremiumTeaserTeaser;
                break;
            case WidthSpecificsPremiumTeaserImage:
                baseValue = sizingTokens.widthSpecificsPremiumTeaserImage;
                break;
            case WidthSpecificsStageAudioTextBlock:
                baseValue = sizingTokens.widthSpecificsStageAudioTextBlock;
                break;
            case WidthSpecificsStageAudioImage:
                baseValue = sizingTokens.widthSpecificsStageAudioImage;
                break;
            case WidthSpecificsStageVideoTextBlock:
                baseValue = sizingTokens.widthSpecificsStageVideoTextBlock;
                break;
            case WidthSpecificsStageVideoBackground:
                baseValue = sizingTokens.widthSpecificsStageVideoBackground;
                break;
            case WidthSpecificsStageVideoButtonBar:
                baseValue = sizingTokens.widthSpecificsStageVideoButtonBar;
                break;
            case WidthSpecificsStageVideoSlides:
                baseValue = sizingTokens.widthSpecificsStageVideoSlides;
                break;
            case WidthSpecificsSwitchTrack:
                baseValue = sizingTokens.widthSpecificsSwitchTrack;
                break;
            case WidthSpecificsTableCellHeaderMin:
                baseValue = sizingTokens.widthSpecificsTableCellHeaderMin;
                break;
            case WidthSpecificsTableCellHeaderMax:
                baseValue = sizingTokens.widthSpecificsTableCellHeaderMax;
                break;
            case WidthSpecificsTableCellWrapperMin:
                baseValue = sizingTokens.widthSpecificsTableCellWrapperMin;
                break;
            case WidthSpecificsTeaserTeaser16x9:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9;
                break;
            case WidthSpecificsTeaserTeaser16x9Hover:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9Hover;
                break;
            case WidthSpecificsTeaserTeaser16x9Ranked:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9Ranked;
                break;
            case WidthSpecificsTeaserTeaser16x9Extended:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9Extended;
                break;
            case WidthSpecificsTeaserTeaser16x9ExtendedHover:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9ExtendedHover;
                break;
            case WidthSpecificsTeaserTeaser16x9Big:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9Big;
                break;
            case WidthSpecificsTeaserTeaser16x9Small:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9Small;
                break;
            case WidthSpecificsTeaserTeaser16x9Mini:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9Mini;
                break;
            case WidthSpecificsTeaserTeaser16x9Program:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9Program;
                break;
            case WidthSpecificsTeaserTeaser16x9ProgramWide:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9ProgramWide;
                break;
            case WidthSpecificsTeaserTeaser16x9Apps:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9Apps;
                break;
            case WidthSpecificsTeaserTeaser16x9AppsHover:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser16x9AppsHover;
                break;
            case WidthSpecificsTeaserTeaserWide:
                baseValue = sizingTokens.widthSpecificsTeaserTeaserWide;
                break;
            case WidthSpecificsTeaserTeaserWideMini:
                baseValue = sizingTokens.widthSpecificsTeaserTeaserWideMini;
                break;
            case WidthSpecificsTeaserTeaser1x1:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser1x1;
                break;
            case WidthSpecificsTeaserTeaser1x1Hover:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser1x1Hover;
                break;
            case WidthSpecificsTeaserTeaser1x1Extended:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser1x1Extended;
                break;
            case WidthSpecificsTeaserTeaser1x1ExtendedHover:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser1x1ExtendedHover;
                break;
            case WidthSpecificsTeaserTeaser1x1Medium:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser1x1Medium;
                break;
            case WidthSpecificsTeaserTeaser1x1Small:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser1x1Small;
                break;
            case WidthSpecificsTeaserTeaser1x1Mini:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser1x1Mini;
                break;
            case WidthSpecificsTeaserTeaser1x1ExtraMini:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser1x1ExtraMini;
                break;
            case WidthSpecificsTeaserTeaser1x1Tiny:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser1x1Tiny;
                break;
            case WidthSpecificsTeaserTeaser3x4:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser3x4;
                break;
            case WidthSpecificsTeaserTeaser3x4Hover:
                baseValue = sizingTokens.widthSpecificsTeaserTeaser3x4Hover;
                break;
            case WidthSpecificsTeaserTeaserCard:
                baseValue = sizingTokens.widthSpecificsTeaserTeaserCard;
                break;
            case WidthSpecificsTeaserTeaserCardHover:
                baseValue = sizingTokens.widthSpecificsTeaserTeaserCardHover;
                break;
            case WidthSpecificsTeaserMinWidthSwiperCompactAudio:
                baseValue = sizingTokens.widthSpecificsTeaserMinWidthSwiperCompactAudio;
                break;
            case WidthSpecificsTeaserMinWidthSwiperCompactAudioRanked:
                baseValue = sizingTokens.widthSpecificsTeaserMinWidthSwiperCompactAudioRanked;
                break;
            case WidthSpecificsTeaserMinWidthSwiperCompactVideo:
                baseValue = sizingTokens.widthSpecificsTeaserMinWidthSwiperCompactVideo;
                break;
            case WidthSpecificsTeaserMinWidthSwiperCompactVideoRanked:
                baseValue = sizingTokens.widthSpecificsTeaserMinWidthSwiperCompactVideoRanked;
                break;
            case WidthSpecificsTeaserMinWidthSwiperCompactPortrait:
                baseValue = sizingTokens.widthSpecificsTeaserMinWidthSwiperCompactPortrait;
                break;
            case WidthSpecificsTeaserMinWidthGridCompactAudio:
                baseValue = sizingTokens.widthSpecificsTeaserMinWidthGridCompactAudio;
                break;
            case WidthSpecificsTeaserMinWidthGridCompactVideo:
                baseValue = sizingTokens.widthSpecificsTeaserMinWidthGridCompactVideo;
                break;
            case WidthSpecificsTeaserMinWidthGridCompactPortrait:
                baseValue = sizingTokens.widthSpecificsTeaserMinWidthGridCompactPortrait;
                break;
            case WidthSpecificsTeaserMinWidthSwiperWide:
                baseValue = sizingTokens.widthSpecificsTeaserMinWidthSwiperWide;
                break;
            case WidthSpecificsTeaserMinWidthSwiperWideRecent:
                baseValue = sizingTokens.widthSpecificsTeaserMinWidthSwiperWideRecent;
                break;
            case WidthSpecificsTeaserMinWidthSwiperInferred:
                baseValue = sizingTokens.widthSpecificsTeaserMinWidthSwiperInferred;
                break;
            default:
                // A key missing from this switch gives 0 if noBranchMatched() returns.
                WhenFailures.noBranchMatched();
                return 0.0F;
        }
        // One multiplication for all sizing keys; scale is consumed only on the matched path.
        return ((Number) composerImpl.consume(scaleKey)).floatValue() * baseValue;
    }

    /**
     * Returns the gap or padding for the key from the provided spacing set, times scale. Fixed
     * paddings and gaps and the component-specific offsets are scaled the same way; for example 12
     * at scale 2 gives 24.
     */
    public static final float spacingValue(ArdSpacingKeyTokens tokens, Composer composer) {
        Composer composerImpl = composer;
        SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(spacingKey);
        float baseValue;
        switch (tokens) {
            case GapBaseGap00:
                baseValue = spacingTokens.gapBaseGap00;
                break;
            case GapBaseGap02:
                baseValue = spacingTokens.gapBaseGap02;
                break;
            case GapBaseGap04:
                baseValue = spacingTokens.gapBaseGap04;
                break;
            case GapBaseGap08:
                baseValue = spacingTokens.gapBaseGap08;
                break;
            case GapBaseGap12:
                baseValue = spacingTokens.gapBaseGap12;
                break;
            case GapBaseGap16:
                baseValue = spacingTokens.gapBaseGap16;
                break;
            case GapBaseGap24:
                baseValue = spacingTokens.gapBaseGap24;
                break;
            case GapBaseGap32:
                baseValue = spacingTokens.gapBaseGap32;
                break;
            case GapBaseGap40:
                baseValue = spacingTokens.gapBaseGap40;
                break;
            case GapBaseGap48:
                baseValue = spacingTokens.gapBaseGap48;
                break;
            case GapBaseGap56:
                baseValue = spacingTokens.gapBaseGap56;
                break;
            case GapBaseGap64:
                baseValue = spacingTokens.gapBaseGap64;
                break;
            case GapBaseGap72:
                baseValue = spacingTokens.gapBaseGap72;
                break;
            case GapFixedGap00:
                baseValue = spacingTokens.gapFixedGap00;
                break;
            case GapFixedGap02:
                baseValue = spacingTokens.gapFixedGap02;
                break;
            case GapFixedGap04:
                baseValue = spacingTokens.gapFixedGap04;
                break;
            case GapFixedGap08:
                baseValue = spacingTokens.gapFixedGap08;
                break;
            case GapFixedGap12:
                baseValue = spacingTokens.gapFixedGap12;
                break;
            case GapFixedGap16:
                baseValue = spacingTokens.gapFixedGap16;
                break;
            case GapFixedGap24:
                baseValue = spacingTokens.gapFixedGap24;
                break;
            case GapFixedGap32:
                baseValue = spacingTokens.gapFixedGap32;
                break;
            case GapFixedGap40:
                baseValue = spacingTokens.gapFixedGap40;
                break;
            case GapFixedGap48:
                baseValue = spacingTokens.gapFixedGap48;
                break;
            case GapFixedGap56:
                baseValue = spacingTokens.gapFixedGap56;
                break;
            case PaddingBasePadding00:
                baseValue = spacingTokens.paddingBasePadding00;
                break;
            case PaddingBasePadding02:
                baseValue = spacingTokens.paddingBasePadding02;
                break;
            case PaddingBasePadding04:
                baseValue = spacingTokens.paddingBasePadding04;
                break;
            case PaddingBasePadding08:
                baseValue = spacingTokens.paddingBasePadding08;
                break;
            case PaddingBasePadding12:
                baseValue = spacingTokens.paddingBasePadding12;
                break;
            case PaddingBasePadding16:
                baseValue = spacingTokens.paddingBasePadding16;
                break;
            case PaddingBasePadding24:
                baseValue = spacingTokens.paddingBasePadding24;
                break;
            case PaddingBasePadding32:
                baseValue = spacingTokens.paddingBasePadding32;
                break;
            case PaddingBasePadding40:
                baseValue = spacingTokens.paddingBasePadding40;
                break;
            case PaddingBasePadding48:
                baseValue = spacingTokens.paddingBasePadding48;
                break;
            case PaddingBasePadding56:
                baseValue = spacingTokens.paddingBasePadding56;
                break;
            case PaddingBasePadding64:
                baseValue = spacingTokens.paddingBasePadding64;
                break;
            case PaddingFixedPadding00:
                baseValue = spacingTokens.paddingFixedPadding00;
                break;
            case PaddingSpecificButtonBaseLr:
                baseValue = spacingTokens.paddingSpecificButtonBaseLr;
                break;
            case PaddingSpecificButtonBaseTb:
                baseValue = spacingTokens.paddingSpecificButtonBaseTb;
                break;
            case PaddingSpecificButtonBaseOnlyIcon:
                baseValue = spacingTokens.paddingSpecificButtonBaseOnlyIcon;
                break;
            case PaddingSpecificButtonChipTb:
                baseValue = spacingTokens.paddingSpecificButtonChipTb;
                break;
            case PaddingSpecificButtonExtendedSquare:
                baseValue = spacingTokens.paddingSpecificButtonExtendedSquare;
                break;
            case PaddingSpecificBrandingRailRailTop:
                baseValue = spacingTokens.paddingSpecificBrandingRailRailTop;
                break;
            case PaddingSpecificContextMenuMenuTop:
                baseValue = spacingTokens.paddingSpecificContextMenuMenuTop;
                break;
            case PaddingSpecificInfoblockFocused:
                baseValue = spacingTokens.paddingSpecificInfoblockFocused;
                break;
            case PaddingSpecificLabelLabelLr:
                baseValue = spacingTokens.paddingSpecificLabelLabelLr;
                break;
            case PaddingSpecificLabelLabelTb:
                baseValue = spacingTokens.paddingSpecificLabelLabelTb;
                break;
            case PaddingSpecificLabelNumber:
                baseValue = spacingTokens.paddingSpecificLabelNumber;
                break;
            case PaddingSpecificLiveCardEmptyBase:
                baseValue = spacingTokens.paddingSpecificLiveCardEmptyBase;
                break;
            case PaddingSpecificLiveCardDefaultBase:
                baseValue = spacingTokens.paddingSpecificLiveCardDefaultBase;
                break;
            case PaddingSpecificMyChannelTextLr:
                baseValue = spacingTokens.paddingSpecificMyChannelTextLr;
                break;
            case PaddingSpecificPremiumModulTop:
                baseValue = spacingTokens.paddingSpecificPremiumModulTop;
                break;
            case PaddingSpecificSideBarItemLeft:
                baseValue = spacingTokens.paddingSpecificSideBarItemLeft;
                break;
            case PaddingSpecificSideBarItemRight:
                baseValue = spacingTokens.paddingSpecificSideBarItemRight;
                break;
            case PaddingSpecificStageVideoMetadata:
                baseValue = spacingTokens.paddingSpecificStageVideoMetadata;
                break;
            case PaddingSpecificStageVideoMetadataTop:
                baseValue = spacingTokens.paddingSpecificStageVideoMetadataTop;
                break;
            case PaddingSpecificStageVideoTextblockRight:
                baseValue = spacingTokens.paddingSpecificStageVideoTextblockRight;
                break;
            case PaddingSpecificStageVideoOffsetTVFocus:
                baseValue = spacingTokens.paddingSpecificStageVideoOffsetTVFocus;
                break;
            case PaddingSpecificStageAudioStageTop:
                baseValue = spacingTokens.paddingSpecificStageAudioStageTop;
                break;
            case PaddingSpecificStageAudioStageTop2ndLevel:
                baseValue = spacingTokens.paddingSpecificStageAudioStageTop2ndLevel;
                break;
            case PaddingSpecificStageAudioPlayBottom:
                baseValue = spacingTokens.paddingSpecificStageAudioPlayBottom;
                break;
            case PaddingSpecificStageAudioMetadatenTop:
                baseValue = spacingTokens.paddingSpecificStageAudioMetadatenTop;
                break;
            case PaddingSpecificStageAudioTopWellenheimat:
                baseValue = spacingTokens.paddingSpecificStageAudioTopWellenheimat;
                break;
            case PaddingSpecificStatusLr:
                baseValue = spacingTokens.paddingSpecificStatusLr;
                break;
            case PaddingSpecificStatusTb:
                baseValue = spacingTokens.paddingSpecificStatusTb;
                break;
            case PaddingSpecificTeaserBase:
                baseValue = spacingTokens.paddingSpecificTeaserBase;
                break;
            case PaddingSpecificTeaserImageTopTop:
                baseValue = spacingTokens.paddingSpecificTeaserImageTopTop;
                break;
            case PaddingSpecificTeaserCardTitleTop:
                baseValue = spacingTokens.paddingSpecificTeaserCardTitleTop;
                break;
            case PaddingSpecificTeaserEpgWideTb:
                baseValue = spacingTokens.paddingSpecificTeaserEpgWideTb;
                break;
            case PaddingSpecificTeaserMini:
                baseValue = spacingTokens.paddingSpecificTeaserMini;
                break;
            case PaddingSpecificTeaserFocused:
                baseValue = spacingTokens.paddingSpecificTeaserFocused;
                break;
            case PaddingSpecificTeaserEpisodeChartsLeft:
                baseValue = spacingTokens.paddingSpecificTeaserEpisodeChartsLeft;
                break;
            case PaddingSpecificTeaserWideTeaserLeft:
                baseValue = spacingTokens.paddingSpecificTeaserWideTeaserLeft;
                break;
            case PaddingSpecificTextBodyTop:
                baseValue = spacingTokens.paddingSpecificTextBodyTop;
                break;
            case PaddingSpecificTopBarSmall:
                baseValue = spacingTokens.paddingSpecificTopBarSmall;
                break;
            case PaddingSpecificTopBarMedium:
                baseValue = spacingTokens.paddingSpecificTopBarMedium;
                break;
            case PaddingSpecificTopBarTitleWrapper:
                baseValue = spacingTokens.paddingSpecificTopBarTitleWrapper;
                break;
            case PaddingSpecificTopBarTbIPadTvOS:
                baseValue = spacingTokens.paddingSpecificTopBarTbIPadTvOS;
                break;
            case PaddingFixedPadding02:
                baseValue = spacingTokens.paddingFixedPadding02;
                break;
            case PaddingFixedPadding04:
                baseValue = spacingTokens.paddingFixedPadding04;
                break;
            case PaddingFixedPadding08:
                baseValue = spacingTokens.paddingFixedPadding08;
                break;
            case PaddingFixedPadding12:
                baseValue = spacingTokens.paddingFixedPadding12;
                break;
            case PaddingFixedPadding16:
                baseValue = spacingTokens.paddingFixedPadding16;
                break;
            case PaddingFixedPadding24:
                baseValue = spacingTokens.paddingFixedPadding24;
                break;
            case PaddingFixedPadding32:
                baseValue = spacingTokens.paddingFixedPadding32;
                break;
            case PaddingFixedPadding40:
                baseValue = spacingTokens.paddingFixedPadding40;
                break;
            case PaddingFixedPadding48:
                baseValue = spacingTokens.paddingFixedPadding48;
                break;
            case PaddingFixedPadding56:
                baseValue = spacingTokens.paddingFixedPadding56;
                break;
            case PaddingFixedPadding64:
                baseValue = spacingTokens.paddingFixedPadding64;
                break;
            case GapSpecificsButtonBase:
                baseValue = spacingTokens.gapSpecificsButtonBase;
                break;
            case GapSpecificsListList:
                baseValue = spacingTokens.gapSpecificsListList;
                break;
            case GapSpecificsButtonSmall:
                baseValue = spacingTokens.gapSpecificsButtonSmall;
                break;
            case GapSpecificsLiveCardBase:
                baseValue = spacingTokens.gapSpecificsLiveCardBase;
                break;
            case GapSpecificsLiveCardContent:
                baseValue = spacingTokens.gapSpecificsLiveCardContent;
                break;
            case GapSpecificsLiveCardContentWide:
                baseValue = spacingTokens.gapSpecificsLiveCardContentWide;
                break;
            case GapSpecificsProfilButtonLabelOffset:
                baseValue = spacingTokens.gapSpecificsProfilButtonLabelOffset;
                break;
            case GapSpecificsPremiumModulImageNegativOffset:
                baseValue = spacingTokens.gapSpecificsPremiumModulImageNegativOffset;
                break;
            case GapSpecificsPremiumTeaserImageNegativOffset:
                baseValue = spacingTokens.gapSpecificsPremiumTeaserImageNegativOffset;
                break;
            case GapSpecificsStageVideoOffsetMobile:
                baseValue = spacingTokens.gapSpecificsStageVideoOffsetMobile;
                break;
            case GapSpecificsStageVideoOffsetMobileSlides:
                baseValue = spacingTokens.gapSpecificsStageVideoOffsetMobileSlides;
                break;
            case GapSpecificsStageVideoOffsetMobileRubrics:
                baseValue = spacingTokens.gapSpecificsStageVideoOffsetMobileRubrics;
                break;
            case GapSpecificsStageVideoSlides:
                baseValue = spacingTokens.gapSpecificsStageVideoSlides;
                break;
            case GapSpecificsTableTr:
                baseValue = spacingTokens.gapSpecificsTableTr;
                break;
            case GapSpecificsTableTd:
                baseValue = spacingTokens.gapSpecificsTableTd;
                break;
            case GapSpecificsTableBase:
                baseValue = spacingTokens.gapSpecificsTableBase;
                break;
            case GapSpecificsTeaserNegativOffset:
                baseValue = spacingTokens.gapSpecificsTeaserNegativOffset;
                break;
            case GapSpecificsTeaserNegativOffsetChart:
                baseValue = spacingTokens.gapSpecificsTeaserNegativOffsetChart;
                break;
            case GapSpecificsTeaserNegativOffsetChartHover:
                baseValue = spacingTokens.gapSpecificsTeaserNegativOffsetChartHover;
                break;
            case GapSpecificsTeaserNegativOffsetChartSmall:
                baseValue = spacingTokens.gapSpecificsTeaserNegativOffsetChartSmall;
                break;
            default:
                // Unmatched keys give 0 if noBranchMatched() returns, without consuming scale.
                WhenFailures.noBranchMatched();
                return 0.0F;
        }
        // Scale is consumed once per call, after the field has been chosen.
        return ((Number) composerImpl.consume(scaleKey)).floatValue() * baseValue;
    }

    /**
     * Unlike the other methods, leaves the key lookup to KidsPalettes.resolveColor and passes it
     * the whole provided set; the long it returns is passed on unchanged, with no scaling.
     */
    public static final long colorValue(ArdColorsKeyTokens tokens, Composer composer) {
        return KidsPalettes.resolveColor((ColorTokens) composer.consume(colorKey), tokens);
    }

    /**
     * Returns the scaled radius wrapped as a Dp object by ComposeJavaBridges.boxDp rather than as
     * a bare float. An unmatched key yields null, not a zero Dp, so callers that may pass such a
     * key must handle null.
     */
    public static final androidx.compose.ui.unit.Dp cornerRadiusValue(ArdCornerRadiusKeyTokens tokens, Composer composer) {
        Composer composerImpl = composer;
        ArdCornerRadius ardCornerRadius = (ArdCornerRadius) composerImpl.consume(cornerRadiusKey);
        float baseValue;
        // The cases mix base, fixed and component-specific radii; each reads one float field and
        // falls through to the shared scaling step below.
        switch (tokens) {
            case BaseCornerRadius00:
                baseValue = ardCornerRadius.baseCornerRadius00;
                break;
            case BaseCornerRadius02:
                baseValue = ardCornerRadius.baseCornerRadius02;
                break;
            case BaseCornerRadius04:
                baseValue = ardCornerRadius.baseCornerRadius04;
                break;
            case BaseCornerRadius08:
                baseValue = ardCornerRadius.baseCornerRadius08;
                break;
            case BaseCornerRadius12:
                baseValue = ardCornerRadius.baseCornerRadius12;
                break;
            case BaseCornerRadius16:
                baseValue = ardCornerRadius.baseCornerRadius16;
                break;
            case BaseCornerRadius24:
                baseValue = ardCornerRadius.baseCornerRadius24;
                break;
            case BaseCornerRadius32:
                baseValue = ardCornerRadius.baseCornerRadius32;
                break;
            case BaseCornerRadius999:
                baseValue = ardCornerRadius.baseCornerRadius999;
                break;
            case FixedCornerRadius00:
                baseValue = ardCornerRadius.fixedCornerRadius00;
                break;
            case SpecificsButtonSquare:
                baseValue = ardCornerRadius.specificsButtonSquare;
                break;
            case SpecificsButtonText:
                baseValue = ardCornerRadius.specificsButtonText;
                break;
            case SpecificsContextMenuBase:
                baseValue = ardCornerRadius.specificsContextMenuBase;
                break;
            case SpecificsDropdownBase:
                baseValue = ardCornerRadius.specificsDropdownBase;
                break;
            case SpecificsContextMenuItem:
                baseValue = ardCornerRadius.specificsContextMenuItem;
                break;
            case SpecificsNotificationBase:
                baseValue = ardCornerRadius.specificsNotificationBase;
                break;
            case FixedCornerRadius02:
                baseValue = ardCornerRadius.fixedCornerRadius02;
                break;
            case FixedCornerRadius04:
                baseValue = ardCornerRadius.fixedCornerRadius04;
                break;
            case FixedCornerRadius08:
                baseValue = ardCornerRadius.fixedCornerRadius08;
                break;
            case FixedCornerRadius12:
                baseValue = ardCornerRadius.fixedCornerRadius12;
                break;
            case FixedCornerRadius16:
                baseValue = ardCornerRadius.fixedCornerRadius16;
                break;
            case FixedCornerRadius999:
                baseValue = ardCornerRadius.fixedCornerRadius999;
                break;
            case SpecificsOnBoardingAppIcon:
                baseValue = ardCornerRadius.specificsOnBoardingAppIcon;
                break;
            case SpecificsTagBase:
                baseValue = ardCornerRadius.specificsTagBase;
                break;
            case SpecificsStageMetadata:
                baseValue = ardCornerRadius.specificsStageMetadata;
                break;
            case SpecificsStageSlides:
                baseValue = ardCornerRadius.specificsStageSlides;
                break;
            case SpecificsTeaserBase:
                baseValue = ardCornerRadius.specificsTeaserBase;
                break;
            case SpecificsTeaserImage:
                baseValue = ardCornerRadius.specificsTeaserImage;
                break;
            case SpecificsTeaserLarge:
                baseValue = ardCornerRadius.specificsTeaserLarge;
                break;
            case SpecificsTeaserSmall:
                baseValue = ardCornerRadius.specificsTeaserSmall;
                break;
            default:
                // Unlike the float methods, the fallback here is null.
                WhenFailures.noBranchMatched();
                return null;
        }
        // For example, a radius field of 8 at scale 1.25 gives 10 before boxing.
        float scaled = ((Number) composerImpl.consume(scaleKey)).floatValue() * baseValue;
        return ComposeJavaBridges.boxDp(scaled);
    }

    /**
     * Returns the TextStyle stored in the provided typography set for the key; styles are not
     * adjusted by scale here, and the instance returned is the one the set holds.
     */
    public static final TextStyle typographyValue(ArdTypographyKeyTokens tokens, Composer composer) {
        ArdTypography ardTypography = (ArdTypography) composer.consume(typographyKey);
        switch (tokens) {
            case Heading01:
                return ardTypography.heading01;
            case Heading02:
                return ardTypography.heading02;
            case Heading03:
                return ardTypography.heading03;
            case Heading04:
                return ardTypography.heading04;
            case Heading05:
                return ardTypography.heading05;
            case Heading06:
                return ardTypography.heading06;
            case Body01:
                return ardTypography.body01;
            case Body02:
                return ardTypography.body02;
            case Body03:
                return ardTypography.body03;
            case Label01:
                return ardTypography.label01;
            case Label02:
                return ardTypography.label02;
            case Label03:
                return ardTypography.label03;
            case Info01:
                return ardTypography.info01;
            case Info02:
                return ardTypography.info02;
            case Info03:
                return ardTypography.info03;
            case Info04:
                return ardTypography.info04;
            case Info05:
                return ardTypography.info05;
            default:
                // An unmatched key yields null if noBranchMatched() returns, so callers receive no
                // TextStyle.
                WhenFailures.noBranchMatched();
                return null;
        }
    }
}
