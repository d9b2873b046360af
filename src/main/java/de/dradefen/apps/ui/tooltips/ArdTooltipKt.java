/*
 * Attaches a dismissible tooltip balloon, built on the Balloon Compose library, to any composable
 * through the ardTooltip modifier, and draws the row shown inside it: the tooltip text followed by
 * a close icon. ardTooltip assembles a BalloonStyle and keeps one remembered BalloonState. It then
 * wires that state up in turn: a back handler, a launched effect built from the caller's callback,
 * a launched effect that shows the balloon through the tooltip host state, registration with an
 * optional BalloonRootLayout, and an entry in the required BalloonHostState that renders
 * TooltipContent. Both the handle and the entry learn the anchor's window bounds from
 * onGloballyPositioned.
 */
package de.dradefen.apps.ui.tooltips;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.skydoves.balloon.ArrowOrientationRules;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonHighlightAnimation;
import com.skydoves.balloon.compose.BalloonColors;
import com.skydoves.balloon.compose.BalloonEntry;
import com.skydoves.balloon.compose.BalloonHighlight;
import com.skydoves.balloon.compose.BalloonHostLocals;
import com.skydoves.balloon.compose.BalloonHostState;
import com.skydoves.balloon.compose.BalloonPadding;
import com.skydoves.balloon.compose.BalloonState;
import com.skydoves.balloon.compose.BalloonStyle;
import com.skydoves.balloon.compose.BalloonStyleBuilder;
import com.skydoves.balloon.overlay.BalloonOverlayAnimation;

import de.dradefen.audiothek.ui.onboarding.components.OnboardingLayout;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import unnamed.BalloonHandle;
import unnamed.BalloonRootLayout;
import unnamed.BalloonRootLocals;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.TooltipColors;
import unnamed.TooltipHostLocals;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ArdTooltipKt {
    /**
     * 500 milliseconds as a Kotlin Duration, held in its packed long form.
     */
    public static final long animationDuration;
    /**
     * Padding on all four sides inside the balloon. It is also the gap between the tooltip text
     * and the close icon.
     */
    public static final float contentPadding;
    /**
     * Side length of the square close icon.
     */
    public static final float closeButtonSize;

    static {
        Duration.Companion durationFactory = Duration.Companion;
        animationDuration = DurationKt.toDuration(500, DurationUnit.MILLISECONDS);
        contentPadding = 15.0F;
        closeButtonSize = 24.0F;
    }

    /**
     * Lays out a single Row, start-arranged and vertically centered, holding the text and a
     * clickable close icon. Both use one theme-dependent content color; the icon gets it through a
     * tint filter.
     */
    public static final void TooltipCloseButton(String text, Function0 onClose, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1541583019);
        // 0x180 marks the modifier slot as static. Example: unchanged text (2) and onClose (16)
        // give 0x192, and 0x192 & 0x93 = 0x92 = 146, so the row is skipped unless bit 0 forces it.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onClose) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The Row is emitted inline. The measure policy is resolved first; the node is then
            // created on first composition or reused, and receives its policy, composition locals,
            // key hash and modifier before its children are composed into it.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Picks the content color from the system dark-theme setting. The same value colors
            // the text and tints the icon.
            long contentColor = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorKt.Color(4279644761L) : ColorKt.Color(4294967295L);
            // dirty & 0xe forwards only the text slot's change bits.
            TooltipLayout.text(text, contentColor, composerImpl, dirty & 0xe);
            androidx.compose.ui.graphics.painter.Painter closeIcon = PainterResources_androidKt.painterResource(de.dradefen.apps.ui.design.system.icons.R.drawable.ic_close,
                    composerImpl, 0);
            String closeDescription = StringResources_androidKt.stringResource(R.string.onboarding_tooltip_close_content_description, composerImpl, 0);
            // The icon starts contentPadding after the text and is closeButtonSize square, so the
            // icon adds 15 + 24 = 39 to the text's width.
            Modifier closeModifier = TooltipLayout.size(TooltipLayout.startPadding(companion, contentPadding), closeButtonSize);
            // The click wrapper is rebuilt only when onClose's slot reads 32 (changed).
            int onCloseChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = composerImpl.rememberedValue();
            if (onCloseChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
                clickAction = (Function0) () -> {
                    onClose.invoke();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(clickAction);
            }
            ImageKt.Image(closeIcon, closeDescription, TooltipLayout.clickable(closeModifier, (Function0) clickAction),
                    null, null, 0.0F, OnboardingLayout.tintFilter(contentColor), composerImpl, 8, 56);
            // Closes the Row node opened by startReusableNode.
            composerImpl.endNode();
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope((Function2) (c, ch) -> {
                TooltipCloseButton(text, onClose, usedModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns a Modifier that anchors a balloon showing text to the modified composable. A
     * defaults value containing 4 selects TOP alignment, and one containing 8 takes the host state
     * from TooltipHostLocals. The changed mask's alignment and host-state slots decide whether the
     * show effect is rebuilt. Outside a BalloonHost, an enabled tooltip throws
     * IllegalStateException.
     */
    public static final Modifier ardTooltip(String text, Function0 callback, TooltipAlignment tooltipAlignment,
            ArdTooltipHostState ardTooltipHostState, boolean enabled, Composer composer, int changed, int defaults) {
        // These getClass calls make a null text or callback fail immediately with
        // NullPointerException.
        text.getClass();
        callback.getClass();
        Composer composerImpl = composer;
        // The replace group opened here must be closed on both return paths below.
        composerImpl.startReplaceGroup(1675169224);
        TooltipAlignment alignment;
        if ((defaults & 4) != 0) {
            alignment = TooltipAlignment.TOP;
        } else {
            alignment = tooltipAlignment;
        }
        ArdTooltipHostState hostState;
        if ((defaults & 8) != 0) {
            ProvidableCompositionLocal hostStateKey = TooltipHostLocals.localHostState;
            // Previews get a standalone host state instead of the provided one.
            if ((Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode())) {
                // Separate replace-group keys keep the preview branch and the normal branch in
                // distinct slot-table groups.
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
        if (DarkThemeKt.isSystemInDarkTheme(composerImpl, 0)) {
            backgroundColor = TooltipColors.darkBackground;
        } else {
            backgroundColor = TooltipColors.lightBackground;
        }
        // The style lambda is remembered under the background color, so it is rebuilt when the
        // dark-theme setting changes.
        boolean colorChanged = composerImpl.changed(backgroundColor);
        Object styleAction = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (colorChanged || styleAction == empty) {
            styleAction = (Function1) builder -> {
                // The tooltip's background, with the content padding around its text and close button.
                BalloonStyleBuilder style = (BalloonStyleBuilder) builder;
                style.color = backgroundColor;
                style.paddingLeft = contentPadding;
                style.paddingTop = contentPadding;
                style.paddingRight = contentPadding;
                style.paddingBottom = contentPadding;
                return Unit.INSTANCE;
            };
            composerImpl.updateRememberedValue(styleAction);
        }
        Function1 configure = (Function1) styleAction;
        configure.getClass();
        // changed(null) never reports a change, so these options are built once for this call site
        // and then reused.
        boolean optionsKeyChanged = composerImpl.changed(null);
        Object rememberedOptions = composerImpl.rememberedValue();
        if (optionsKeyChanged || rememberedOptions == empty) {
            // Starts from the values set here: corner radius 5, a 12 by 12 arrow centered at 0.5
            // along the balloon, fade animation, dismiss on click and on outside touch, and zero
            // padding and margins.
            BalloonStyleBuilder builder = new BalloonStyleBuilder();
            builder.cornerRadius = 5.0F;
            builder.arrowWidth = 12.0F;
            builder.arrowHeight = 12.0F;
            builder.arrowPosition = 0.5F;
            builder.arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON;
            ArrowOrientationRules orientationRules = ArrowOrientationRules.ALIGN_ANCHOR;
            builder.color = BalloonColors.DEFAULT;
            long noColor = BalloonColors.NONE;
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
            BalloonHighlight highlightConfig = new BalloonHighlight();
            long overlayColor = BalloonColors.OVERLAY;
            BalloonOverlayAnimation overlayAnimation = BalloonOverlayAnimation.FADE;
            builder.dismissWhenClicked = true;
            builder.dismissWhenTouchOutside = true;
            // configure overwrites only the color and the four paddings. Example: the color goes
            // from BalloonColors.DEFAULT to backgroundColor, and each padding goes from 0 to 15.
            configure.invoke(builder);
            float cornerRadius = builder.cornerRadius;
            long arrowSize = SizeKt.Size(builder.arrowWidth, builder.arrowHeight);
            float arrowPosition = builder.arrowPosition;
            ArrowPositionRules positionRules = builder.arrowPositionRules;
            long color = builder.color;
            float paddingLeft = builder.paddingLeft;
            float paddingTop = builder.paddingTop;
            float paddingRight = builder.paddingRight;
            float paddingBottom = builder.paddingBottom;
            BalloonPadding padding = new BalloonPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            float marginLeft = builder.marginLeft;
            float marginTop = builder.marginTop;
            float marginRight = builder.marginRight;
            float marginBottom = 0.0F;
            BalloonPadding margin = new BalloonPadding(marginLeft, marginTop, marginRight, marginBottom);
            float maxWidth = builder.maxWidth;
            BalloonAnimation animation = builder.animation;
            float overlayLeft = 0.0F;
            float overlayTop = 0.0F;
            float overlayRight = 0.0F;
            float overlayBottom = 0.0F;
            BalloonPadding overlayPadding = new BalloonPadding(overlayLeft, overlayTop, overlayRight, overlayBottom);
            boolean dismissWhenClicked = builder.dismissWhenClicked;
            boolean dismissWhenTouchOutside = builder.dismissWhenTouchOutside;
            // Bottom margin and overlay padding are fixed at 0, and the colors not set here use
            // BalloonColors.NONE.
            BalloonStyle options = new BalloonStyle(cornerRadius, arrowSize, arrowPosition, positionRules, orientationRules, 2.5F, color,
                    noColor, noColor, padding, margin, 2.0F, Float.NaN, Float.NaN, Float.NaN, maxWidth, animation, highlightAnimation,
                    highlightConfig, 1.0F, overlayColor, overlayPadding, noColor, overlayAnimation, dismissWhenClicked,
                    dismissWhenTouchOutside);
            composerImpl.updateRememberedValue(options);
            rememberedOptions = options;
        }
        BalloonStyle balloonOptions = (BalloonStyle) rememberedOptions;
        balloonOptions.getClass();
        boolean balloonKeyChanged = composerImpl.changed(null);
        Object rememberedBalloon = composerImpl.rememberedValue();
        if (balloonKeyChanged || rememberedBalloon == empty) {
            // A single BalloonState serves this call site for as long as it stays composed.
            rememberedBalloon = new BalloonState(balloonOptions);
            composerImpl.updateRememberedValue(rememberedBalloon);
        }
        BalloonState balloon = (BalloonState) rememberedBalloon;
        balloon.getClass();
        // Writes the style into the state's observable style value on every composition.
        balloon.getStyle().setValue(balloonOptions);
        // Effects read the newest callback through this state without restarting when the caller
        // passes a new lambda.
        State callbackState = SnapshotStateKt.rememberUpdatedState(callback, composerImpl, 0);
        boolean hidden;
        // A disabled tooltip is hidden, and so is any tooltip in inspection mode.
        if (!enabled) {
            composerImpl.startReplaceGroup(1741745183);
            composerImpl.endReplaceGroup();
            hidden = true;
        } else {
            composerImpl.startReplaceGroup(-775097681);
            hidden = (Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode());
            composerImpl.endReplaceGroup();
        }
        Modifier.Companion companion = Modifier.Companion;
        // A hidden tooltip returns before any effect, registration or BalloonHost lookup, so it
        // needs no host.
        if (hidden) {
            composerImpl.endReplaceGroup();
            return companion;
        }
        // Can be null; the registration below then does nothing.
        BalloonRootLayout rootLayout = (BalloonRootLayout) composerImpl.consume(BalloonRootLocals.local);
        boolean handleKeyChanged = composerImpl.changed(balloon);
        Object rememberedHandle = composerImpl.rememberedValue();
        // Keeps one handle per balloon; the handle carries the anchor's bounds to the root layout.
        if (handleKeyChanged || rememberedHandle == empty) {
            rememberedHandle = new BalloonHandle(balloon);
            composerImpl.updateRememberedValue(rememberedHandle);
        }
        BalloonHandle handle = (BalloonHandle) rememberedHandle;
        boolean showing = balloon.isShowing();
        boolean dismissKeyChanged = composerImpl.changed(balloon);
        Object dismissAction = composerImpl.rememberedValue();
        if (dismissKeyChanged || dismissAction == empty) {
            dismissAction = (Function0) () -> {
                balloon.dismiss();
                return Unit.INSTANCE;
            };
            composerImpl.updateRememberedValue(dismissAction);
        }
        // Enabled only while the balloon is showing. A back press then dismisses the balloon; at
        // other times it reaches other back handlers.
        BackHandlerKt.BackHandler(showing, (Function0) dismissAction, composerImpl, 0, 0);
        // The effect lambda is rebuilt when the balloon or the callback state object changes. The
        // LaunchedEffect itself restarts only when the balloon changes.
        boolean visibilityKeyChanged = composerImpl.changed(balloon) | composerImpl.changed(callbackState);
        Object visibilityEffect = composerImpl.rememberedValue();
        if (visibilityKeyChanged || visibilityEffect == empty) {
            visibilityEffect = ArdTooltipBalloon.dismissListenerEffect(balloon, callbackState);
            composerImpl.updateRememberedValue(visibilityEffect);
        }
        EffectsKt.LaunchedEffect(balloon, (Function2) visibilityEffect, composerImpl, 0);
        // In the caller's host-state slot, 16384 (different) counts as changed, 0 (uncertain) asks
        // the composer, and same or static count as unchanged.
        boolean hostStateChanged = (0xe000 & changed ^ 0x6000) > 16384 && composerImpl.changed(hostState) || (changed & 0x6000) == 16384;
        // Applies the same rule to the alignment slot, where different is 2048, and compares
        // alignment by ordinal. A new balloon also rebuilds the show effect.
        boolean showKeyChanged = ((changed & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(alignment.ordinal()) || (changed & 0xc00) == 2048)
                | hostStateChanged | composerImpl.changed(balloon);
        Object showEffect = composerImpl.rememberedValue();
        if (showKeyChanged || showEffect == empty) {
            showEffect = ArdTooltipBalloon.showTooltipEffect(hostState, alignment, balloon);
            composerImpl.updateRememberedValue(showEffect);
        }
        // Keyed on Unit, so this effect starts once when the modifier enters composition and keeps
        // the lambda it started with.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) showEffect, composerImpl, 6);
        // The handle stays registered with the root layout while both keys stay the same. A new
        // root or handle first unregisters the old one through the disposable result.
        boolean registrationKeyChanged = composerImpl.changed(rootLayout) | composerImpl.changedInstance(handle);
        Object registration = composerImpl.rememberedValue();
        if (registrationKeyChanged || registration == empty) {
            registration = (Function1) scope -> {
                // Without a balloon root around the screen the handle stays unregistered.
                if (rootLayout != null) rootLayout.register(handle);
                return (DisposableEffectResult) () -> {
                    if (rootLayout != null) rootLayout.unregister(handle);
                };
            };
            composerImpl.updateRememberedValue(registration);
        }
        EffectsKt.DisposableEffect(rootLayout, handle, (Function1) registration, composerImpl, 0);
        boolean anchorKeyChanged = composerImpl.changedInstance(handle);
        Object anchorFactory = composerImpl.rememberedValue();
        if (anchorKeyChanged || anchorFactory == empty) {
            // On each layout pass, stores the anchor's bounds in window coordinates on the handle.
            anchorFactory = (Function1) coordinates -> {
                handle.getBounds().setValue(LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) coordinates));
                return Unit.INSTANCE;
            };
            composerImpl.updateRememberedValue(anchorFactory);
        }
        Modifier anchoredModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(companion, (Function1) anchorFactory);
        // The balloon body: TooltipContent draws the text and a close button that dismisses this
        // balloon.
        androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(17065642, true, new TooltipContent(text, balloon), composerImpl, 54);
        ProvidableCompositionLocal hostKey = BalloonHostLocals.localHost;
        anchoredModifier.getClass();
        BalloonHostState host = (BalloonHostState) composerImpl.consume(BalloonHostLocals.localHost);
        if (host != null) {
            // The entry is built once, so it reads the latest content and the anchor's composition
            // locals through these states. The balloon body therefore sees the anchor's locals
            // even though the host composes it.
            State contentState = SnapshotStateKt.rememberUpdatedState(content, composerImpl, 0);
            CompositionLocalContext localValues = ComposablesKt.getCurrentCompositionLocalContext(composerImpl, 0);
            State localsState = SnapshotStateKt.rememberUpdatedState(localValues, composerImpl, 0);
            // changed(null) is constant, so only a new balloon creates a new entry.
            boolean entryKeyChanged = composerImpl.changed(balloon) | composerImpl.changed(null);
            Object rememberedEntry = composerImpl.rememberedValue();
            if (entryKeyChanged || rememberedEntry == empty) {
                BalloonEntry newEntry = new BalloonEntry(balloon);
                rememberedEntry = newEntry;
                Function2 entryContent = (c, ch) -> {
                    CompositionLocalKt.CompositionLocalProvider((CompositionLocalContext) localsState.getValue(), (Function2) contentState.getValue(), (Composer) c, 0);
                    return Unit.INSTANCE;
                };
                androidx.compose.runtime.internal.ComposableLambda entryLambda = ComposableLambdaKt.composableLambdaInstance(-1768656051, true, entryContent);
                newEntry.getContent().setValue((Function2) entryLambda);
                composerImpl.updateRememberedValue(rememberedEntry);
            }
            BalloonEntry entry = (BalloonEntry) rememberedEntry;
            boolean hostKeyChanged = composerImpl.changed(host) | composerImpl.changed(entry);
            Object hostRegistration = composerImpl.rememberedValue();
            if (hostKeyChanged || hostRegistration == empty) {
                // The entry is in the host's list only while this modifier is composed. Disposal,
                // or a new host or entry, removes it.
                hostRegistration = (Function1) scope -> {
                    host.getEntries().add(entry);
                    return (DisposableEffectResult) () -> host.getEntries().remove(entry);
                };
                composerImpl.updateRememberedValue(hostRegistration);
            }
            EffectsKt.DisposableEffect(host, entry, (Function1) hostRegistration, composerImpl, 0);
            boolean entryChanged = composerImpl.changed(entry);
            Object entryModifierFactory = composerImpl.rememberedValue();
            if (entryChanged || entryModifierFactory == empty) {
                entryModifierFactory = (Function1) coordinates -> {
                    // Gives the entry the same window bounds as the handle, through a second
                    // onGloballyPositioned chained after the first.
                    entry.setAnchor(LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) coordinates));
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(entryModifierFactory);
            }
            Modifier result = OnGloballyPositionedModifierKt.onGloballyPositioned(anchoredModifier, (Function1) entryModifierFactory);
            // Closes the group opened at the start before returning the anchored modifier.
            composerImpl.endReplaceGroup();
            return result;
        }
        // Without a BalloonHost in scope the error is reported.
        throw new IllegalStateException("Modifier.balloon(...) must be used inside a BalloonHost { ... }. Wrap the screen (or the subtree that contains your anchors) in BalloonHost.");
    }
}
