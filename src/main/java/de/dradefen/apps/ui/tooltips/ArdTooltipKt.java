package de.dradefen.apps.ui.tooltips;

import androidx.compose.runtime.l;

import com.skydoves.balloon.ArrowOrientationRules;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonHighlightAnimation;
import com.skydoves.balloon.BalloonOverlayAnimation;

import kotlin.time.DurationUnit;

import unnamed.AppHelpers;
import unnamed.BalloonConfigBuilder;
import unnamed.BalloonDismissLambda;
import unnamed.BalloonEntry;
import unnamed.BalloonHandle;
import unnamed.BalloonHostLocals;
import unnamed.BalloonHostState;
import unnamed.BalloonOptions;
import unnamed.BalloonRootLayout;
import unnamed.BalloonRootLocals;
import unnamed.BlendModeColorFilter;
import unnamed.ClickableModifiers;
import unnamed.CloseClickLambda;
import unnamed.ColorConstants;
import unnamed.ColorConversion;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import unnamed.ComposeFoundation;
import unnamed.ComposerSetters;
import unnamed.CompositionLocalsHolder;
import unnamed.DarkTheme;
import unnamed.DurationFactory;
import unnamed.DurationHolder;
import unnamed.Effects;
import unnamed.EmptyValue;
import unnamed.ErrorReporter;
import unnamed.FieldSetRegistry;
import unnamed.FixedPadding;
import unnamed.HighlightConfig;
import unnamed.IconHelper;
import unnamed.KotlinHelpers;
import unnamed.LayoutKeys;
import unnamed.LocalKey;
import unnamed.LocalValuesMap;
import unnamed.MultiActionFunction;
import unnamed.Paddings;
import unnamed.PreviewModeLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RowPolicies;
import unnamed.SettableState;
import unnamed.SharedUiUtils;
import unnamed.SizeModifiers;
import unnamed.SizePacking;
import unnamed.StateContentLambda;
import unnamed.StyleColorAction;
import unnamed.SwitchLambda;
import unnamed.TaggedFunction;
import unnamed.TextComposable;
import unnamed.TextStyleDefaults;
import unnamed.TooltipColors;
import unnamed.TooltipHostLocals;
import unnamed.UpdatedState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ArdTooltipKt {
    public static final long animationDuration;
    public static final float contentPadding;
    public static final float closeButtonSize;

    static {
        DurationFactory durationFactory = DurationHolder.factory;
        // Fixed 500 ms animation time. Content padding is 15 and the close button size is 24.
        animationDuration = KotlinHelpers.toDuration(500, DurationUnit.MILLISECONDS);
        contentPadding = 15.0F;
        closeButtonSize = 24.0F;
    }

    public static final void TooltipCloseButton(String text, Function0 onClose, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1541583019);
        // 0x180 fills the modifier slot, so only text, onClose or bit 0 can force the body to run.
        // The mask 0x93 against 146 tests exactly those bits.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onClose) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Vertical verticalAlignment = FieldSetRegistry.centerVertically;
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(ComposeFoundation.START, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValuesMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion.Companion;
            Modifier materializedModifier = SharedUiUtils.rememberModifierState(composerImpl, companion);
            LayoutKeys.LAYOUT_KEY.getClass();
            // Emits a row node by hand: a new node while inserting, the existing one otherwise.
            // The setters below must run before end(true) closes the node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, FieldSetRegistry.setMeasurePolicy, measurePolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(composerImpl, FieldSetRegistry.setKeyHash, keyHashValue);
            ComposerSetters.updateKeyHash(composerImpl);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setModifier, materializedModifier);
            // The text and icon tint switch with the dark theme. Both use the same color, so they
            // always match.
            long contentColor = DarkTheme.isDark(composerImpl) ? ColorConversion.fromArgb(4279644761L) : ColorConversion.fromArgb(4294967295L);
            TextComposable.Text(text, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.DefaultStyle,
                    composerImpl, dirty & 0xe, 0, 131066);
            androidx.compose.ui.graphics.painter.Painter closeIcon = AppHelpers.loadPainterResource(de.dradefen.apps.ui.design.system.icons.R.drawable.ic_close, 0,
                    composerImpl);
            String closeDescription = StringResources_androidKt.stringResource(R.string.onboarding_tooltip_close_content_description, composerImpl, 0);
            // The close icon sits 15 from the text on its left and is 24 square.
            Modifier closeModifier = SizeModifiers.size(Paddings.padding(companion, contentPadding, 0.0F, 0.0F, 0.0F, 14), closeButtonSize);
            // A value of 32 under mask 0x70 means onClose changed, so the click lambda is rebuilt.
            int onCloseChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = composerImpl.rememberedValue();
            if (onCloseChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new CloseClickLambda(onClose, (byte) 0);
                composerImpl.updateRememberedValue(clickAction);
            }
            IconHelper.Icon(closeIcon, closeDescription, ClickableModifiers.clickable(closeModifier, false, null, null, (Function0) clickAction, 15),
                    null, null, 0.0F, new BlendModeColorFilter(contentColor, 5), composerImpl, 8, 56);
            composerImpl.endNode();
            // The restart lambda is given the modifier actually used for the row, the companion.
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new SwitchLambda(text, onClose, usedModifier, changed, (byte) 0));
        }
    }

    public static final Modifier ardTooltip(String text, Function0 callback, TooltipAlignment tooltipAlignment,
            ArdTooltipHostState ardTooltipHostState, boolean enabled, Composer composer, int changed, int defaults) {
        // These getClass calls throw NullPointerException for a null text or callback before any
        // group is opened.
        text.getClass();
        callback.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(1675169224);
        TooltipAlignment alignment;
        // Defaults bit 4 selects TOP alignment. Bit 8 takes the host state from the composition
        // local, or a new one in preview mode.
        if ((defaults & 4) != 0) {
            alignment = TooltipAlignment.TOP;
        } else {
            alignment = tooltipAlignment;
        }
        ArdTooltipHostState hostState;
        if ((defaults & 8) != 0) {
            LocalKey hostStateKey = TooltipHostLocals.localHostState;
            // Previews get a standalone host state instead of the provided one.
            if ((Boolean) composerImpl.consume(PreviewModeLocal.key)) {
                // Each branch opens and closes its own replace group, so the slot layout stays
                // consistent whichever branch runs.
                composerImpl.startReplaceGroup(1706238506);
                composerImpl.endReplaceGroup();
                hostState = new ArdTooltipHostState();
            } else {
                composerImpl.startReplaceGroup(1706281751);
                hostState = (ArdTooltipHostState) composerImpl.consume(TooltipHostLocals.localHostState);
                composerImpl.endReplaceGroup();
            }
        } else {
            hostState = ardTooltipHostState;
        }
        float elevation = TooltipColors.elevation;
        long backgroundColor;
        if (DarkTheme.isDark(composerImpl)) {
            backgroundColor = TooltipColors.darkBackground;
        } else {
            backgroundColor = TooltipColors.lightBackground;
        }
        // The style action captures the background color and is rebuilt only when that color
        // changes.
        boolean colorChanged = composerImpl.changed(backgroundColor);
        Object styleAction = composerImpl.rememberedValue();
        EmptyValue empty = Composer.Companion.getEmpty();
        if (colorChanged || styleAction == empty) {
            styleAction = new StyleColorAction(backgroundColor, (byte) 1);
            composerImpl.updateRememberedValue(styleAction);
        }
        Function1 configure = (Function1) styleAction;
        configure.getClass();
        // The key is a constant null, so the options are built when the slot is first filled and
        // then reused.
        boolean optionsKeyChanged = composerImpl.changed(null);
        Object rememberedOptions = composerImpl.rememberedValue();
        if (optionsKeyChanged || rememberedOptions == empty) {
            BalloonConfigBuilder builder = new BalloonConfigBuilder();
            builder.cornerRadius = 5.0F;
            builder.arrowWidth = 12.0F;
            builder.arrowHeight = 12.0F;
            builder.arrowPosition = 0.5F;
            builder.arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON;
            ArrowOrientationRules orientationRules = ArrowOrientationRules.ALIGN_ANCHOR;
            builder.color = ColorConstants.defaultColor;
            long noColor = ColorConstants.noColor;
            builder.paddingLeft = 0.0F;
            builder.paddingTop = 0.0F;
            builder.paddingRight = 0.0F;
            builder.paddingBottom = 0.0F;
            builder.marginLeft = 0.0F;
            builder.marginTop = 0.0F;
            builder.marginRight = 0.0F;
            builder.maxWidth = Float.NaN;
            builder.animation = BalloonAnimation.FADE;
            BalloonHighlightAnimation highlightAnimation = BalloonHighlightAnimation.NONE;
            HighlightConfig highlightConfig = new HighlightConfig();
            long overlayColor = ColorConstants.overlayColor;
            BalloonOverlayAnimation overlayAnimation = BalloonOverlayAnimation.FADE;
            builder.dismissWhenClicked = true;
            builder.dismissWhenTouchOutside = true;
            // configure runs after the defaults are set and before any field is read back. Its
            // changes therefore win over the defaults.
            configure.invoke(builder);
            float cornerRadius = builder.cornerRadius;
            // Arrow width and height are packed into one long, here 12 by 12.
            long arrowSize = SizePacking.pack(builder.arrowWidth, builder.arrowHeight);
            float arrowPosition = builder.arrowPosition;
            ArrowPositionRules positionRules = builder.arrowPositionRules;
            long color = builder.color;
            float paddingLeft = com.skydoves.balloon.a.d(builder.paddingLeft);
            float paddingTop = com.skydoves.balloon.a.d(builder.paddingTop);
            float paddingRight = com.skydoves.balloon.a.d(builder.paddingRight);
            float paddingBottom = com.skydoves.balloon.a.d(builder.paddingBottom);
            FixedPadding padding = new FixedPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            float marginLeft = com.skydoves.balloon.a.d(builder.marginLeft);
            float marginTop = com.skydoves.balloon.a.d(builder.marginTop);
            float marginRight = com.skydoves.balloon.a.d(builder.marginRight);
            float marginBottom = com.skydoves.balloon.a.d(0.0F);
            FixedPadding margin = new FixedPadding(marginLeft, marginTop, marginRight, marginBottom);
            float maxWidth = builder.maxWidth;
            BalloonAnimation animation = builder.animation;
            float overlayLeft = com.skydoves.balloon.a.d(0.0F);
            float overlayTop = com.skydoves.balloon.a.d(0.0F);
            float overlayRight = com.skydoves.balloon.a.d(0.0F);
            float overlayBottom = com.skydoves.balloon.a.d(0.0F);
            FixedPadding overlayPadding = new FixedPadding(overlayLeft, overlayTop, overlayRight, overlayBottom);
            boolean dismissWhenClicked = builder.dismissWhenClicked;
            boolean dismissWhenTouchOutside = builder.dismissWhenTouchOutside;
            BalloonOptions options = new BalloonOptions(cornerRadius, arrowSize, arrowPosition, positionRules, orientationRules, 2.5F, color,
                    noColor, noColor, padding, margin, 2.0F, Float.NaN, Float.NaN, Float.NaN, maxWidth, animation, highlightAnimation,
                    highlightConfig, 1.0F, overlayColor, overlayPadding, noColor, overlayAnimation, dismissWhenClicked,
                    dismissWhenTouchOutside);
            composerImpl.updateRememberedValue(options);
            rememberedOptions = options;
        }
        BalloonOptions balloonOptions = (BalloonOptions) rememberedOptions;
        balloonOptions.getClass();
        boolean balloonKeyChanged = composerImpl.changed(null);
        Object rememberedBalloon = composerImpl.rememberedValue();
        if (balloonKeyChanged || rememberedBalloon == empty) {
            rememberedBalloon = new com.skydoves.balloon.d(balloonOptions);
            composerImpl.updateRememberedValue(rememberedBalloon);
        }
        com.skydoves.balloon.d balloon = (com.skydoves.balloon.d) rememberedBalloon;
        balloon.getClass();
        ((SettableState) balloon.a).setValue(balloonOptions);
        // Keeps the latest callback in a state, so running effects call it without being
        // restarted.
        UpdatedState callbackState = l.j(callback, composerImpl);
        boolean hidden;
        // A disabled tooltip, or any preview, gets a plain modifier with no balloon wiring.
        if (!enabled) {
            composerImpl.startReplaceGroup(1741745183);
            composerImpl.endReplaceGroup();
            hidden = true;
        } else {
            composerImpl.startReplaceGroup(-775097681);
            hidden = (Boolean) composerImpl.consume(PreviewModeLocal.key);
            composerImpl.endReplaceGroup();
        }
        Modifier.Companion companion = Modifier.Companion.Companion;
        if (hidden) {
            // Closes the outer replace group before the early return, so groups stay balanced.
            composerImpl.endReplaceGroup();
            return companion;
        }
        BalloonRootLayout rootLayout = (BalloonRootLayout) composerImpl.consume(BalloonRootLocals.local);
        boolean handleKeyChanged = composerImpl.changed(balloon);
        Object rememberedHandle = composerImpl.rememberedValue();
        if (handleKeyChanged || rememberedHandle == empty) {
            rememberedHandle = new BalloonHandle(balloon);
            composerImpl.updateRememberedValue(rememberedHandle);
        }
        BalloonHandle handle = (BalloonHandle) rememberedHandle;
        // While the balloon is showing, back presses dismiss it instead of navigating.
        boolean showing = balloon.d();
        boolean dismissKeyChanged = composerImpl.changed(balloon);
        Object dismissAction = composerImpl.rememberedValue();
        if (dismissKeyChanged || dismissAction == empty) {
            dismissAction = new BalloonDismissLambda(balloon, (byte) 0);
            composerImpl.updateRememberedValue(dismissAction);
        }
        ComposeFoundation.BackHandler(showing, (Function0) dismissAction, composerImpl, 0, 0);
        boolean visibilityKeyChanged = composerImpl.changed(balloon) | composerImpl.changed(callbackState);
        Object visibilityEffect = composerImpl.rememberedValue();
        if (visibilityKeyChanged || visibilityEffect == empty) {
            visibilityEffect = new ArdTooltipKt$ardTooltip$2$1(balloon, callbackState, null);
            composerImpl.updateRememberedValue(visibilityEffect);
        }
        // Keyed on the balloon alone: the effect restarts only for a different balloon instance.
        Effects.LaunchedEffect(composerImpl, (Function2) visibilityEffect, balloon);
        // The hostState slot sits in bits 12 to 14, and 0x4000 means the caller reports it
        // changed. When the caller gives no definite answer, the composer compares the value
        // itself.
        boolean hostStateChanged = (0xe000 & changed ^ 0x6000) > 16384 && composerImpl.changed(hostState) || (changed & 0x6000) == 16384;
        // Alignment uses bits 10 to 12, where 2048 means changed. Otherwise it is compared by
        // ordinal.
        boolean showKeyChanged = ((changed & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(alignment.ordinal()) || (changed & 0xc00) == 2048)
                | hostStateChanged | composerImpl.changed(balloon);
        Object showEffect = composerImpl.rememberedValue();
        if (showKeyChanged || showEffect == empty) {
            showEffect = new ArdTooltipKt$ardTooltip$3$1(hostState, alignment, balloon, null);
            composerImpl.updateRememberedValue(showEffect);
        }
        // Keyed on Unit, so this effect is launched once while the modifier stays in composition.
        Effects.LaunchedEffect(composerImpl, (Function2) showEffect, Unit.INSTANCE);
        // Registers the handle with the root layout. Disposal undoes it when either key changes or
        // the caller leaves composition.
        boolean registrationKeyChanged = composerImpl.changed(rootLayout) | composerImpl.changedInstance(handle);
        Object registration = composerImpl.rememberedValue();
        if (registrationKeyChanged || registration == empty) {
            registration = new MultiActionFunction(rootLayout, handle, (byte) 6);
            composerImpl.updateRememberedValue(registration);
        }
        Effects.DisposableEffect(rootLayout, handle, (Function1) registration, composerImpl);
        boolean anchorKeyChanged = composerImpl.changedInstance(handle);
        Object anchorFactory = composerImpl.rememberedValue();
        if (anchorKeyChanged || anchorFactory == empty) {
            anchorFactory = new TaggedFunction(handle, (byte) 17);
            composerImpl.updateRememberedValue(anchorFactory);
        }
        // The anchor modifier is created per composition through the remembered factory for this
        // handle.
        Modifier anchoredModifier = ComposableLambdaKt.composed(companion, (Function1) anchorFactory);
        androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(17065642, true, new TooltipContent(text, balloon), composerImpl, 54);
        LocalKey hostKey = BalloonHostLocals.localHost;
        anchoredModifier.getClass();
        BalloonHostState host = (BalloonHostState) composerImpl.consume(BalloonHostLocals.localHost);
        if (host != null) {
            // Content and the caller's composition locals go into updated states. The host then
            // draws the latest tooltip body with the caller's theme and locals.
            UpdatedState contentState = l.j(content, composerImpl);
            LocalValuesMap localValues = composerImpl.buildContext().getLocalValues();
            UpdatedState localsState = l.j(new CompositionLocalsHolder(localValues), composerImpl);
            boolean entryKeyChanged = composerImpl.changed(balloon) | composerImpl.changed(null);
            Object rememberedEntry = composerImpl.rememberedValue();
            // A new entry is created only for a different balloon. Its content lambda reads the
            // states above, so it never needs to be replaced.
            if (entryKeyChanged || rememberedEntry == empty) {
                BalloonEntry newEntry = new BalloonEntry(balloon);
                rememberedEntry = newEntry;
                StateContentLambda entryContent = new StateContentLambda(localsState, contentState, (byte) 12);
                androidx.compose.runtime.internal.ComposableLambda entryLambda = ComposableLambdaKt.composableLambdaInstance(-1768656051, true, entryContent);
                ((SettableState) newEntry.content).setValue(entryLambda);
                composerImpl.updateRememberedValue(rememberedEntry);
            }
            BalloonEntry entry = (BalloonEntry) rememberedEntry;
            boolean hostKeyChanged = composerImpl.changed(host) | composerImpl.changed(entry);
            Object hostRegistration = composerImpl.rememberedValue();
            if (hostKeyChanged || hostRegistration == empty) {
                hostRegistration = new MultiActionFunction(host, entry, (byte) 12);
                composerImpl.updateRememberedValue(hostRegistration);
            }
            // Adds the entry to the host while composed, and removes it on dispose or when host or
            // entry changes.
            Effects.DisposableEffect(host, entry, (Function1) hostRegistration, composerImpl);
            boolean entryChanged = composerImpl.changed(entry);
            Object entryModifierFactory = composerImpl.rememberedValue();
            if (entryChanged || entryModifierFactory == empty) {
                entryModifierFactory = new TaggedFunction(entry, (byte) 19);
                composerImpl.updateRememberedValue(entryModifierFactory);
            }
            // Chains the entry modifier after the anchor modifier. The group is closed before
            // returning.
            Modifier result = ComposableLambdaKt.composed(anchoredModifier, (Function1) entryModifierFactory);
            composerImpl.endReplaceGroup();
            return result;
        }
        // Without a BalloonHost in scope the error is reported and null is returned.
        ErrorReporter.reportError("Modifier.balloon(...) must be used inside a BalloonHost { ... }. Wrap the screen (or the subtree that contains your anchors) in BalloonHost.");
        return null;
    }
}
