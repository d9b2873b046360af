/*
 * Builds scrim modifiers for bars. The shared gradientModifier derives two alpha-capped shades of
 * a color, remembers a TextStyleApplier built from them and a radius, and attaches it through a
 * ProvidedValues element on the given slot. bottomGradient and scrollGradient both first remember
 * a color composited over the theme's background color and pass it to gradientModifier. Either may
 * then add a GradientOverlayDrawer that paints a fading band on top. Each remembered value is
 * recomputed only when its inputs change or nothing is remembered yet.
 */
package de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim;

import unnamed.AnimatedFractionState;
import unnamed.CachedLambda;
import unnamed.ColorConstants;
import unnamed.ColorMath;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.ColorToken;
import unnamed.ColorTokens;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import unnamed.ContentLambda5;
import unnamed.ContentSlot;
import unnamed.DesignTokenResolver;
import unnamed.DrawModifiers;
import unnamed.LambdaCache;
import unnamed.MultiCodec;
import unnamed.ProvidedValues;
import unnamed.ProviderWrapper;
import unnamed.SlotContent;
import unnamed.SlotHolder;
import unnamed.State;
import unnamed.TextStyleApplier;
import unnamed.ThemeTokens;

public abstract class GradientOverlays {
    /**
     * Uses a fixed radius of 20 and always adds the BOTTOM drawer in the composited surface color.
     */
    public static final Modifier bottomGradient(Modifier modifier, ContentSlot slot, Composer composer, int changedFlags) {
        long surfaceColor = DesignTokenResolver.resolveColor(ColorToken.SURFACE, composer);
        long backgroundColor = ((ColorTokens) composer.consume(DesignTokenResolver.colorKey)).value;
        boolean changed = composer.changed(surfaceColor) | composer.changed(backgroundColor);
        Object rememberedValue = composer.rememberedValue();
        // The composite is recomputed only when the surface or background color changed, or on
        // first composition when the slot is empty.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            long composite = ColorMath.compositeOver(surfaceColor, backgroundColor);
            rememberedValue = new ColorConstants(composite);
            composer.updateRememberedValue(rememberedValue);
        }
        long color = ((ColorConstants) rememberedValue).value;
        Modifier gradient = gradientModifier(modifier, slot, 20.0f, color, composer, changedFlags & 0x3fe);
        return DrawModifiers.drawBehind(gradient, new GradientOverlayDrawer(VerticalPosition.BOTTOM, color));
    }

    public static final Modifier gradientModifier(Modifier modifier, ContentSlot slot, float radius, long color, Composer composer, int changedFlags) {
        float alpha = ColorConstants.alpha(color);
        // Caps alpha without raising it: a fully opaque color gives 0.65 here and 0.9 below, while
        // a color at alpha 0.5 keeps 0.5 for both.
        long midColor = ColorConstants.copyWithAlpha(alpha > 0.65f ? 0.65f : alpha, color);
        float alpha2 = ColorConstants.alpha(color);
        long strongColor = ColorConstants.copyWithAlpha(alpha2 > 0.9f ? 0.9f : alpha2, color);
        SlotHolder slotHolder = new SlotHolder(slot);
        // Following Compose's changed-flag convention, a parameter whose bits already mark it as
        // changed skips the composer.changed comparison; otherwise that comparison decides.
        boolean radiusChanged = (changedFlags & 0x380 ^ 0x180) > 256 && ((Composer) composer).changed(radius) || (changedFlags & 0x180) == 256;
        Composer composerImpl = (Composer) composer;
        boolean changed = radiusChanged | composerImpl.changed(strongColor) | composerImpl.changed(midColor) | ((changedFlags & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(color) || (changedFlags & 0xc00) == 2048);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            TextStyleApplier applier = new TextStyleApplier(radius, strongColor, midColor, color);
            composerImpl.updateRememberedValue(applier);
            rememberedValue = applier;
        }
        // The five entries are passed to ProvidedValues together with content built from the same
        // slot holder and provider.
        Object[] objArr = new Object[5];
        CachedLambda cachedLambda = LambdaCache.rememberLambda((Function1) rememberedValue);
        objArr[0] = MultiCodec.TAG_9;
        objArr[1] = slotHolder;
        ProviderWrapper provider = new ProviderWrapper(cachedLambda);
        objArr[2] = provider;
        Boolean bool = Boolean.TRUE;
        SlotContent defaultWrapper = SlotContent.DEFAULT;
        objArr[3] = defaultWrapper;
        objArr[4] = bool;
        ContentLambda5 content = new ContentLambda5(slotHolder, provider, defaultWrapper, (byte) 0);
        return modifier.then(new ProvidedValues(objArr, content));
    }

    public static final Modifier scrollGradient(ContentSlot slot, AnimatedFractionState scrollState, boolean showTop, long color, Composer composer, int changedFlags, int defaultFlags) {
        // Bits 4 and 8 of defaultFlags mark showTop and color as omitted. They then default to
        // true and to the background gradient start token.
        boolean showTopGradient = (defaultFlags & 4) != 0 ? true : showTop;
        if ((defaultFlags & 8) != 0) {
            color = DesignTokenResolver.resolveColor(ThemeTokens.backgroundGradientStart, composer);
        }
        // The bar counts as scrolled from a fraction of 0.25 upward; the target alpha then
        // animates between 0 and 1 through the state returned by c.b.
        boolean scrolled = scrollState.getFraction() >= 0.25f;
        State alpha = androidx.compose.animation.core.c.b(scrolled ? 1.0f : 0.0f, null, null, composer, 0, 30);
        // Radius follows the animation; for example, alpha 0.5 gives 10.
        float radius = ((Number) alpha.getValue()).floatValue() * 20.0f;
        ProvidableCompositionLocal colorSchemeLocal = DesignTokenResolver.colorKey;
        Composer composerImpl = (Composer) composer;
        long backgroundColor = ((ColorTokens) composerImpl.consume(colorSchemeLocal)).value;
        boolean colorChanged = !(((0xe000 & changedFlags ^ 0x6000) <= 16384 || !composerImpl.changed(color)) && (changedFlags & 0x6000) != 16384);
        boolean changed = composerImpl.changed(backgroundColor) | colorChanged;
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            long composite = ColorMath.compositeOver(color, backgroundColor);
            rememberedValue = new ColorConstants(composite);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        long baseColor = ((ColorConstants) rememberedValue).value;
        // The shade passed on takes the animated alpha in place of the composite's own alpha.
        long copyWithAlpha = ColorConstants.copyWithAlpha(((Number) alpha.getValue()).floatValue(), baseColor);
        // Starts from Modifier.Companion, so the result is not chained onto any caller modifier.
        Modifier gradientModifier = gradientModifier(Modifier.Companion, slot, radius, copyWithAlpha, composerImpl, changedFlags & 0x7e);
        // The top band uses the full composited color, not the faded one, and appears only once
        // the bar is scrolled past the threshold.
        if (scrolled && showTopGradient) {
            gradientModifier = DrawModifiers.drawBehind(gradientModifier, new GradientOverlayDrawer(VerticalPosition.TOP, baseColor));
        }
        return gradientModifier;
    }
}
