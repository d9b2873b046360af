/*
 * Builds a Compose context menu. ContextMenuPopup keeps a remembered pair of visibility states,
 * reads the window insets and works out the tallest height the menu may take. With reduced motion
 * it composes ContextMenuContent in place; otherwise it hands the content to a popup window placed
 * by a PopupPositionProvider. ContextMenuContent animates scale from 0.8 to 1 and alpha from 0 to
 * 1 off that state, adds accessibility semantics with a dismiss action, and draws the items in a
 * rounded, bordered Surface. ContextMenuItem renders one full-width clickable row with optional
 * icons. Each function records changed arguments in a $dirty bitmask and skips its body when none
 * changed.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.apps.ui.design.system.common.R;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;

import java.util.WeakHashMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;

public abstract class ContextMenuKt {
    /**
     * Draws the menu body. animationStates drives the show/hide animation, sizeProvider goes to
     * the click handler together with both animators, and onDismiss becomes the semantics dismiss
     * action. ContextMenuPopup calls it directly on its reduced-motion path.
     */
    public static final void ContextMenuContent(MutableStatePair animationStates, Function0 sizeProvider,
            Function0 onDismiss, StyleParams style, float maxHeight, Modifier modifier,
            androidx.compose.runtime.internal.ComposableLambda items, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(1947831259);
        int $dirty;
        // $changed holds a low force bit followed by three bits per parameter. When the caller
        // left animationStates' bits at zero (unknown), the composer is asked, and 4 (changed) or
        // 2 (same) is recorded. When bit 8 is set, the check is by identity through
        // changedInstance.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(animationStates)
                    : $composer2.changedInstance(animationStates)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each later parameter uses the same pattern three bits higher: sizeProvider 16/32,
        // onDismiss 128/256, style 1024/2048, maxHeight 8192/16384, modifier 65536/131072 and
        // items 524288/1048576.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(sizeProvider) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(style) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(maxHeight) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(items) ? 1048576 : 524288;
        }
        // 0x92493 keeps the force bit plus the low bit of each of the seven slots. The masked
        // value equals 599186 (0x92492) only when force is clear and every slot reads same or
        // static. For example, a changed onDismiss writes 256, which clears bit 7, so the values
        // differ and the body runs.
        if ($composer2.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            // Every remember below is keyed on visibilityState, so a new object from this call
            // discards the cached initial values and derived states.
            MenuTransition visibilityState = androidx.compose.animation.core.h.m(animationStates, "ContextMenu",
                    $composer2, $dirty & 0xe | 0x30, 0);
            TokenPair transitionConfig = ConverterHolder.primaryTokenPair;
            boolean idle = visibilityState.isIdle();
            TransitionStateHolder transitionState = visibilityState.state;
            EmptyMarker empty = Composer.Companion.getEmpty();
            Object initialScaleState;
            // While the transition is not idle, the starting value is read once in a non-observing
            // snapshot and remembered, so that read does not subscribe this scope to the state.
            // When idle it is read directly. The empty replaceable group keeps both branches
            // opening a group.
            if (!idle) {
                $composer2.startReplaceableGroup(1666573488);
                boolean invalid = $composer2.changed(visibilityState);
                initialScaleState = $composer2.rememberedValue();
                if (invalid || initialScaleState == empty) {
                    // The current snapshot's read observer is saved before switching and restored
                    // in finally, so an exception from getValue still leaves the snapshot as it
                    // was. A null snapshot gives a null observer.
                    SnapshotHandle snapshot = SnapshotHelpers.currentSnapshot();
                    Function1 previousObserver;
                    if (snapshot != null) {
                        previousObserver = snapshot.getReadObserver();
                    } else {
                        previousObserver = null;
                    }
                    SnapshotHandle previousSnapshot = SnapshotHelpers.makeCurrentNonObservable(snapshot);
                    try {
                        initialScaleState = transitionState.getValue();
                    } finally {
                        SnapshotHelpers.restoreSnapshot(snapshot, previousSnapshot, previousObserver);
                    }
                    $composer2.updateRememberedValue(initialScaleState);
                }
                $composer2.endReplaceableGroup(false);
            } else {
                $composer2.startReplaceableGroup(1666827533);
                $composer2.endReplaceableGroup(false);
                initialScaleState = transitionState.getValue();
            }
            // The transition's state must hold a Boolean. True gives an initial scale of 1.0 and
            // false gives 0.8, so a menu opening from hidden grows from 80% to full size.
            boolean initialVisible = (Boolean) initialScaleState;
            $composer2.startReplaceableGroup(1460064575);
            float fullValue = 1.0F;
            float initialScale = initialVisible ? 1.0F : 0.8F;
            $composer2.endReplaceableGroup(false);
            Float initialScaleValue = initialScale;
            boolean invalidTargetScale = $composer2.changed(visibilityState);
            Object targetScaleState = $composer2.rememberedValue();
            if (invalidTargetScale || targetScaleState == empty) {
                // The target comes from a derived state remembered per visibilityState, so it
                // recomputes only when what its supplier reads changes.
                targetScaleState = DerivedStateFactory.derivedStateOf(new TransitionValueSupplier(visibilityState, (byte) 0));
                $composer2.updateRememberedValue(targetScaleState);
            }
            boolean targetVisible = (Boolean) ((DerivedState) targetScaleState).getValue();
            $composer2.startReplaceableGroup(1460064575);
            float targetScale = targetVisible ? 1.0F : 0.8F;
            $composer2.endReplaceableGroup(false);
            Float targetScaleValue = targetScale;
            boolean invalidScaleSegment = $composer2.changed(visibilityState);
            Object scaleSegmentState = $composer2.rememberedValue();
            if (invalidScaleSegment || scaleSegmentState == empty) {
                scaleSegmentState = DerivedStateFactory.derivedStateOf(new TransitionValueSupplier(visibilityState, (byte) 1));
                $composer2.updateRememberedValue(scaleSegmentState);
            }
            TransitionSegment scaleSegment = (TransitionSegment) ((DerivedState) scaleSegmentState).getValue();
            $composer2.startReplaceableGroup(-985243360);
            AnimationSpecConfig scaleSpec = AnimationSpecs.createDefaultSpec(0.0F, 0.0F, null, 7);
            $composer2.endReplaceableGroup(false);
            TransitionAnimation scaleAnimator = androidx.compose.animation.core.h.j(visibilityState, initialScaleValue,
                    targetScaleValue, scaleSpec, transitionConfig, $composer2, 196608);
            Object initialAlphaState;
            if (!visibilityState.isIdle()) {
                $composer2.startReplaceableGroup(1666573488);
                boolean invalid = $composer2.changed(visibilityState);
                initialAlphaState = $composer2.rememberedValue();
                if (invalid || initialAlphaState == empty) {
                    SnapshotHandle snapshot = SnapshotHelpers.currentSnapshot();
                    Function1 previousObserver;
                    if (snapshot != null) {
                        previousObserver = snapshot.getReadObserver();
                    } else {
                        previousObserver = null;
                    }
                    SnapshotHandle previousSnapshot = SnapshotHelpers.makeCurrentNonObservable(snapshot);
                    try {
                        initialAlphaState = transitionState.getValue();
                    } finally {
                        SnapshotHelpers.restoreSnapshot(snapshot, previousSnapshot, previousObserver);
                    }
                    $composer2.updateRememberedValue(initialAlphaState);
                }
                $composer2.endReplaceableGroup(false);
            } else {
                $composer2.startReplaceableGroup(1666827533);
                $composer2.endReplaceableGroup(false);
                initialAlphaState = transitionState.getValue();
            }
            boolean initialAlphaVisible = (Boolean) initialAlphaState;
            $composer2.startReplaceableGroup(-270770517);
            // Alpha follows the same pattern as scale but runs from 0.0 when hidden to 1.0 when
            // shown, so a closed menu is fully transparent.
            float initialAlpha = initialAlphaVisible ? 1.0F : 0.0F;
            $composer2.endReplaceableGroup(false);
            Float initialAlphaValue = initialAlpha;
            boolean invalidTargetAlpha = $composer2.changed(visibilityState);
            Object targetAlphaState = $composer2.rememberedValue();
            if (invalidTargetAlpha || targetAlphaState == empty) {
                targetAlphaState = DerivedStateFactory.derivedStateOf(new TransitionValueSupplier(visibilityState, (byte) 2));
                $composer2.updateRememberedValue(targetAlphaState);
            }
            boolean targetAlphaVisible = (Boolean) ((DerivedState) targetAlphaState).getValue();
            $composer2.startReplaceableGroup(-270770517);
            // fullValue is 1.0, so a visible target gives full opacity.
            float targetAlpha = !targetAlphaVisible ? 0.0F : fullValue;
            $composer2.endReplaceableGroup(false);
            Float targetAlphaValue = targetAlpha;
            boolean invalidAlphaSegment = $composer2.changed(visibilityState);
            Object alphaSegmentState = $composer2.rememberedValue();
            if (invalidAlphaSegment || alphaSegmentState == empty) {
                alphaSegmentState = DerivedStateFactory.derivedStateOf(new TransitionValueSupplier(visibilityState, (byte) 3));
                $composer2.updateRememberedValue(alphaSegmentState);
            }
            TransitionSegment alphaSegment = (TransitionSegment) ((DerivedState) alphaSegmentState).getValue();
            $composer2.startReplaceableGroup(-985243360);
            AnimationSpecConfig alphaSpec = AnimationSpecs.createDefaultSpec(0.0F, 0.0F, null, 7);
            $composer2.endReplaceableGroup(false);
            TransitionAnimation alphaAnimator = androidx.compose.animation.core.h.j(visibilityState, initialAlphaValue,
                    targetAlphaValue, alphaSpec, transitionConfig, $composer2, 196608);
            // The reduced-motion flag comes from the LocalReducedMotion composition local and is
            // one of the keys of the click handler below.
            boolean shouldUseMinimalAnimations = (Boolean) $composer2.consume(SpecHolder.LocalReducedMotion);
            float paddingSmall = DesignTokens.spacingValue(ContextMenuTokens.contentPadding, $composer2);
            String menuLabel = StringResources_androidKt.stringResource($composer2, R.string.ac_context_menu);
            String closeLabel = StringResources_androidKt.stringResource($composer2, R.string.ac_close_context_menu);
            // The semantics block is rebuilt when either localized label changes, or when
            // onDismiss's slot reads 256, the changed code for slot 2.
            boolean invalidSemantics = $composer2.changed(menuLabel) | $composer2.changed(closeLabel)
                    | ($dirty & 0x380) == 256;
            Object semanticsBlock = $composer2.rememberedValue();
            if (invalidSemantics || semanticsBlock == empty) {
                semanticsBlock = new ContextMenuSemantics(menuLabel, closeLabel, onDismiss, (byte) 9);
                $composer2.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsBlock);
            // The handler is recreated when reduced motion or either animator changes, or when
            // sizeProvider's slot reads 32, the changed code for slot 1.
            boolean invalidHandler = $composer2.changed(shouldUseMinimalAnimations) | $composer2.changed(scaleAnimator)
                    | $composer2.changed(alphaAnimator) | ($dirty & 0x70) == 32;
            Object handler = $composer2.rememberedValue();
            if (invalidHandler || handler == empty) {
                ContextMenuClickHandler clickHandler = new ContextMenuClickHandler(shouldUseMinimalAnimations,
                        sizeProvider, scaleAnimator, alphaAnimator, (byte) 1);
                $composer2.updateRememberedValue(clickHandler);
                handler = clickHandler;
            }
            // The height is bounded between 0 and maxHeight, so the menu is never taller than the
            // limit its caller computed.
            Modifier menuModifier = SizeModifiers.heightIn(
                    ModifierHelpers.withClick(semanticsModifier, (Function1) handler), 0.0F, maxHeight, 1);
            // One radius token is applied to all four corners of the Surface's shape.
            CornerSize borderRadiusMd = DesignTokens.cornerRadiusValue(ContextMenuTokens.contextMenuRadius, $composer2);
            CornerShape cornerShape = CornerShapes.defaultShape;
            // The surface uses the surface colour token and a border stroke built from the border
            // width and outline colour tokens. The items are wrapped in ContextMenuItemContent
            // together with the content padding and style.
            Surfaces.Surface(menuModifier, new CornerShape(borderRadiusMd, borderRadiusMd, borderRadiusMd, borderRadiusMd),
                    DesignTokens.colorValue(ContextMenuTokens.surfaceToken, $composer2), 0L, 0.0F,
                    SurfaceDefaults.DEFAULT,
                    BorderStrokes.borderStroke(DesignTokens.borderValue(ContextMenuTokens.borderToken, $composer2),
                            DesignTokens.colorValue(ContextMenuTokens.outlineToken, $composer2)),
                    ComposableLambdaKt.rememberComposableLambda(1189740662,
                            new ContextMenuItemContent(paddingSmall, style, items), $composer2),
                    $composer2, 12582912, 8);
        } else {
            // No argument changed, so the composer keeps this group's previous output.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup gives null when the scope needs no restart; otherwise the wrapper lets
        // the runtime call this function again with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContextMenuContentWrapper(animationStates, sizeProvider, onDismiss, style,
                    maxHeight, modifier, items, $changed);
        }
    }

    /**
     * Renders one menu row. onClick is the action, ariaLabel goes to LabelLambda as the row
     * content, and leadingIcon and trailingIcon are optional Integers, each wrapped in IconContent
     * when present.
     */
    public static final void ContextMenuItem(Function0 onClick, String ariaLabel, Modifier modifier,
            Integer leadingIcon, Integer trailingIcon, boolean reserveIconSpace, InteractionSource interactionSource,
            Composer $composer, int $changed, int $defaults) {
        // Calling getClass() on onClick and ariaLabel throws NullPointerException at once for a
        // null argument, before any group is started.
        onClick.getClass();
        ariaLabel.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(1800482147);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changedInstance(onClick) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(ariaLabel) ? 32 : 16;
        }
        // 0x180 is 3 << 7, which marks modifier's slot as static so it never counts as changed.
        // 0x180000 further down does the same for interactionSource (3 << 19).
        int $dirty2 = $dirty | 0x180;
        // $defaults has one bit per parameter index: 4 is modifier, 8 leadingIcon, 0x10
        // trailingIcon and 0x20 reserveIconSpace. A set bit means the caller omitted that
        // argument, and its slot is forced static.
        int leadingIconDefault = $defaults & 8;
        int $dirty3;
        Integer leadingIcon2;
        if (leadingIconDefault != 0) {
            // 0xd80 is 0x180 | 0xc00, which marks both modifier and the omitted leadingIcon as
            // static.
            $dirty3 = $dirty | 0xd80;
            leadingIcon2 = leadingIcon;
        } else {
            leadingIcon2 = leadingIcon;
            $dirty3 = $dirty2 | ($composer2.changed(leadingIcon) ? 2048 : 1024);
        }
        int trailingIconDefault = $defaults & 0x10;
        int $dirty4;
        Integer trailingIcon2;
        if (trailingIconDefault != 0) {
            $dirty4 = $dirty3 | 0x6000;
            trailingIcon2 = trailingIcon;
        } else {
            trailingIcon2 = trailingIcon;
            $dirty4 = $dirty3 | ($composer2.changed(trailingIcon) ? 16384 : 8192);
        }
        int reserveIconSpaceDefault = $defaults & 0x20;
        if (reserveIconSpaceDefault != 0) {
            $dirty4 |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty4 |= $composer2.changed(reserveIconSpace) ? 131072 : 65536;
        }
        int $dirty5 = $dirty4 | 0x180000;
        Modifier modifier2;
        InteractionSource interactionSource2;
        // This is the same seven-slot skip test as in ContextMenuContent.
        if ($composer2.shouldExecute($dirty5 & 1, (0x92493 & $dirty5) != 599186)) {
            androidx.compose.runtime.internal.ComposableLambda trailingIconContent = null;
            // Omitted arguments take their defaults only inside the body: no icons, and
            // reserveIconSpace true.
            if (leadingIconDefault != 0) {
                leadingIcon2 = null;
            }
            if (trailingIconDefault != 0) {
                trailingIcon2 = null;
            }
            if (reserveIconSpaceDefault != 0) {
                reserveIconSpace = true;
            }
            // When this slot is empty, InteractionSources.create supplies the source; otherwise
            // the value already held in the slot is used.
            Object remembered = $composer2.rememberedValue();
            interactionSource2 = (InteractionSource) (remembered == Composer.Companion.getEmpty()
                    ? InteractionSources.create($composer2) : remembered);
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(784560019,
                    new LabelLambda(ariaLabel, (byte) 5), $composer2);
            Modifier baseModifier = ($defaults & 4) != 0 ? Modifier.Companion : modifier;
            // The row fills the available width and is clipped to the item radius on all four
            // corners.
            Modifier fillWidthModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            CornerSize borderRadiusContainer = DesignTokens.cornerRadiusValue(ContextMenuTokens.contextMenuItemRadius,
                    $composer2);
            CornerShape cornerShape = CornerShapes.defaultShape;
            Modifier contextMenuItemModifier = ShapeModifiers.clipRounded(borderRadiusContainer, borderRadiusContainer,
                    borderRadiusContainer, borderRadiusContainer, fillWidthModifier);
            androidx.compose.runtime.internal.ComposableLambda leadingIconContent;
            // Each leading-icon case opens its own replaceable group. With the defaults (no
            // leadingIcon, reserveIconSpace true), the row gets PLACEHOLDER_ICON instead of null.
            if (leadingIcon2 != null) {
                $composer2.startReplaceableGroup(-1682179983);
                leadingIconContent = ComposableLambdaKt.rememberComposableLambda(1545279864,
                        new IconContent(leadingIcon2, (byte) 0), $composer2);
                $composer2.endReplaceableGroup(false);
            } else if (reserveIconSpace) {
                $composer2.startReplaceableGroup(-1681836038);
                $composer2.endReplaceableGroup(false);
                leadingIconContent = ContextMenuItemDefaults.PLACEHOLDER_ICON;
            } else {
                $composer2.startReplaceableGroup(-1681440262);
                $composer2.endReplaceableGroup(false);
                leadingIconContent = null;
            }
            // The trailing icon stays null unless trailingIcon is given. Distinct group keys keep
            // remembered slots aligned when an icon appears or disappears.
            if (trailingIcon2 == null) {
                $composer2.startReplaceableGroup(-1681369365);
                $composer2.endReplaceableGroup(false);
            } else {
                $composer2.startReplaceableGroup(-1681369364);
                trailingIconContent = ComposableLambdaKt.rememberComposableLambda(-917574616,
                        new IconContent(trailingIcon2, (byte) 1), $composer2);
                $composer2.endReplaceableGroup(false);
            }
            ThemeColors colorScheme = ThemeAccess.colors($composer2);
            // The item colours are built from the theme only when the cache field is null, and are
            // then stored there, so later rows reuse the same MenuItemColors object.
            MenuItemColors itemColors = ThemeAccess.cache().menuItemColors;
            if (itemColors == null) {
                ArdColorsKeyTokens contentToken = ArdColorKeys.CONTENT;
                // The first three colours use the content token and the last three use the
                // disabled content token.
                itemColors = new MenuItemColors(ColorResolver.resolve(colorScheme, contentToken),
                        ColorResolver.resolve(colorScheme, contentToken), ColorResolver.resolve(colorScheme, contentToken),
                        ColorResolver.resolve(colorScheme, ArdColorKeys.CONTENT_DISABLED),
                        ColorResolver.resolve(colorScheme, ArdColorKeys.CONTENT_DISABLED),
                        ColorResolver.resolve(colorScheme, ArdColorKeys.CONTENT_DISABLED));
                ThemeAccess.cache().menuItemColors = itemColors;
            }
            float itemPadding = DesignTokens.spacingValue(ContextMenuTokens.itemPadding, $composer2);
            // The row is always passed as enabled, with equal padding on every side. $dirty5 << 3
            // & 0x70 moves onClick's change bits from slot 0 (bits 1–3) to slot 1 (bits 4–6), its
            // position in MenuItem.
            MenuItems.MenuItem(content, onClick, contextMenuItemModifier, leadingIconContent, trailingIconContent, true,
                    itemColors, new ItemPadding(itemPadding, itemPadding, itemPadding, itemPadding), interactionSource2,
                    $composer2, $dirty5 << 3 & 0x70 | 0x6030006, 0);
            modifier2 = baseModifier;
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
            interactionSource2 = interactionSource;
        }
        // The restart wrapper carries the resolved modifier and icons along with the original
        // $changed and $defaults.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FunctionWrapper(onClick, ariaLabel, modifier2, leadingIcon2, trailingIcon2,
                    reserveIconSpace, interactionSource2, $changed, $defaults);
        }
    }

    /**
     * Shows the menu while it is visible or still held by the animation state, placed relative to
     * anchor, and caps its height by the window size.
     */
    public static final void ContextMenuPopup(boolean visible, Function0 onDismiss, Modifier modifier,
            ContentSlot anchor, StyleParams style, androidx.compose.runtime.internal.ComposableLambda items, Composer $composer,
            int $changed, int $defaults) {
        // A null onDismiss throws NullPointerException here.
        onDismiss.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1173260511);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(visible) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // modifier is index 2 ($defaults 4) and anchor is index 3 ($defaults 8). When omitted they
        // get the static slots 0x180 and 0xc00.
        int modifierDefault = $defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int anchorDefault = $defaults & 8;
        int $dirty2;
        ContentSlot anchor2;
        if (anchorDefault != 0) {
            $dirty2 = $dirty | 0xc00;
            anchor2 = anchor;
        } else {
            anchor2 = anchor;
            $dirty2 = $dirty | ($composer2.changed(anchor) ? 2048 : 1024);
        }
        // 0x2000 is 1 << 13, which marks style's slot as same. The code gives onDismiss and items
        // no slot bits of its own.
        int $dirty3 = $dirty2 | 0x2000;
        StyleParams style3;
        // There are six slots here: the body is skipped only when $dirty3 & 0x12493 equals 74898
        // (0x12492).
        if ($composer2.shouldExecute($dirty3 & 1, (0x12493 & $dirty3) != 74898)) {
            $composer2.startDefaults();
            int $dirty4;
            StyleParams style2;
            // With force bit 1 set and the defaults still valid, the defaults group is skipped and
            // the passed style is kept.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // This clears style's slot bits (0xe000), so style is treated as unknown from here
                // on.
                $dirty4 = $dirty3 & ~0xe000;
                style2 = style;
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if (anchorDefault != 0) {
                    anchor2 = null;
                }
                // The style is always taken from the defaults here.
                style2 = ModifierHelpers.defaultStyleParams($composer2);
                $dirty4 = $dirty3 & ~0xe000;
            }
            $composer2.endDefaults();
            Object animStateValue = $composer2.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The pair is created once with false as its first value; every composition then
            // writes visible into its second value.
            if (animStateValue == empty) {
                animStateValue = new MutableStatePair(Boolean.FALSE);
                $composer2.updateRememberedValue(animStateValue);
            }
            MutableStatePair animState = (MutableStatePair) animStateValue;
            animState.setSecond(visible);
            // When both values are false nothing is composed, but the restart group still has to
            // be ended and a restart wrapper set before returning.
            if (!(Boolean) ((SnapshotState) animState.first).getValue()
                    && !(Boolean) ((SnapshotState) animState.second).getValue()) {
                ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ComposeCallWrapper(visible, onDismiss, modifier2, anchor2, style2, items,
                            $changed, $defaults, (byte) 0);
                    return;
                }
                return;
            }
            Density density = (Density) $composer2.consume(CompositionLocals.DensityLocal);
            LayoutDirection layoutDirection = (LayoutDirection) $composer2.consume(CompositionLocals.LayoutDirectionLocal);
            WeakHashMap viewMap = WindowInsetsHolder.viewMap;
            WindowInsets windowInsets = InsetsUtils.resolve(WindowInsetsAccess.current($composer2).insets, $composer2);
            // The inset sizes are in pixels; left and right are resolved with the current layout
            // direction.
            int topPadding = windowInsets.calculateTop(density);
            int bottomPadding = windowInsets.calculateBottom(density);
            int startPadding = windowInsets.calculateLeft(density, layoutDirection);
            int endPadding = windowInsets.calculateRight(density, layoutDirection);
            Object popupSizeValue = $composer2.rememberedValue();
            // The measured popup size starts at PackedSize.ZERO. With structural equality, writing
            // an equal size does not invalidate readers. SizeStateSetter and FlowSourceProvider
            // both receive this state.
            if (popupSizeValue == empty) {
                long zeroSize = PackedSize.ZERO;
                popupSizeValue = SnapshotStateKt.mutableStateOf(new PackedSize(zeroSize), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(popupSizeValue);
            }
            MutableState popupSize = (MutableState) popupSizeValue;
            // The position provider is rebuilt when anchor's slot reads 2048 (changed) or any of
            // the four insets changes.
            boolean invalidProvider = ($dirty4 & 0x1c00) == 2048 | $composer2.changed(topPadding)
                    | $composer2.changed(bottomPadding) | $composer2.changed(startPadding) | $composer2.changed(endPadding);
            Object providerValue = $composer2.rememberedValue();
            if (invalidProvider || providerValue == empty) {
                PopupPositionProvider provider = new PopupPositionProvider(new KindedSupplier(anchor2, (byte) 0),
                        topPadding, bottomPadding, startPadding, endPadding, new SizeStateSetter(popupSize, (byte) 5));
                $composer2.updateRememberedValue(provider);
                providerValue = provider;
            }
            PopupPositionProvider positionProvider = (PopupPositionProvider) providerValue;
            // Takes the low 32 bits of the packed window size as the height and subtracts the top
            // and bottom insets; a negative result clamps to 0. For example, 2400 − 96 − 48 = 2256
            // px, which is 752 dp at density 3.
            int windowHeightPx = (int) (((WindowSizeState) (WindowSizeSource) $composer2
                    .consume(CompositionLocals.WindowSizeLocal)).getSize() & 0xffffffffL) - topPadding - bottomPadding;
            float maxHeightDp = density.toDp(windowHeightPx < 0 ? 0 : windowHeightPx);
            // With reduced motion the content is composed in place, without a popup window or
            // positionProvider, and sizeProvider is built over popupSize.
            if ((Boolean) $composer2.consume(SpecHolder.LocalReducedMotion)) {
                $composer2.startReplaceableGroup(-158285407);
                Object sizeProvider = $composer2.rememberedValue();
                if (sizeProvider == empty) {
                    sizeProvider = new FlowSourceProvider(popupSize, (byte) 10);
                    $composer2.updateRememberedValue(sizeProvider);
                }
                ContextMenuContent(animState, (Function0) sizeProvider, onDismiss, style2, maxHeightDp, modifier2,
                        items, $composer2, $dirty4 << 9 & 0x70000 | 0x1801b0);
                $composer2.endReplaceableGroup(false);
                // This path ends the restart group itself and returns, so the shared close at the
                // end of the function runs only once per call.
                ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ComposeCallWrapper(visible, onDismiss, modifier2, anchor2, style2, items,
                            $changed, $defaults, (byte) 1);
                    return;
                }
                return;
            }
            $composer2.startReplaceableGroup(-157947135);
            $composer2.endReplaceableGroup(false);
            style3 = style2;
            // Otherwise the content is passed to the popup window call with positionProvider and
            // onDismiss, as a remembered lambda that also receives popupSize and the height limit.
            androidx.compose.ui.window.b.a(positionProvider, onDismiss, new PopupFlags(30, true),
                    ComposableLambdaKt.rememberComposableLambda(911873859, new ComposeLambdaPanel(animState, onDismiss,
                            style3, maxHeightDp, modifier2, items, popupSize), $composer2),
                    $composer2, 3504, 0);
        } else {
            // No argument changed, so the previous output is kept and the passed style is used for
            // the restart wrapper.
            $composer2.skipToGroupEnd();
            style3 = style;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeCallWrapper(visible, onDismiss, modifier2, anchor2, style3, items,
                    $changed, $defaults, (byte) 2);
        }
    }
}
