/*
 * Packs ten two-argument callbacks into one class: the selector byte given at construction picks a
 * branch, and every branch works on the one MutableState passed in. Some branches read the state
 * as a callback or as composable content and invoke it. The two rectangle branches write a packed
 * pivot point into the state, and the two colour branches write a key-to-colour result. The
 * composable branches take a Composer plus changed flags and skip their work when the composer
 * allows. Each branch that completes returns Unit.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import de.briritra.ardplayer.lib.compose.ArdPlayerColors;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class ComposeLambda5 implements BiAction {
    /**
     * Picks the branch in invoke. Values 0 to 8 have their own case, and any other value falls to
     * the Link-rendering default.
     */
    public final byte selector;
    /**
     * What the state holds depends on the selector: a Function1, composable content, a Boolean, a
     * Link, or a slot that receives a PackedPoint or a colour result.
     */
    public final MutableState stateHolder;

    public ComposeLambda5(MutableState flowSource, byte b) {
        this.selector = b;
        this.stateHolder = flowSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.stateHolder;
        // Both arguments arrive as Object and are cast per branch, so pairing a selector with the
        // wrong argument types throws ClassCastException.
        switch (this.selector) {
            // The state's current callback is read on each call, so replacing the callback in the
            // state takes effect at once, without building a new instance.
            case 0:
                ((Function1) stateHolder.getValue()).invoke(new ItemSelection((String) obj, (Integer) obj2));
                return unit;
            case 1:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // The low two bits of the changed flags, tested against 2, and the lowest bit go
                // to shouldExecute. When it returns false, skipToGroupEnd keeps the earlier output
                // of this group.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Object remembered = composerImpl.rememberedValue();
                    Object composerEmpty = ComposerConstants.INSTANCE;
                    // The remembered slot holds the ComposerConstants sentinel until first
                    // written. The invoker is created once and then reused, so the semantics
                    // modifier keeps the same lambda across recompositions.
                    if (remembered == composerEmpty) {
                        remembered = new TypedInvoker((byte) 19);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    PointerInputHelper.apply(RetainedStateModifiers.semantics(modifier, false, (Function1) remembered), (BiAction) stateHolder.getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 2: {
                IntRect bounds = (IntRect) obj;
                IntRect target = (IntRect) obj2;
                // position of the overlap's centre as a fraction of the target's width and height
                float pivotX;
                float pivotY = 0.0f;
                if (target.left < bounds.right) {
                    if (target.right <= bounds.left) {
                        pivotX = 1.0f;
                    } else if (target.getWidth() != 0) {
                        int max = Math.max(bounds.left, target.left);
                        // The midpoint uses integer division before the float cast. With bounds
                        // 0..100 and target 50..150: max is 50, min is 100, (100+50)/2 = 75, 75-50
                        // = 25, and 25/100 = 0.25.
                        pivotX = (float) ((Math.min(bounds.right, target.right) + max) / 2 - target.left) / target.getWidth();
                    } else {
                        pivotX = 0.0f;
                    }
                } else {
                    pivotX = 0.0f;
                }
                // Vertical pass mirrors the horizontal one. Its 0 defaults come from pivotY's
                // initial value rather than from explicit else branches.
                if (target.top < bounds.bottom) {
                    if (target.bottom <= bounds.top) {
                        pivotY = 1.0f;
                    } else if (target.getHeight() != 0) {
                        int max = Math.max(bounds.top, target.top);
                        pivotY = (float) ((Math.min(bounds.bottom, target.bottom) + max) / 2 - target.top) / target.getHeight();
                    }
                }
                // Both fractions are packed into one value and stored. Each call replaces the
                // previous pivot.
                stateHolder.setValue(new PackedPoint(FloatPairs.pack(pivotX, pivotY)));
                return unit;
            }
            case 3:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composerImpl3 = (Composer) composer2;
                if (composerImpl3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ((BiAction) stateHolder.getValue()).invoke(composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composerImpl4 = (Composer) composer3;
                if (composerImpl4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    ((BiAction) stateHolder.getValue()).invoke(composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 5: {
                IntRect bounds = (IntRect) obj;
                IntRect target = (IntRect) obj2;
                // Same PackedPoint output as case 2, but each axis fraction comes from
                // RectMath.centerFraction, given the target's edges and then the bounds' edges.
                stateHolder.setValue(new PackedPoint(FloatPairs.pack(RectMath.centerFraction(target.left, target.right, bounds.left, bounds.right), RectMath.centerFraction(target.top, target.bottom, bounds.top, bounds.bottom))));
                return unit;
            }
            case 6:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Composer composerImpl5 = (Composer) composer4;
                if (composerImpl5.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The target angle is -180 when the Boolean state is true and 0 otherwise. The
                    // animated value moves toward it whenever the state flips, under the label
                    // chevronRotation.
                    AnimatedState rotation = androidx.compose.animation.core.c.b(((Boolean) stateHolder.getValue()).booleanValue() ? -180.0f : 0.0f, AnimationSpecs.tween(0, 0, null, 7), "chevronRotation", composerImpl5, 3120, 20);
                    // Draws the chevron-down drawable at the icon-size token, rotated by the
                    // current animated angle, with the given German string as its content
                    // description.
                    IconComposables.icon(AppHelpers.loadPainterResource(R.drawable.ic_chevron_down, 0, composerImpl5), "Nach Sender filtern", ByteStringUtil.rotate(PaddingModifiers.size(Modifier.Companion, DesignTokens.dimension(SizeTokens.iconSize, composerImpl5)), ((Number) rotation.getValue()).floatValue()), 0L, composerImpl5, 56, 8);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Composer composerImpl6 = (Composer) composer5;
                if (composerImpl6.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Twelve pairs map each dark player colour key to a design-token colour read
                    // from this composer, and the result of b0 over them replaces the state's
                    // value.
                    stateHolder.setValue(kotlin.collections.b.b0(new Pair[]{
                            new Pair(ArdPlayerColors.DarkColorPrimary, new ColorConstants(DesignTokens.color(PlayerColorTokens.primary, composerImpl6))),
                            new Pair(ArdPlayerColors.DarkColorPrimaryDark, new ColorConstants(DesignTokens.color(PlayerColorTokens.primaryDark, composerImpl6))),
                            new Pair(ArdPlayerColors.DarkColorPrimaryLive, new ColorConstants(DesignTokens.color(PlayerColorTokens.primaryLive, composerImpl6))),
                            new Pair(ArdPlayerColors.DarkColorPrimaryDarkLive, new ColorConstants(DesignTokens.color(PlayerColorTokens.primaryLive, composerImpl6))),
                            new Pair(ArdPlayerColors.DarkColorSecondary, new ColorConstants(DesignTokens.color(PlayerColorTokens.secondary, composerImpl6))),
                            new Pair(ArdPlayerColors.DarkColorTertiary, new ColorConstants(DesignTokens.color(PlayerColorTokens.tertiary, composerImpl6))),
                            new Pair(ArdPlayerColors.DarkColorTertiaryDark, new ColorConstants(DesignTokens.color(PlayerColorTokens.tertiaryDark, composerImpl6))),
                            new Pair(ArdPlayerColors.DarkColorDark, new ColorConstants(DesignTokens.color(PlayerColorTokens.dark, composerImpl6))),
                            new Pair(ArdPlayerColors.DarkColorDarkest, new ColorConstants(DesignTokens.color(PlayerColorTokens.darkest, composerImpl6))),
                            new Pair(ArdPlayerColors.DarkColorLight, new ColorConstants(DesignTokens.color(PlayerColorTokens.light, composerImpl6))),
                            new Pair(ArdPlayerColors.DarkColorLightest, new ColorConstants(DesignTokens.color(PlayerColorTokens.lightest, composerImpl6))),
                            new Pair(ArdPlayerColors.DarkColorBackgroundAccent, new ColorConstants(DesignTokens.color(PlayerColorTokens.backgroundAccent, composerImpl6)))}));
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                Composer composerImpl7 = (Composer) composer6;
                if (composerImpl7.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Light-theme counterpart of case 7: the same twelve token lookups, keyed by
                    // the light player colour constants.
                    stateHolder.setValue(kotlin.collections.b.b0(new Pair[]{
                            new Pair(ArdPlayerColors.LightColorPrimary, new ColorConstants(DesignTokens.color(PlayerColorTokens.primary, composerImpl7))),
                            new Pair(ArdPlayerColors.LightColorPrimaryDark, new ColorConstants(DesignTokens.color(PlayerColorTokens.primaryDark, composerImpl7))),
                            new Pair(ArdPlayerColors.LightColorPrimaryLive, new ColorConstants(DesignTokens.color(PlayerColorTokens.primaryLive, composerImpl7))),
                            new Pair(ArdPlayerColors.LightColorPrimaryDarkLive, new ColorConstants(DesignTokens.color(PlayerColorTokens.primaryLive, composerImpl7))),
                            new Pair(ArdPlayerColors.LightColorSecondary, new ColorConstants(DesignTokens.color(PlayerColorTokens.secondary, composerImpl7))),
                            new Pair(ArdPlayerColors.LightColorTertiary, new ColorConstants(DesignTokens.color(PlayerColorTokens.tertiary, composerImpl7))),
                            new Pair(ArdPlayerColors.LightColorTertiaryDark, new ColorConstants(DesignTokens.color(PlayerColorTokens.tertiaryDark, composerImpl7))),
                            new Pair(ArdPlayerColors.LightColorDark, new ColorConstants(DesignTokens.color(PlayerColorTokens.dark, composerImpl7))),
                            new Pair(ArdPlayerColors.LightColorDarkest, new ColorConstants(DesignTokens.color(PlayerColorTokens.darkest, composerImpl7))),
                            new Pair(ArdPlayerColors.LightColorLight, new ColorConstants(DesignTokens.color(PlayerColorTokens.light, composerImpl7))),
                            new Pair(ArdPlayerColors.LightColorLightest, new ColorConstants(DesignTokens.color(PlayerColorTokens.lightest, composerImpl7))),
                            new Pair(ArdPlayerColors.LightColorBackgroundAccent, new ColorConstants(DesignTokens.color(PlayerColorTokens.backgroundAccent, composerImpl7)))}));
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                Composer composerImpl9 = (Composer) composer8;
                if (composerImpl9.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // Only a ResolvedDestination is rendered. Any other Link, or null, leaves the
                    // group empty.
                    Link destination = (Link) stateHolder.getValue();
                    ResolvedDestination resolvedDestination = destination instanceof ResolvedDestination ? (ResolvedDestination) destination : null;
                    if (resolvedDestination == null) {
                        // The two branches use different replace-group keys, so a change between
                        // no destination and a resolved one swaps group contents instead of
                        // reusing the other branch's slots.
                        composerImpl9.startReplaceGroup(-1389470141);
                        composerImpl9.end(false);
                    } else {
                        composerImpl9.startReplaceGroup(-1389470140);
                        if (resolvedDestination instanceof ResolvedDestination) {
                            composerImpl9.startReplaceGroup(1604750973);
                            composerImpl9.end(false);
                            // Renders the destination's text in the colour read from the local
                            // colour tokens. The remaining arguments are defaults, and the outer
                            // replace group is closed right after.
                            TextElements.text(resolvedDestination.text, null, ((ColorTokens) composerImpl9.consume(DesignTokens.localColors)).color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl9, 0, 0, 262138);
                            composerImpl9.end(false);
                        } else {
                            throw WhenBranches.noWhenBranch(composerImpl9, 1604745690, false);
                        }
                    }
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
        }
    }
}
