/*
 * A Function2 that Compose calls with a Composer and an Integer of change flags, running one of
 * several fixed composable bodies chosen by the byte given at construction. Each body first
 * decides from the flags whether to run. If it runs, it emits icons, text, a badge, a play button,
 * an empty box or a hand-built layout node, using the shared design-token helpers. Otherwise it
 * tells the composer to skip its group. Every path returns Unit.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.button.play.PlayButtonKt;
import de.briritra.ardplayer.lib.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * One lambda class serves many composable bodies, and caseIndex picks which body invoke runs. As a
 * byte it ranges from -128 to 127. Values 0 to 28 have their own case (7, 8, 14, 25, 26 and 28, a divider, split out as
 * DividerContentLambda; 24, the stored search term's remove icon, as RemoveHistoryEntryIcon), and every other value takes the default body.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * Fixed at construction, so a given instance renders the same body on every call.
     */
    public final byte caseIndex;

    public ComposableContentLambda(byte b) {
        this.caseIndex = b;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        // The modifier companion, the helper and Unit are fetched once, before the switch, for the
        // cases that use them; each case returns Unit because Function2 must return an Object.
        byte caseIndex = this.caseIndex;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        SlotComposables helper = SlotComposables.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Each case is one composable body; when the composer says it can skip, only the skip happens.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) arg2;
                // arg3 must be a non-null Integer holding the composer's change flags. Unboxing
                // null throws NullPointerException.
                int composerRawInt = (Integer) arg3;

                // When the low two bits equal 2, nothing this body depends on has changed and it
                // may be skipped; any other value makes it run. For example, arg3 = 6 gives 6 & 3
                // = 2 and so false, while arg3 = 1 gives 1 & 3 = 1 and so true.
                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                // Bit 0 is passed on as shouldExecute's second argument: 6 & 1 = 0 and 1 & 1 = 1.
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute is false, skipToGroupEnd moves the composer past this group
                // and the output from the previous composition stays as it was.
                if (!composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 1: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // rememberedValue returns the Empty marker on first composition. The provider
                    // is then created and stored once, so later recompositions pass the same
                    // Function0 instance to PlayButton.
                    Object object = composerImpl.rememberedValue();
                    if (object == Composer.Companion.getEmpty()) {
                        object = new SwitchValueProvider((byte) 17);
                        composerImpl.updateRememberedValue(object);
                    }

                    PlayButtonKt.PlayButton((Function0) object, PlayButtonVariant.DEFAULT, null, true, false, false, composerImpl, 3126, 52);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            // Cases 2 and 3 have the same shape as case 0: when told to run, they emit nothing.
            case 2: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 3: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 4: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // Empty box whose modifier is built from the spacer sizing token. The token is
                    // resolved through the composer, so it follows the current design tokens.
                    float sizeToken = DesignTokenResolver.sizingValue(SizingTokens.spacerSize, composerImpl);
                    Modifier modifier = PaddingModifiers.paddingAllRelative(modifierCompanion, sizeToken);
                    BoxMeasure.box(modifier, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 5: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // Back icon with a fixed 48 modifier value and a literal content description,
                    // not a string resource.
                    androidx.compose.ui.graphics.painter.Painter painterResource = AppHelpers.loadPainterResource(R.drawable.ardplayer_icon_back, 0, composerImpl);
                    DimensionTokens tokens2 = (DimensionTokens) composerImpl.consume(DimensionLocals.current);
                    tokens2.getClass();
                    Modifier contentDesc = PaddingModifiers.paddingAllRelative(modifierCompanion, 48.0F);
                    IconComposable.draw(painterResource, "Zurück", contentDesc, 0L, composerImpl, 56, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 6: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // Close icon, laid out the same way as case 5 but with its own drawable and
                    // description.
                    androidx.compose.ui.graphics.painter.Painter painterResource = AppHelpers.loadPainterResource(R.drawable.ardplayer_icon_close, 0, composerImpl);
                    DimensionTokens tokens2 = (DimensionTokens) composerImpl.consume(DimensionLocals.current);
                    tokens2.getClass();
                    Modifier contentDesc = PaddingModifiers.paddingAllRelative(modifierCompanion, 48.0F);
                    IconComposable.draw(painterResource, "Schliessen", contentDesc, 0L, composerImpl, 56, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 9: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // The badge text comes from the label_new string resource, so Android resolves
                    // it for the current locale.
                    String label = StringResources_androidKt.get(composerImpl, de.dradefen.audiothek.ui.compound.R.string.label_new);
                    UiHelpers.badge(0, 2, composerImpl, null, label);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            // Cases 10 and 11 are again the empty shape of case 0.
            case 10: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 11: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 12: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // Placeholder text from a string resource, colored with the hint token and set
                    // in label01 of the typography read from the composition.
                    String placeholderText = StringResources_androidKt.get(composerImpl, de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_text_message_hint);
                    long placeholderColorValue = DesignTokenResolver.colorValue(HintTokens.placeholderColor, composerImpl);
                    // The typography comes from a composition local, so the nearest provider above
                    // this body decides which label01 style applies.
                    TypographyTokens typography = (TypographyTokens) composerImpl.consume(DesignTokenResolver.typographyKey);
                    TextStyle labelStyle = typography.label01;
                    TextComposable.text(placeholderText, null, placeholderColorValue, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 13: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // Cases 13 and 15 render the same helper with no modifier, so they produce
                    // identical output.
                    helper.render(null, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 15: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    helper.render(null, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 16: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // The outer box is sized from the avatar container token, and the account icon
                    // inside it is sized from the icon token.
                    float iconSize = DesignTokenResolver.sizingValue(AvatarTokens.containerSize, composerImpl);
                    Modifier modifier = PaddingModifiers.paddingAllRelative(modifierCompanion, iconSize);
                    // Box measure policy aligned to DEFAULT_ALIGNMENT, set on the node below.
                    IntrinsicMeasurePolicy2 policy = BoxMeasure.measurePolicy(FieldSetRegistry.DEFAULT_ALIGNMENT, false);
                    // Long.hashCode folds the 64-bit key as (int)(k ^ (k >>> 32)). For example, k
                    // = 0x100000002 gives 2 ^ 1 = 3.
                    int flags = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap composition = composerImpl.getCurrentCompositionLocalMap();
                    Modifier measured = SharedUiUtils.rememberModifierState(composerImpl, modifier);
                    LayoutKeys.LAYOUT_KEY.getClass();
                    // startNode must come before the node is created or reused. The setters and
                    // the child icon must all run before endNode, so the icon becomes this node's
                    // child.
                    composerImpl.startNode();
                    // inserting is true when this group is composed for the first time, so a node
                    // is built from the ComposeUiNode constructor; otherwise the existing node is
                    // reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }

                    // The setters write into the node just created or reused. Measure policy,
                    // locals and composite key are set before applyPending, and the modifier after
                    // it.
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, policy);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_LOCALS, composition);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_COMPOSITE_KEY, flags);
                    ComposerSetters.applyPending(composerImpl);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, measured);
                    androidx.compose.ui.graphics.painter.Painter painterResource = AppHelpers.loadPainterResource(de.dradefen.apps.ui.design.system.icons.R.drawable.ic_account, 0, composerImpl);
                    float iconSize2 = DesignTokenResolver.sizingValue(SizingTokens.iconSize, composerImpl);
                    Modifier avatarIconModifier = PaddingModifiers.paddingAllRelative(modifierCompanion, iconSize2);
                    long colorValue = DesignTokenResolver.colorValue(AvatarTokens.iconColor, composerImpl);
                    // The icon has a null content description and is tinted with the avatar icon
                    // color token.
                    IconComposable.draw(painterResource, null, avatarIconModifier, colorValue, composerImpl, 56, 0);
                    // Closes the node opened by startNode; startNode and endNode must stay paired.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 17: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // Indicator drawn in the color from the indicator token.
                    long iconColor = DesignTokenResolver.colorValue(IndicatorTokens.color, composerImpl);
                    IndicatorComposable.INSTANCE.render(null, 0.0F, 0.0F, null, iconColor, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 18: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                // Cases 18 and 19 are again the empty shape of case 0.
                if (!composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 19: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 20: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // The search hint is a literal string, not a resource, so it does not change
                    // with the locale.
                    String searchHint = "Suche nach Episoden & Podcasts";
                    TypographyTokens typography = (TypographyTokens) composerImpl.consume(DesignTokenResolver.typographyKey);
                    TextStyle labelStyle = typography.label01;
                    ColorTokens color = (ColorTokens) composerImpl.consume(DesignTokenResolver.colorKey);
                    // Foreground color at 0.5 alpha, so the hint is drawn as half-transparent
                    // foreground.
                    long hintColor = ColorConstants.withAlpha(0.5f, color.foreground);
                    TextComposable.text(searchHint, null, hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 21: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // Search icon with a null description, tinted with the theme's foreground
                    // color.
                    androidx.compose.ui.graphics.painter.Painter painterResource = AppHelpers.loadPainterResource(de.dradefen.apps.ui.design.system.icons.R.drawable.ic_search, 0, composerImpl);
                    ColorTokens color = (ColorTokens) composerImpl.consume(DesignTokenResolver.colorKey);
                    long tint = color.foreground;
                    IconComposable.draw(painterResource, null, null, tint, composerImpl, 56, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 22: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // Remove icon that carries a content description for accessibility services,
                    // tinted with the foreground color.
                    androidx.compose.ui.graphics.painter.Painter painterResource = AppHelpers.loadPainterResource(de.dradefen.apps.ui.design.system.icons.R.drawable.ic_remove, 0, composerImpl);
                    String label = "Eingabe löschen";
                    ColorTokens color = (ColorTokens) composerImpl.consume(DesignTokenResolver.colorKey);
                    long tint = color.foreground;
                    IconComposable.draw(painterResource, label, null, tint, composerImpl, 56, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 23: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // Microphone icon, built the same way as case 22 but with its own drawable and
                    // label.
                    androidx.compose.ui.graphics.painter.Painter painterResource = AppHelpers.loadPainterResource(de.dradefen.apps.ui.design.system.icons.R.drawable.ic_microphone, 0, composerImpl);
                    String label = "Spracheingabe";
                    ColorTokens color = (ColorTokens) composerImpl.consume(DesignTokenResolver.colorKey);
                    long tint = color.foreground;
                    IconComposable.draw(painterResource, label, null, tint, composerImpl, 56, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            case 27: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2 ? true : false;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // The modifier is built from a fixed 20 value, and the component is drawn in
                    // the divider color from the color tokens.
                    float dividerInset = 20.0f;
                    Modifier dividerModifier = PaddingModifiers.paddingAllRelative(modifierCompanion, dividerInset);
                    ColorTokens color = (ColorTokens) composerImpl.consume(DesignTokenResolver.colorKey);
                    long dividerColor = color.divider;
                    LoadingIndicator.show(dividerModifier, dividerColor, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
            // Reached by every byte without a label of its own: 7, 8, 14, 24 to 26, 28 and above,
            // and all negative values.
            default: {
                Composer composer = (Composer) arg2;
                int composerRawInt = (Integer) arg3;

                boolean shouldApplyDefaults = (composerRawInt & 3) != 2;
                int _masked = composerRawInt & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldApplyDefaults, _masked)) {
                    // The details section is placed with weight 1.0 and fill false through
                    // UiHelpers.weight, then rendered with its two flags false.
                    Modifier filledModifier = UiHelpers.weight(modifierCompanion, 1.0f, false);
                    MediaUtilsKt.RenderDetailsSection(filledModifier, false, false, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                } return unit;
            }
        }
    }

}
