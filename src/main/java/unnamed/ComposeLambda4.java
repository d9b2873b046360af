/*
 * Implements one three-argument function whose kind byte, fixed at construction, picks one of many
 * bodies. Most bodies are composable content slots that receive a layout scope, the Composer and a
 * packed change mask; kinds 14 and 20 instead compute a pager snap target and apply a typeface
 * span. Each composable body casts its two captured values from first and second and uses the mask
 * and the Composer to decide whether to run or skip to the group end. Callbacks are remembered in
 * composition slots, so they are rebuilt only when their keys change. Kinds 22 and 23 forward to
 * private helpers that list menu entries and build a pointer-input modifier. All fields are final,
 * so one instance can be invoked again on every recomposition.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.apps.functionality.shared.entities.teaser.Publisher$BrandColorRequires;
import de.dradefen.apps.ui.design.system.mobile.R;
import de.dradefen.apps.ui.design.system.mobile.components.button.play.PlayButtonKt;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Shared three-argument lambda; {@link #kind} selects which body runs with the two captured values.
 */
public final class ComposeLambda4 implements Function3 {
    /**
     * Selects the body in invoke: values 0 through 10 and 12 through 23 have their own case, and
     * every other value runs the default headline body.
     */
    public final byte kind;
    /**
     * First captured value. Its type depends on kind and each body casts it without checking, so a
     * mismatched pair raises ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind in the same way as first.
     */
    public final Object second;

    /**
     * Stores the pair and the kind as given without validating them, so pairing a kind with the
     * wrong value types fails only when invoke runs.
     */
    public ComposeLambda4(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 22 emits one context menu item per entry of the captured list, and each item's click
     * callback also captures the shared menu state.
     */
    private final Object renderItems(Object p1, Object p2, Object p3) {
        Iterable items = (List) this.first;
        MutableValueState menuState = (MutableValueState) this.second;
        LayoutScope scope = (LayoutScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        // Dereferences the scope only to fail fast with a NullPointerException when it is null;
        // this body does not otherwise use the scope.
        scope.getClass();
        // Tests bits 0 and 4 of the mask, and the group may be skipped only when they read exactly
        // 16: mask 16 gives false, while 17 or 0 give true. Bit 0 is also passed separately as the
        // force flag.
        boolean changed = (intValue & 0x11) != 16;
        int force = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            if (items == null) {
                items = null;
            }
            // A null list still opens and closes its own replace group, with a key different from
            // the non-null branch. This lets the Composer tell the two shapes apart and swap them
            // when the list appears or disappears.
            if (items == null) {
                composerImpl.startReplaceGroup(1285388424);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1285388425);
                for (MenuEntry entry : (Iterable<MenuEntry>) items) {
                    // The click lambda is rebuilt only when this entry is a different instance
                    // from the one seen in this slot last time. Otherwise the remembered callback
                    // keeps its identity.
                    boolean entryChanged = composerImpl.changedInstance(entry);
                    Object remembered = composerImpl.rememberedValue();
                    // The empty sentinel shows that this slot has never been written, which
                    // happens on the first composition of each item position.
                    if (entryChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ItemClickLambda(entry, menuState, (byte) 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The title is resolved from the entry's string resource during composition,
                    // so the text is read again whenever this slot recomposes.
                    ContextMenuKt.ContextMenuItem((Function0) remembered, StringResources_androidKt.string(composerImpl, entry.titleRes), null, null, null, false, null, composerImpl, 196608, 92);
                }
                composerImpl.end(false);
            }
        } else {
            // When nothing changed and the Composer allows skipping, the whole group is reused as
            // it was recorded.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23 builds a pointer-input modifier keyed on the captured interaction key. It combines a
     * remembered coroutine scope, a nullable event state and the callbacks into one handler.
     */
    private final Object buildModifier(Object p1, Object p2, Object p3) {
        DragCallbacks callbacks = (DragCallbacks) this.first;
        InteractionKey key = (InteractionKey) this.second;
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        Composer composerImpl = (Composer) composer;
        // Everything below lives in one replace group, closed by end(false) just before returning,
        // so the remembered slots keep stable positions across recompositions.
        composerImpl.startReplaceGroup(-102778667);
        Object rememberedScope = composerImpl.rememberedValue();
        EmptyValue empty = Composer.Companion.getEmpty();
        // The coroutine scope is created only on first composition and reused afterwards, so it
        // outlives recompositions of this slot.
        if (rememberedScope == empty) {
            rememberedScope = ComposeErrors.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(rememberedScope);
        }
        ScopeHandle scope = (ScopeHandle) rememberedScope;
        Object rememberedState = composerImpl.rememberedValue();
        // The event state starts as null and uses structural equality, so writing a value equal to
        // the current one does not invalidate readers.
        if (rememberedState == empty) {
            rememberedState = SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedState);
        }
        MutableValueState eventState = (MutableValueState) rememberedState;
        MutableValueState callbacksState = androidx.compose.runtime.l.j(callbacks, composerImpl);
        boolean keyChanged = composerImpl.changed(key);
        Object disposeEffect = composerImpl.rememberedValue();
        // The dispose lambda captures the event state and the key, and is recreated whenever the
        // key changes. The same key is passed to disposableEffect below.
        if (keyChanged || disposeEffect == empty) {
            disposeEffect = new ComposeSlotLambda(eventState, key, (byte) 9);
            composerImpl.updateRememberedValue(disposeEffect);
        }
        ComposeErrors.disposableEffect(key, (Function1) disposeEffect, composerImpl);
        // The handler is rebuilt when the scope instance, the key or the callbacks state changes;
        // otherwise the remembered handler is reused.
        boolean changed = composerImpl.changedInstance(scope) | composerImpl.changed(key) | composerImpl.changed(callbacksState);
        Object handlerValue = composerImpl.rememberedValue();
        if (changed || handlerValue == empty) {
            // The handler captures all four pieces: the scope, the event state, the key and the
            // callbacks state.
            handlerValue = new androidx.compose.foundation.text.i(scope, eventState, key, callbacksState);
            composerImpl.updateRememberedValue(handlerValue);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
        // The modifier starts from Modifier.Companion and is keyed on the interaction key, with
        // the remembered handler attached.
        Modifier result = PointerInputModifiers.pointerInput(Modifier.Companion, key, handler);
        composerImpl.end(false);
        return result;
    }

    /**
     * Dispatches on kind. Composable branches return Unit, kind 14 returns a Float snap offset,
     * and the social-link branch can return null for an unlisted link type.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        // Read once before the switch because kinds 17 and 21 create layout nodes and both need
        // the node constructor.
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        // This is the sentinel the Composer returns for a slot that has never been written.
        // Branches compare it by identity to decide whether to create and remember a value.
        EmptyValue empty = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Shared scratch value. Composable kinds use its initial 0 as the false case of their
        // change test, kind 20 uses it as the default font style, and kind 14 overwrites it with
        // its fling direction.
        int flag = 0;
        switch (kind) {
            // Kind 0 publishes the sheet's current offset to descendants, then renders the
            // captured content with the same scope.
            case 0:
                {
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) firstValue;
                    androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState) secondValue;
                    LayoutScope scope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    // When the caller left the scope bits empty, they are filled from the
                    // Composer: 4 if the scope differs from last time, 2 if it is the same.
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composer).changed(scope) ? 4 : 2;
                    }
                    // Masks bits 0, 1 and 4. With mask 16 and an unchanged scope the value becomes
                    // 18 and the group may be skipped; a changed scope gives 20, which masks to 16
                    // and makes the body run.
                    boolean changed = (intValue & 0x13) != 18;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed)) {
                        Object offsetResult;
                        // Any Throwable from the offset read is caught and wrapped as a failed
                        // Result, so it does not escape the composition.
                        try {
                            offsetResult = Result.constructor_impl(sheetState.d.f());
                        } catch (Throwable throwable) {
                            offsetResult = CommonHelpers.createFailure(throwable);
                        }
                        // A failed read falls back to 0, and a successful one is rounded to the
                        // nearest int, so 123.6 becomes 124.
                        Float defaultOffset = 0.0F;
                        int offset = MathUtils.roundToInt(((Number) (Result.isFailure_impl(offsetResult) ? defaultOffset : offsetResult)).floatValue());
                        AppHelpers.provideSheetOffset(new AboveSheetOffset(offset), null, composerImpl, 0);
                        // Only the scope bits (mask 0xe) are forwarded, so the content does not
                        // receive the force bit or the higher bits of this call.
                        content.invoke(scope, composerImpl, Integer.valueOf(intValue & 0xe));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1 fills the slot with a remote image from the icon's url, labelled with the top
            // bar icon's content description. The icon type is cast to ImageIcon without a check,
            // so this kind only works for image icons.
            case 1:
                {
                    IconType iconType = (IconType) firstValue;
                    ArdTopBarIcon topBarIcon = (ArdTopBarIcon) secondValue;
                    PlayerStateMarker rowScope = (PlayerStateMarker) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    rowScope.getClass();
                    // Same skip rule as other branches, stored as an int: 1 when bits 0 and 4
                    // differ from exactly 16, otherwise the shared flag, which is still 0 here.
                    int changed = (intValue & 0x11) != 16 ? 1 : flag;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed != 0)) {
                        String url = ((ImageIcon) iconType).url;
                        String contentDescription = topBarIcon.contentDescription;
                        // The image fills the whole slot and is tinted with the shared tint
                        // constant.
                        ImageComposables.RemoteImage(url, PaddingModifiers.fillMaxSize(modifierCompanion, 1.0F), contentDescription, null, null, null, ColorConstants.TINT, null, composerImpl, 1572912, 184);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2 lists every top bar icon from the captured state as a context menu item and
            // adds a drawable only for resource-backed icons.
            case 2:
                {
                    State iconsState = (MutableValueState) firstValue;
                    MutableValueState menuState = (MutableValueState) secondValue;
                    LayoutScope scope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    int changed = (intValue & 0x11) != 16 ? 1 : flag;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed != 0)) {
                        // The icon list is read from the state inside this composition, so the
                        // body works on the list current at this pass.
                        for (ArdTopBarIcon icon : (List<ArdTopBarIcon>) iconsState.getValue()) {
                            String title = icon.title;
                            IconType iconType = icon.icon;
                            // Only ResourceId icons supply a drawable id; any other icon type
                            // shows its title with a null icon.
                            Integer iconRes = iconType instanceof ResourceId ? Integer.valueOf(((ResourceId) iconType).resId) : null;
                            // The click lambda is keyed on the icon compared by equality, unlike
                            // the per-entry menu in kind 22, which compares instances.
                            boolean iconChanged = composerImpl.changed(icon);
                            Object remembered = composerImpl.rememberedValue();
                            if (iconChanged || remembered == empty) {
                                remembered = new ActionLambda(icon, menuState, (byte) 8);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            ContextMenuKt.ContextMenuItem((Function0) remembered, title, null, null, iconRes, false, null, composerImpl, 196608, 76);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3 renders the player overlay from the view model's visibility flag, its
            // collected display list, and the collected light-mode and mode settings.
            case 3:
                {
                    TokenPropertyHolder holder = (TokenPropertyHolder) firstValue;
                    DimensionTokens dimensionTokens = (DimensionTokens) secondValue;
                    LayoutScope scope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    int changed = (intValue & 0x11) != 16 ? 1 : flag;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed != 0)) {
                        // The holder is cast to PlayerViewModelBase for every read, so this kind
                        // only works with that subtype.
                        boolean booleanValue = (Boolean) ((PlayerViewModelBase) holder).visibleState.getValue();
                        DisplayList displayList = (DisplayList) ComposerSetters.collectValue(((PlayerViewModelBase) holder).displaySource.displayList, composerImpl);
                        PlayerSettingsHolder playerSettings = ((PlayerViewModelBase) holder).playerSettings;
                        ArrangementSpacing.PlayerOverlay(booleanValue, dimensionTokens, displayList, (Boolean) ComposerSetters.collectValue(playerSettings.getLightMode(), composerImpl), (ModeSettings) ComposerSetters.collectValue(playerSettings.modeSettings(), composerImpl), null,
                                composerImpl, 0, 32);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4 rebuilds the context menu on every run by clearing a remembered builder and
            // letting the captured function add items again.
            case 4:
                {
                    Function1 buildMenu = (Function1) firstValue;
                    ContextMenuColors colors = (ContextMenuColors) secondValue;
                    LayoutScope scope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    boolean changed = (intValue & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, intValue & 1)) {
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            // The builder is created once per slot and its item list is reused. It
                            // must be cleared before each rebuild, or items would pile up across
                            // recompositions.
                            remembered = new ContextMenuBuilder();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ContextMenuBuilder builder = (ContextMenuBuilder) remembered;
                        builder.items.clear();
                        // Items are added synchronously before Content is called, so Content sees
                        // exactly the items from this pass.
                        buildMenu.invoke(builder);
                        builder.Content(colors, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5 shows nothing for the idle state and a full-size container with row content
            // for an active state; any other state type throws.
            case 5:
                {
                    StateHolder stateHolder = (StateHolder) firstValue;
                    Function1 onAction = (Function1) secondValue;
                    TransitionScope scope = (TransitionScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    // Fills empty scope bits: if bit 8 is set the scope is compared by instance,
                    // otherwise by equality, and the result sets 4 for changed or 2 for unchanged.
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changed(scope) : ((Composer) composer).changedInstance(scope)) ? 4 : 2;
                    }
                    boolean changed = (intValue & 0x13) != 18;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, intValue & 1)) {
                        // The idle branch still emits an empty replace group with its own key, so
                        // switching between idle and active is seen as a group change.
                        if (Intrinsics.areEqual(stateHolder, IdleState.INSTANCE)) {
                            composerImpl.startReplaceGroup(2093452435);
                            composerImpl.end(false);
                        } else {
                            if (!(stateHolder instanceof ActiveState)) {
                                // A state that is neither idle nor ActiveState ends composition
                                // with the exception built from the Composer.
                                throw HashUtils.unexpectedGroup(composerImpl, 2093450932, false);
                            }
                            composerImpl.startReplaceGroup(2093454518);
                            // The row content lambda is remembered under a fixed key, so its
                            // identity survives recomposition while it captures the state, the
                            // transition scope and the action callback.
                            ContainerComposable.render(54, 0, composerImpl, PaddingModifiers.fillMaxSize(modifierCompanion, 1.0F), ComposableLambdaHolder.rememberLambda(-1544934836, new RowContent(stateHolder, scope, onAction, (byte) 6), composerImpl));
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6 shows the play button for the theme's current play state, and clicking it
            // runs the captured callback.
            case 6:
                {
                    PlayTheme playTheme = (PlayTheme) firstValue;
                    Function0 onClick = (Function0) secondValue;
                    PlayerStateMarker rowScope = (PlayerStateMarker) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    rowScope.getClass();
                    int changed = (intValue & 0x11) != 16 ? 1 : flag;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed != 0)) {
                        PlayButtonKt.PlayButton(onClick, playTheme.playState(), null, true, false,
                                false, composerImpl, 3072, 52);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7 draws the captured icon followed by the button label, padded on both sides by
            // the same horizontal token.
            case 7:
                {
                    IconHolder iconHolder = (IconHolder) firstValue;
                    PlayButtonState buttonState = (PlayButtonState) secondValue;
                    PlayerStateMarker rowScope = (PlayerStateMarker) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    rowScope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, intValue & 1)) {
                        IconRenderer.render(iconHolder.icon, 0, composerImpl);
                        String label = PlayButtonLabel.text(buttonState, composerImpl);
                        ArdSpacingKeyTokens paddingToken = ButtonTokenDefaults.horizontalPadding;
                        // Start and end resolve the same token, so the label is padded
                        // symmetrically; top and bottom padding stay 0.
                        float start = DesignTokens.spacing(paddingToken, composerImpl);
                        float end = DesignTokens.spacing(paddingToken, composerImpl);
                        // The label style is read from the typography provided through the
                        // composition.
                        TextComposable.Text(label, PaddingHelper.paddingWithMask(Modifier.Companion, start, 0.0F, end, 0.0F, 10), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((TypographyTokens) composerImpl.consume(DesignTokens.LocalTypography)).label, composerImpl, 0, 0, 131068);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 8 fills the slot with a remote image loaded from the captured url string, using
            // the second string as its content description. Unlike kind 1, it passes 0L instead of
            // the tint constant.
            case 8:
                {
                    String url = (String) firstValue;
                    String contentDescription = (String) secondValue;
                    LayoutScope scope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    int changed = (intValue & 0x11) != 16 ? 1 : flag;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed != 0)) {
                        ImageComposables.RemoteImage(url, PaddingModifiers.fillMaxSize(modifierCompanion, 1.0F), contentDescription, null, null, null, 0L, null, composerImpl, 48, 248);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 9 shows a full-width action item only when the empty state asks for it, and an
            // empty group otherwise.
            case 9:
                {
                    StateWrapper stateWrapper = (StateWrapper) firstValue;
                    Function1 onAction = (Function1) secondValue;
                    LayoutScope scope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, intValue & 1)) {
                        // The wrapper is cast to EmptyState without a check. showAction chooses
                        // between two groups with distinct keys, so toggling it swaps the content.
                        if (((EmptyState) stateWrapper).showAction) {
                            composerImpl.startReplaceGroup(-1889280508);
                            boolean callbackChanged = composerImpl.changed(onAction);
                            Object remembered = composerImpl.rememberedValue();
                            // The click wrapper is recreated only when the action callback differs
                            // by equality from the one seen last time.
                            if (callbackChanged || remembered == empty) {
                                remembered = new ClickLambda(onAction, (byte) 28);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            ProgressGradients.show((Function0) remembered, PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, composerImpl, 48, 4);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1888979715);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 10 is a lazy list item showing the login banner, padded by the shape state's
            // content padding; its primary button runs the captured login action.
            case 10:
                {
                    AnimatedShapeState shapeState = (AnimatedShapeState) firstValue;
                    AccountActionInvoker onLogin = (AccountActionInvoker) secondValue;
                    LazyListScope itemScope = (LazyListScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    itemScope.getClass();
                    int changed = (intValue & 0x11) != 16 ? 1 : flag;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed != 0)) {
                        // Fills the full width, then insets by the content padding supplied by the
                        // shape state.
                        Modifier bannerModifier = PaddingHelper.padding(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F), shapeState.contentPadding());
                        UiComponentBase.Banner(R.drawable.img_at_login_banner_16_9,
                                StringResources_androidKt.string(composerImpl, de.dradefen.audiothek.ui.myard.R.string.login_banner_description),
                                StringResources_androidKt.string(composerImpl, de.dradefen.audiothek.ui.myard.R.string.login_banner_primary_button), onLogin, bannerModifier, null,
                                ColorConstants.TINT, composerImpl, 12582912);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 12 works like the active branch of kind 5 without the state check: it always
            // renders a full-size container with remembered row content built from the item
            // holder, the scope and the callback.
            case 12:
                {
                    ItemHolder itemHolder = (ItemHolder) firstValue;
                    Function1 onAction = (Function1) secondValue;
                    TransitionScope scope = (TransitionScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changed(scope) : ((Composer) composer).changedInstance(scope)) ? 4 : 2;
                    }
                    boolean changed = (intValue & 0x13) != 18;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, intValue & 1)) {
                        ContainerComposable.render(54, 0, composerImpl, PaddingModifiers.fillMaxSize(modifierCompanion, 1.0F), ComposableLambdaHolder.rememberLambda(6887186, new RowContent(itemHolder, scope, onAction, (byte) 16), composerImpl));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 13 passes the captured click callback as the first argument of the captured
            // content, with 0 as its change mask.
            case 13:
                {
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) firstValue;
                    Function0 onClick = (Function0) secondValue;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, intValue & 1)) {
                        content.invoke(onClick, composerImpl, Integer.valueOf(0));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Picks the pager snap target from the fling velocity and the two candidate offsets.
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) firstValue;
                    // The layout direction decides below whether the fling direction is mirrored.
                    LayoutDirection direction = (LayoutDirection) secondValue;
                    float velocity = (Float) p1;
                    float lowerBound = (Float) p2;
                    float upperBound = (Float) p3;
                    // Starts from the direction reported for this velocity. The next step inverts
                    // it for any non-vertical orientation when the layout direction is not
                    // left-to-right.
                    boolean forward = PagerUtils.isForward(pagerState, velocity);
                    if (pagerState.l().e != Orientation.Vertical && direction != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    // A zero l().b would make the division undefined, so the offset fraction is
                    // then taken as 0.
                    int pageSize = pagerState.l().b;
                    float offsetFraction;
                    if (pageSize == 0) {
                        offsetFraction = 0.0F;
                    } else {
                        offsetFraction = PagerUtils.scrollOffset(pagerState) / pageSize;
                    }
                    // Keeps only the fractional part, truncating toward zero: 2.7 gives 0.7 and
                    // -1.3 gives -0.3, which is why the later test uses Math.abs.
                    float fraction = offsetFraction - (int) offsetFraction;
                    DensityInfo density = pagerState.n;
                    // Velocities at or above the threshold (400 converted through the pager
                    // density) set flag to 1 when positive and 2 when negative. Slower flings
                    // leave it at 0 and fall through to the position-based choice.
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            flag = 1;
                        } else {
                            flag = 2;
                        }
                    }
                    // Leaving lowerBound selects it, while assigning upperBound to it selects the
                    // upper one. For example, fraction 0.7 while moving forward picks upperBound,
                    // and fraction 0.7 moving backward keeps lowerBound.
                    if (flag == 0) {
                        if (Math.abs(fraction) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            // For fractions up to 0.5, the absolute offset fraction is compared
                            // with min(56 converted by density, n() / 2) divided by n(). At or
                            // past that ratio, direction decides and picks upperBound when not
                            // forward. Below it, the bound closer to zero wins, and a tie goes to
                            // upperBound.
                            float abs = Math.abs(offsetFraction);
                            DensityInfo pagerDensity = pagerState.n;
                            FlingSpec flingSpec = FlingDefaults.DEFAULT;
                            if (abs >= Math.abs(Math.min(pagerDensity.toPx(56.0F), pagerState.n() / 2.0F) / pagerState.n()) ? !forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (flag != 1) {
                        // flag 2, a fast negative fling, keeps lowerBound unchanged.
                        if (flag != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        // flag 1, a fast positive fling, always snaps to upperBound whatever the
                        // position.
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            // Kind 15 is a lazy list item rendering one playlist entry with the captured selection
            // callback.
            case 15:
                {
                    PlaylistItem playlistItem = (PlaylistItem) firstValue;
                    Function1 onSelect = (Function1) secondValue;
                    LazyListScope itemScope = (LazyListScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    itemScope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, intValue & 1)) {
                        PlaylistUi.render(playlistItem, onSelect, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 16 renders, inside a flow layout, one link button per social link, each with a
            // platform icon and a label built from the platform name.
            case 16:
                {
                    Iterable iterable = (List) firstValue;
                    SocialLinks socialLinks = (SocialLinks) secondValue;
                    ElevationFactory flowScope = (ElevationFactory) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    flowScope.getClass();
                    int changed = (intValue & 0x11) != 16 ? 1 : flag;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed != 0)) {
                        for (SocialLink socialLink : (Iterable<SocialLink>) iterable) {
                            // The click lambda captures both the links holder and the link. It is
                            // rebuilt when the holder changes by equality or the link changes by
                            // instance.
                            boolean linkChanged = composerImpl.changed(socialLinks) | composerImpl.changedInstance(socialLink);
                            Object remembered = composerImpl.rememberedValue();
                            if (linkChanged || remembered == empty) {
                                remembered = new SwitchingLambda(socialLinks, socialLink, (byte) 5);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            socialLink.getClass();
                            // Computed once and reused by both chains below, which test the link
                            // types in the same order so the icon and the name always match.
                            boolean isFacebook = socialLink instanceof FacebookLink;
                            int iconRes;
                            if (isFacebook) {
                                iconRes = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_facebook;
                            } else if (socialLink instanceof InstagramLink) {
                                iconRes = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_instagram;
                            } else if (socialLink instanceof MastodonLink) {
                                iconRes = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_mastodon;
                            } else if (socialLink instanceof PinterestLink) {
                                iconRes = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_pinterest;
                            } else if (socialLink instanceof SnapchatLink) {
                                iconRes = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_snapchat;
                            } else if (socialLink instanceof SpotifyLink) {
                                iconRes = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_spotify;
                            } else if (socialLink instanceof TikTokLink) {
                                iconRes = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_tiktok;
                            } else if (socialLink instanceof TwitchLink) {
                                iconRes = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_twitch;
                            } else {
                                // An unlisted link type reaches Unreachable.fail; if that call
                                // returns, this lambda returns null instead of Unit.
                                if (!(socialLink instanceof XLink)) {
                                    Unreachable.fail();
                                    return null;
                                }
                                iconRes = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_x;
                            }
                            String platformName;
                            if (isFacebook) {
                                platformName = "Facebook";
                            } else if (socialLink instanceof InstagramLink) {
                                platformName = "Instagram";
                            } else if (socialLink instanceof MastodonLink) {
                                platformName = "Mastodon";
                            } else if (socialLink instanceof PinterestLink) {
                                platformName = "Pinterest";
                            } else if (socialLink instanceof SnapchatLink) {
                                platformName = "Snapchat";
                            } else if (socialLink instanceof SpotifyLink) {
                                platformName = "Spotify";
                            } else if (socialLink instanceof TikTokLink) {
                                platformName = "TikTok";
                            } else if (socialLink instanceof TwitchLink) {
                                platformName = "Twitch";
                            } else {
                                if (!(socialLink instanceof XLink)) {
                                    Unreachable.fail();
                                    return null;
                                }
                                platformName = "X";
                            }
                            // The label joins a fixed prefix phrase, the platform name and a
                            // period, in that order.
                            PaddingHelper.LinkButton(onClick, iconRes, IteratorUtils.concat("Finde uns auf ", platformName, "."), null, null, false, false, composerImpl, 0, 120);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 17 is a lazy list item that lays out a publisher footer as a row. The row holds
            // a square image and a column with an optional title and an optional description.
            case 17:
                {
                    ContentPadding contentPadding = (ContentPadding) firstValue;
                    PublisherFooterWidget widget = (PublisherFooterWidget) secondValue;
                    LazyListScope itemScope = (LazyListScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    itemScope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed)) {
                        Modifier paddedModifier = PaddingHelper.padding(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F), contentPadding);
                        // The row's semantics lambda captures nothing, so it is created on first
                        // composition and reused afterwards.
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ComposeLambda6((byte) 17);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Modifier rowModifier = RetainedStateModifiers.semantics(paddedModifier, true, (Function1) remembered);
                        Alignment.Vertical verticalAlignment = FieldSetRegistry.rowAlignment;
                        float itemSpacing = DesignTokens.spacing(FooterTokens.itemSpacing, composerImpl);
                        ArrangementLambda arrangementLambda = new ArrangementLambda((byte) 3);
                        // Row items are spaced by the footer item-spacing token and aligned
                        // vertically by the shared row alignment.
                        MeasurePolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(itemSpacing, true, arrangementLambda), verticalAlignment, composerImpl, 48);
                        // The compound key hash, the current locals and the materialized modifier
                        // are read before the node starts, so they describe the position and
                        // environment where the node is attached.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = SharedUiUtils.materialize(composerImpl, rowModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        // Opens a reusable node: a new layout node is created while inserting, and
                        // the existing node is reused on recomposition.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setMeasurePolicy = FieldSetRegistry.SET_MEASURE_POLICY;
                        // Measure policy, locals, key hash and modifier are applied to the node in
                        // this order, and the column below repeats the same sequence.
                        ComposerSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = FieldSetRegistry.SET_LOCALS;
                        ComposerSetters.set(composerImpl, setLocals, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = FieldSetRegistry.SET_KEY_HASH;
                        ComposerSetters.set(composerImpl, setKeyHash, keyHash);
                        ComposerSetters.applyKeyHash(composerImpl);
                        NodeSetter setModifier = FieldSetRegistry.SET_MODIFIER;
                        ComposerSetters.set(composerImpl, setModifier, materialized);
                        ImageInfo image = widget.image;
                        composerImpl.startReplaceGroup(1893896718);
                        String imageUrl = image.url;
                        // The image box is 72 on each side, with a background colour parsed from
                        // the image's colorHex.
                        Modifier imageModifier = BackgroundModifiers.background(PaddingModifiers.size(modifierCompanion, 72.0F), ArrangementSpacing.parseColor(image.colorHex).getValue(), false);
                        CornerSize corner = DesignTokens.corner(FooterTokens.imageCorner, composerImpl);
                        CornerShape defaultShape = CornerShapes.DEFAULT;
                        // All four corners use the same corner token, so the image is clipped with
                        // a uniform radius.
                        ImageComposables.RemoteImage(imageUrl, CommonHelpers.clipCorners(corner, corner, corner, corner, imageModifier), null, null, null, null, 0L, null, composerImpl, 0, 252);
                        composerImpl.end(false);
                        // The column is a second node nested inside the row, and it receives the
                        // same four setters.
                        MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(ArrangementSpacing.topArrangement, FieldSetRegistry.columnAlignment, composerImpl, 6);
                        int columnHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = SharedUiUtils.materialize(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
                        ComposerSetters.set(composerImpl, setLocals, columnLocals);
                        KeyHashUtils.setKeyHash(columnHashCode, composerImpl, setKeyHash, composerImpl);
                        ComposerSetters.set(composerImpl, setModifier, columnModifier);
                        String title = widget.title;
                        // A missing title or description each produces an empty group with its own
                        // key, so either can appear later without disturbing the other.
                        if (title == null) {
                            composerImpl.startReplaceGroup(408867028);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(408867029);
                            HeadlineSize size = HeadlineSize.H3;
                            Object titleSemantics = composerImpl.rememberedValue();
                            if (titleSemantics == empty) {
                                titleSemantics = new ComposeLambda6((byte) 18);
                                composerImpl.updateRememberedValue(titleSemantics);
                            }
                            // The headline gets its own semantics lambda, which is also remembered
                            // only once.
                            ArrangementSpacing.Headline(title, size, RetainedStateModifiers.semantics(modifierCompanion, false, (Function1) titleSemantics), 0L, null, 0, false, 1, 0, false, composerImpl, 12582960,
                                    1912);
                            composerImpl.end(false);
                        }
                        String description = widget.description;
                        if (description == null) {
                            composerImpl.startReplaceGroup(409177555);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(409177556);
                            TextStyleSpec bodyStyle = ((TypographyTokens) composerImpl.consume(DesignTokens.LocalTypography)).body;
                            TextComposable.Text(description, null, DesignTokens.color(FooterTokens.textColor, composerImpl), 0L, null, 0L, null, 0L, 2, false, 5, 0, null, bodyStyle, composerImpl, 0,
                                    24960, 110586);
                            composerImpl.end(false);
                        }
                        // The first end(true) closes the column node and the second closes the row
                        // node; removing either would leave the node tree unbalanced.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 18 is a lazy list item showing the help section with the captured links, padded
            // by the captured content padding.
            case 18:
                {
                    ContentPadding contentPadding = (ContentPadding) firstValue;
                    HelpLinks helpLinks = (HelpLinks) secondValue;
                    LazyListScope itemScope = (LazyListScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    itemScope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed)) {
                        ComposeUiUtils.HelpSection(PaddingHelper.padding(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F), contentPadding), helpLinks, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 19 is the lazy list item for an empty favorites list. It shows an info panel
            // with an image, a title, a message and a remembered action slot built from the
            // favorites state.
            case 19:
                {
                    ContentPadding contentPadding = (ContentPadding) firstValue;
                    FavoritesState favoritesState = (FavoritesState) secondValue;
                    LazyListScope itemScope = (LazyListScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    itemScope.getClass();
                    int changed = (intValue & 0x11) != 16 ? 1 : flag;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed != 0)) {
                        Modifier panelModifier = PaddingHelper.padding(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F), contentPadding);
                        UiComponentBase.InfoPanel(de.dradefen.apps.ui.design.system.icons.R.drawable.im_sounds_my_channel,
                                StringResources_androidKt.string(composerImpl, de.dradefen.audiothek.ui.radio.mobile.R.string.info_empty_favorites_title), panelModifier,
                                StringResources_androidKt.string(composerImpl, de.dradefen.audiothek.ui.radio.mobile.R.string.info_empty_favorites_message), false,
                                null, ComposableLambdaHolder.rememberLambda(-800233047, new EmptyFavoritesActions(favoritesState, (byte) 18), composerImpl), composerImpl, 1572864, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 20 is not composable. It resolves a typeface for one style range and applies it
            // as a span from start to end of the captured spannable.
            case 20:
                {
                    Spannable spannable = (Spannable) firstValue;
                    SpanState spanState = (SpanState) secondValue;
                    SpanStyleInfo spanStyle = (SpanStyleInfo) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    FontFamilyRef fontFamily = spanStyle.fontFamily;
                    TextStyleDefault styleWeight = spanStyle.fontWeight;
                    // Missing style attributes fall back as follows: weight to NORMAL, style to 0
                    // through the shared flag, and synthesis to 65535.
                    TextStyleDefault fontWeight = styleWeight == null ? TextStyleDefault.NORMAL : styleWeight;
                    FontWeightValue styleValue = spanStyle.fontStyle;
                    int fontStyle = styleValue != null ? styleValue.value : flag;
                    FontStyleValue synthesisValue = spanStyle.fontSynthesis;
                    int fontSynthesis = synthesisValue != null ? synthesisValue.value : 65535;
                    FontLoaderImpl loader = (FontLoaderImpl) spanState.owner;
                    FontResult fontResult = ((FontFamilyResolver) loader.resolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
                    Typeface typeface;
                    // A result that is not yet loaded becomes the new head of the loader's pending
                    // chain, linked to the previous head, and that entry's typeface is used. A
                    // loaded result supplies its value directly.
                    if (!(fontResult instanceof LoadedFont)) {
                        SelectionOwner pending = loader.pending;
                        Object pendingTypeface = (loader.pending = new SelectionOwner(fontResult, pending)).typeface;
                        // getClass throws a NullPointerException if the typeface is null, before
                        // the cast.
                        pendingTypeface.getClass();
                        typeface = (Typeface) pendingTypeface;
                    } else {
                        Object loadedTypeface = ((LoadedFont) fontResult).value;
                        loadedTypeface.getClass();
                        typeface = (Typeface) loadedTypeface;
                    }
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                    // the range does not take on the typeface.
                    spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
                    return unit;
                }
            // Kind 21 lays out a centered, padded column holding the consent dialog for the
            // success state, with three callbacks that forward to the captured event handler.
            case 21:
                {
                    RadioChatSuccessState successState = (RadioChatSuccessState) firstValue;
                    Function1 onEvent = (Function1) secondValue;
                    LayoutScope scope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    int changed = (intValue & 0x11) != 16 ? 1 : flag;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed != 0)) {
                        Modifier fullWidth = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        float marginLeft = DesignTokens.gridSpacing(ArdLayoutGridKeyTokens.SpacingMarginLeft, composerImpl);
                        float marginRight = DesignTokens.gridSpacing(ArdLayoutGridKeyTokens.SpacingMarginRight, composerImpl);
                        float bottom = DesignTokens.spacing(SpacingTokens.bottom, composerImpl);
                        // Left and right insets come from layout grid margins, while top and
                        // bottom come from spacing tokens.
                        Modifier paddedModifier = PaddingHelper.paddingEach(fullWidth, marginLeft, DesignTokens.spacing(SpacingTokens.top, composerImpl), marginRight, bottom);
                        HorizontalAlignment alignment = FieldSetRegistry.centeredColumnAlignment;
                        MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(ArrangementSpacing.centerArrangement, alignment, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = SharedUiUtils.materialize(composerImpl, paddedModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, columnPolicy);
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_LOCALS, locals);
                        Integer keyHash = hashCode;
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_KEY_HASH, keyHash);
                        ComposerSetters.applyKeyHash(composerImpl);
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, materialized);
                        String legalText = StringResources_androidKt.string(composerImpl, de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_media_legal);
                        boolean accepted = successState.accepted;
                        RadioBranding branding = successState.branding;
                        Modifier dialogModifier = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        // All three callbacks are keyed only on the event handler, so they keep
                        // their identity until a different handler arrives. Each one uses its own
                        // remembered slot, read in this fixed order.
                        boolean toggleChanged = composerImpl.changed(onEvent);
                        Object toggleValue = composerImpl.rememberedValue();
                        if (toggleChanged || toggleValue == empty) {
                            toggleValue = new ConsentToggleLambda(onEvent, (byte) 1);
                            composerImpl.updateRememberedValue(toggleValue);
                        }
                        Function1 onToggle = (Function1) toggleValue;
                        boolean confirmChanged = composerImpl.changed(onEvent);
                        Object confirmValue = composerImpl.rememberedValue();
                        if (confirmChanged || confirmValue == empty) {
                            // Confirm and dismiss use the same class, and kinds 12 and 13 select
                            // their behaviour.
                            confirmValue = new ActionInvoker(onEvent, (byte) 12);
                            composerImpl.updateRememberedValue(confirmValue);
                        }
                        Function0 onConfirm = (Function0) confirmValue;
                        boolean dismissChanged = composerImpl.changed(onEvent);
                        Object dismissValue = composerImpl.rememberedValue();
                        if (dismissChanged || dismissValue == empty) {
                            dismissValue = new ActionInvoker(onEvent, (byte) 13);
                            composerImpl.updateRememberedValue(dismissValue);
                        }
                        ConsentDialog.render(legalText, accepted, onToggle, onConfirm, branding, (Function0) dismissValue, dialogModifier, null, composerImpl, 1572864, 128);
                        // Closes the column node opened above; this branch has no replace group to
                        // end.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 22 and 23 live in separate methods, and this switch only forwards to them.
            case 22:
                return renderItems(p1, p2, p3);
            case 23:
                return buildModifier(p1, p2, p3);
            // Any kind without its own case, such as 11, renders an H3 headline for the captured
            // title on the captured modifier, coloured by the headline text token.
            default:
                {
                    String title = (String) firstValue;
                    Modifier modifier = (Modifier) secondValue;
                    LazyListScope itemScope = (LazyListScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    itemScope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int force = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(force, changed)) {
                        HeadlineSize size = HeadlineSize.H3;
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            // This semantics lambda captures nothing and is created only on the
                            // first composition of the slot.
                            remembered = new SemanticsLambda((byte) 27);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ArrangementSpacing.Headline(title, size, RetainedStateModifiers.semantics(modifier, false, (Function1) remembered), DesignTokens.color(TextSizeTokens.headline, composerImpl), null, 0, false, 0, 0, false, composerImpl, 48,
                                2032);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
