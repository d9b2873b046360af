/*
 * Adapts one two-argument function object to many call sites. Each instance pairs a captured
 * target with a kind byte, and invoke switches on that kind to cast the target and both arguments
 * to the types that branch expects. Most kinds are composable bodies that take a Composer and
 * boxed change flags: some forward to a screen composable, others emit layout nodes directly. The
 * rest are plain callbacks that compare rectangles, filter a Long, fold modifiers, route remember
 * events or pass player events on. No state is shared between branches beyond the two final
 * fields, so the creator must pair each kind with a target of the matching type, or the cast
 * inside invoke throws ClassCastException.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.apps.ui.info.pages.common.InfoPageType;
import de.dradefen.audiothek.R;
import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

/**
 * Runs one of several composable and callback lambda bodies, selected by {@code kind}, against {@code target}.
 * The licences screen's kinds that R8 had merged in here are LicensesScreenRestart and LicenseDialogContent.
 * Kind 9, an info page's content, is split out as InfoPageRouteContent.
 */
public final class ComposeLambdaDispatcher implements Function2 {

    /**
     * Picks the branch that invoke runs. It is final, so an instance runs the same body on every
     * call.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch. Its runtime type must be the one that branch casts to. In
     * kind 14 it is a Composer, and in kind 28 a three-argument page content function.
     */
    public final Object target;

    /**
     * Stores both fields without checking kind, so a value with no case of its own takes the
     * default branch on every invoke.
     */
    public ComposeLambdaDispatcher(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * What p1 and p2 mean depends on kind. For composable kinds p1 is the Composer and p2 the
     * boxed int flags. Other kinds receive rectangles, strings, modifiers or remember events. Most
     * branches return Unit.INSTANCE, but kind 3 returns a Boolean, kind 8 a Long or null, kind 14
     * a Modifier and kind 17 a String.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            case 0: {
                final AbstractComposeView receiver = (AbstractComposeView) this.target;
                final Composer composer = (Composer) p1;
                int i = (int) p2;
                int stable = AbstractComposeView.y;
                // A change counts unless the low two flag bits are exactly 2, and bit 0 is passed
                // on separately. For i = 2 shouldExecute gets false and 0; for i = 3 it gets true
                // and 1. When it returns false, skipToGroupEnd skips the whole group so the
                // composer's slot positions stay in step. Later composable kinds repeat this same
                // test.
                final boolean b = (i & 3) != 2;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(b, i & 1)) {
                    // Runs only when shouldExecute allows it, and passes 0 as the flags.
                    receiver.a(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards to the account overview screen. The cast on p2 throws if the flags are null
            // or not an Integer, but their value is not used: the screen always receives
            // AppUtils.mixBits(1) instead.
            case 1: {
                de.dradefen.audiothek.account.overview.AccountOverviewViewModel viewModel = (de.dradefen.audiothek.account.overview.AccountOverviewViewModel) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                de.dradefen.audiothek.account.overview.AccountOverviewScreenKt.AccountOverviewScreen(viewModel, composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            // Same forwarding pattern as kind 1, here for AmsScreen with the AMS view model as
            // target.
            case 2: {
                de.dradefen.audiothek.account.ams.AmsViewModel viewModel = (de.dradefen.audiothek.account.ams.AmsViewModel) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                de.dradefen.audiothek.account.ams.AmsScreenKt.AmsScreen(viewModel, composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            // A comparison callback over two RectF values. The mode comes from the Checks target's
            // own kind field, not from this dispatcher's kind.
            case 3: {
                Checks sameRatio = (Checks) this.target;
                RectF a = (RectF) p1;
                RectF b = (RectF) p2;
                // Both rectangles are turned into TextBounds first, so every test below runs on
                // TextBounds and not on RectF.
                TextBounds a2 = KeyType.toBounds(a);
                TextBounds b2 = KeyType.toBounds(b);
                boolean result;
                // Mode 24 asks whether the bounds overlap. Any other mode asks whether b contains
                // the center of a. Example: a = (0,0,4,4) has center (2,2), and b = (3,3,20,20).
                // Under mode 24 the result is true, because the two share area. Under any other
                // mode it is false, because (2,2) lies outside b.
                switch (sameRatio.kind) {
                    case 24:
                        result = a2.overlaps(b2);
                        break;
                    default:
                        result = b2.contains(a2.center());
                        break;
                }
                return result;
            }
            // Callback that takes two action handlers. Both are only cast, and the controller's
            // update is called with true whatever they hold.
            case 4: {
                de.briritra.ardplayer.lib.PlayerController a = (de.briritra.ardplayer.lib.PlayerController) this.target;
                de.dradefen.audiothek.feature.auto.service.CustomActionHandler a2 = (de.dradefen.audiothek.feature.auto.service.CustomActionHandler) p1;
                de.dradefen.audiothek.feature.auto.service.CustomActionHandler b = (de.dradefen.audiothek.feature.auto.service.CustomActionHandler) p2;
                a.update(true);
                return Unit.INSTANCE;
            }
            // Composable kind that emits one Box around an optional title. The target may be null,
            // and then the box is emitted empty.
            case 5: {
                HasTitle a2 = (HasTitle) this.target;
                Composer a = (Composer) p1;
                int i = (int) p2;
                final boolean b2 = (i & 3) != 2;
                final Composer composerImpl = (Composer) a;
                final boolean b3 = composerImpl.shouldExecute(b2, i & 1);
                if (b3) {
                    final Modifier l = Modifier.Companion;
                    // The gap08 spacing token is read from the theme through the composer. It is
                    // passed as the first padding value, with 0 as the second.
                    final float a3 = DimensionTokenLocals.spacingValue(ThemeTokens.gap08, composerImpl);
                    final Modifier i2 = PaddingHelper.paddingSymmetric(l, a3, 0.0F, 0x2);
                    final MeasurePolicy q = BoxMeasure.rememberBoxPolicy(FieldSetRegistry.topStart, false);
                    // The compound key hash is read before startReusableNode, so the value stored
                    // on the node is the one for the node's own position.
                    final int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    final PersistentHashMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier l2 = SharedUiUtils.rememberModifierState(composerImpl, i2);
                    final LayoutKeys valueHint = LayoutKeys.LAYOUT_KEY;
                    valueHint.getClass();
                    final UkiLayoutNode uKI_LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
                    // Node emission: startReusableNode opens the node group, then a fresh node is
                    // created while inserting, or the existing one is reused with useNode. The
                    // setters below write to that current node, so they must come after this step.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(uKI_LAYOUT_NODE);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters run in a fixed order: measure policy, composition local map,
                    // compound key hash, then reconcile, and the modifier last.
                    ComposerSetters.set(composerImpl, FieldSetRegistry.setMeasurePolicy, q);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.setLocalMap, localMap);
                    final Integer c = hashCode;
                    ComposerSetters.set(composerImpl, FieldSetRegistry.setCompositeKeyHash, c);
                    ComposerSetters.reconcile(composerImpl);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.setModifier, l2);
                    // Each branch uses its own replace-group key. When the title flips between
                    // null and present, the composer then replaces the group instead of matching
                    // slots from the other branch.
                    if (a2 == null) {
                        composerImpl.startReplaceGroup(523495405);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-537302380);
                        StringFormatter.renderTitle(0, a2.getTitle(), composerImpl, false);
                        composerImpl.endGroup(false);
                    }
                    // Closes the node group that startReusableNode opened; false in the inner
                    // calls closes plain groups only.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Composable kind that draws a full-size, childless Box. Whatever appears comes from
            // the bottomGradient modifier, which is built from the content slot target and the
            // composer.
            case 6: {
                ContentSlot contentType = (ContentSlot) this.target;
                Composer a = (Composer) p1;
                int i = (int) p2;
                final boolean b2 = (i & 3) != 2;
                final Composer composerImpl = (Composer) a;
                final boolean b3 = composerImpl.shouldExecute(b2, i & 1);
                if (b3) {
                    final Modifier l = Modifier.Companion;
                    final float n = 1;
                    final Modifier fillMaxSize = PaddingModifiers.fillMaxSize(l, n);
                    // Fraction 1 makes the box fill all available width and height before the
                    // gradient modifier is added.
                    final Modifier modifier = de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim.GradientOverlays.bottomGradient(fillMaxSize, contentType, composerImpl, 0x6);
                    BoxMeasure.box(modifier, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same forwarding pattern as kind 1, here for the downloads screen of the auto UI with
            // its state as target.
            case 7: {
                de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsState state = (de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsState) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsComposables.AutoDownloadsScreen(state, composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            // A filter callback. It returns the same Long when TextLayoutChecks.isValid accepts it
            // for the captured layout, and null otherwise. The receiver in p1 is only cast, and a
            // null p2 throws when it is unboxed.
            case 8: {
                final TextLayout a2 = (TextLayout) this.target;
                final LayoutReceiver a = (LayoutReceiver) p1;
                final Long b = (Long) p2;
                final boolean a3 = TextLayoutChecks.isValid(a2, b.longValue());
                return a3 ? b : null;
            }
            // Composable kind for the notification permission dialog: four string resources and
            // three remembered callbacks are passed to one row component.
            case 10: {
                AmsWebNavigator context = (AmsWebNavigator) this.target;
                Composer a = (Composer) p1;
                int i = (int) p2;
                // Composer.Companion.getEmpty() marks a slot that holds nothing yet. On first
                // composition each rememberedValue below returns it, so each callback gets created
                // then.
                final Object a2 = Composer.Companion.getEmpty();
                final boolean b = (i & 3) != 2;
                final Composer composerImpl = (Composer) a;
                final boolean b2 = composerImpl.shouldExecute(b, i & 1);
                if (b2) {
                    final String string = StringResources_androidKt.stringResource(composerImpl, R.string.notification_permission_dialog_title);
                    final String string2 = StringResources_androidKt.stringResource(composerImpl, R.string.notification_permission_dialog_text);
                    final String string3 = StringResources_androidKt.stringResource(composerImpl, R.string.notification_permission_dialog_positive);
                    final String string4 = StringResources_androidKt.stringResource(composerImpl, R.string.notification_permission_dialog_negative);
                    // Each callback sits in its own remembered slot and is rebuilt only when the
                    // context instance changes or the slot is empty. rememberedValue reads slots
                    // in sequence, so these three blocks must keep their order across
                    // compositions.
                    final boolean b3 = composerImpl.changedInstance(context);
                    Object obj2 = composerImpl.rememberedValue();
                    if (b3 || obj2 == a2) {
                        obj2 = new ActionLambda(context, (byte) 3);
                        composerImpl.updateRememberedValue(obj2);
                    }
                    final Function0 function0 = (Function0) obj2;
                    final boolean b4 = composerImpl.changedInstance(context);
                    Object obj3 = composerImpl.rememberedValue();
                    if (b4 || obj3 == a2) {
                        obj3 = new ActionLambda(context, (byte) 4);
                        composerImpl.updateRememberedValue(obj3);
                    }
                    final Function0 function2 = (Function0) obj3;
                    final boolean b5 = composerImpl.changedInstance(context);
                    Object obj4 = composerImpl.rememberedValue();
                    if (b5 || obj4 == a2) {
                        obj4 = new ActionLambda(context, (byte) 5);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    final Function0 function3 = (Function0) obj4;
                    final Function0 y24Var = null;
                    final Function0 y24Var2 = null;
                    final int n = 0;
                    final int n2 = 320;
                    // Arguments go in this order: title, text, positive label with the kind 3
                    // callback, negative label with the kind 4 callback, null, the kind 5
                    // callback, null, and then the flag values 0 and 320.
                    UiComponentBase.renderLabeledRow(string, string2, string3, function0, string4, function2, y24Var, function3, y24Var2, composerImpl, n, n2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Composable kind that emits a full-width column with vertical padding and renders the
            // target's entries inside it.
            case 11: {
                PlaceholderNode $this_composeWrapper = (PlaceholderNode) this.target;
                Composer composer = (Composer) p1;
                int i = (int) p2;
                final boolean b2 = (i & 3) != 2;
                final Composer composerImpl = (Composer) composer;
                final boolean b3 = composerImpl.shouldExecute(b2, i & 1);
                if (b3) {
                    final Modifier l = Modifier.Companion;
                    final float n = 1;
                    final Modifier fillMaxWidth = PaddingModifiers.fillMaxWidth(l, n);
                    final DimensionTokens dimensionTokens = (DimensionTokens) composerImpl.consume(DimensionLocals.local);
                    final float a5 = dimensionTokens.verticalPadding;
                    final float n2 = 0;
                    // Horizontal padding is 0 and vertical padding is the theme's verticalPadding;
                    // for example, 16 gives 16 above and 16 below.
                    final Modifier i2 = PaddingHelper.paddingSymmetric(fillMaxWidth, n2, a5, 0x1);
                    final MeasurePolicy rowPolicy = RippleDefaults.rememberRippleConfig(ArrangementSpacing.top, FieldSetRegistry.start, composerImpl, 0);
                    final int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    final PersistentHashMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier l2 = SharedUiUtils.rememberModifierState(composerImpl, i2);
                    final LayoutKeys valueHint = LayoutKeys.LAYOUT_KEY;
                    valueHint.getClass();
                    final UkiLayoutNode uKI_LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(uKI_LAYOUT_NODE);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, FieldSetRegistry.setMeasurePolicy, rowPolicy);
                    // composeLazyPhase receives the local map, its setter and the hash together.
                    // In kind 5 the same two values are set with separate ComposerSetters.set
                    // calls.
                    ArdPlayerUtilsKt.composeLazyPhase(composerImpl, localMap, FieldSetRegistry.setLocalMap, hashCode, composerImpl);
                    ComposerSetters.reconcile(composerImpl);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.setModifier, l2);
                    // The entries are rendered as children of the column node opened above, so
                    // this call must come before that node's endGroup(true).
                    de.briritra.ardplayer.lib.compose.DisplayListRendererKt.RenderList($this_composeWrapper.entries, composerImpl, 0);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Composable kind that shows a node's label as upper-case text, styled from theme
            // values.
            case 12: {
                DisplayNodeSelect data = (DisplayNodeSelect) this.target;
                Composer a = (Composer) p1;
                int i = (int) p2;
                final boolean b = (i & 3) != 2;
                final Composer composerImpl = (Composer) a;
                final boolean b2 = composerImpl.shouldExecute(b, i & 1);
                if (b2) {
                    final String s = data.label;
                    final Locale root = Locale.ROOT;
                    // Locale.ROOT keeps the upper-casing the same on every device. Under a Turkish
                    // locale, for example, "title" would become "TİTLE" with a dotted capital I;
                    // here it stays "TITLE".
                    final String s2 = s.toUpperCase(root);
                    s2.getClass();
                    // The color, typography and dimension tokens are each read with consume, which
                    // returns the value provided nearest to this point in the composition.
                    final ColorScheme2 colorScheme = (ColorScheme2) composerImpl.consume(ColorLocals.local);
                    final long q = colorScheme.labelColor;
                    final Typography2 typography = (Typography2) composerImpl.consume(TypographyLocals.local);
                    final TextStyle style = typography.labelStyle;
                    final TextStyle a5 = TextStyle.copy(style, 0L, 0L, null, null, 0L, 0L, null, null, 16744447);
                    final DimensionTokens dimensionTokens = (DimensionTokens) composerImpl.consume(DimensionLocals.local);
                    final long e = dimensionTokens.titleFontSize;
                    final TextStyleDefault default1 = TextStyleDefault.EMPHASIS;
                    final int n = 2;
                    TextComposable.text(s2, null, q, e, default1, 0L, null, 0L, n, false, 0x1, 0x0, null, a5, composerImpl, 1572864, 24960, 110506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reads a static field of ComposeView and then calls the view's member a, with the
            // mixBits(1) flags used by kind 1.
            case 13: {
                ComposeView $this = (ComposeView) this.target;
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                final int stable = ComposeView.F;
                $this.a(p, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            // A fold step over modifiers: p1 is the result so far and p2 the next element. A
            // ComposedModifier is expanded by calling its factory with Modifier.Companion, this
            // composer and 0, and the result goes through rememberIfNotEmpty. Any other element is
            // chained unchanged. Example: padding folded with a composed element gives
            // padding.then(the factory's output).
            case 14: {
                final Composer composer3 = (Composer) this.target;
                final Modifier a = (Modifier) p1;
                Modifier a2 = (ModifierElement) p2;
                if (a2 instanceof ComposedModifier) {
                    final Function3 factory = ((ComposedModifier) a2).factory;
                    InternalUtils.checkFunctionArity(0x3, factory);
                    a2 = SharedUiUtils.rememberIfNotEmpty(composer3, (Modifier) factory.invoke(Modifier.Companion, composer3, 0));
                }
                return a.then(a2);
            }
            // Dispatches one remember event. p1 must be an Integer, but its value is unused. The
            // three instanceof tests are independent, so an object that is both an observer and a
            // ScopeUpdateScope gets recorded and also invalidated, in that order.
            case 15: {
                RememberManager provisionEntry = (RememberManager) this.target;
                ((Integer) p1).getClass();
                if (p2 instanceof RememberedObserver) {
                    RememberedObserver event = (RememberedObserver) p2;
                    // The pending set is created on the first observer. Until then it stays null.
                    AuthStore x = (AuthStore) provisionEntry.pendingSet;
                    if (x == null) {
                        AuthStore empty = EmptySets.EMPTY;
                        x = new AuthStore();
                        provisionEntry.pendingSet = x;
                    }
                    // Each observer is recorded in both the pending set and the observers list.
                    x.add(event);
                    ((ObserverList) provisionEntry.observers).add(event);
                }
                if (p2 instanceof NodeLifecycle) {
                    provisionEntry.release((NodeLifecycle) p2);
                }
                if (p2 instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) p2).invalidate();
                }
                return Unit.INSTANCE;
            }
            // Calls the member d of class f with the target and the mixBits(1) flags used by kind
            // 1.
            case 16: {
                androidx.compose.foundation.text.selection.k burst = (androidx.compose.foundation.text.selection.k) this.target;
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                androidx.compose.foundation.text.f.d(burst, p, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            // A composable that returns a value: the menu item's label String. The read is wrapped
            // in a replace group that is opened and closed around it.
            case 17: {
                ContextMenuItem2 menuItem = (ContextMenuItem2) this.target;
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                final Composer composerImpl = (Composer) p;
                composerImpl.startReplaceGroup(666084174);
                final String b = menuItem.label;
                composerImpl.endGroup(false);
                return b;
            }
            // Calls the member a of class a in the navigation compose package with the host state
            // and the mixBits(1) flags.
            case 20: {
                NavigationHostState graph = (NavigationHostState) this.target;
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                androidx.navigation.compose.a.a(graph, p, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            // Calls the destination's own Content composable with the mixBits(1) flags used by
            // kind 1.
            case 21: {
                ComposableDestination preference = (ComposableDestination) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                preference.Content(composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            // Composable kind for the sheet fragment. It builds a profile state, starts an effect,
            // works out the player's theme and an optional view anchor, then passes everything to
            // sheetContent.
            case 22: {
                SheetFragment fragment = (SheetFragment) this.target;
                Composer p = (Composer) p1;
                int i = (int) p2;
                final boolean b = (i & 3) != 2;
                final Composer composerImpl = (Composer) p;
                final boolean b2 = composerImpl.shouldExecute(b, i & 1);
                if (b2) {
                    // Unboxing the Boolean throws if the expandOnOpen state holds null.
                    final boolean expanded = (Boolean) fragment.expandOnOpen.getValue();
                    final DimensionTokens value = fragment.sheetType;
                    final SheetViewModel viewModel = fragment.getViewModel();
                    Object profile = viewModel.profile;
                    final Object unset = SheetViewModel.UNSET;
                    // UNSET is compared by identity, and a match becomes null, so code below never
                    // sees the marker object itself.
                    if (profile == unset) {
                        profile = null;
                    }
                    final LifecycleOwner2 lifecycleOwner = (LifecycleOwner2) composerImpl.consume(LifecycleLocals.local);
                    Object remembered = composerImpl.rememberedValue();
                    final Object videoFrameMillis = Composer.Companion.getEmpty();
                    // The MutableState is built only when its slot is empty. Later compositions
                    // reuse it, so viewModel.profile supplies the starting value just once.
                    if (remembered == videoFrameMillis) {
                        if (viewModel.profile != unset) {
                            profile = viewModel.profile;
                            if (profile == unset) {
                                profile = null;
                            }
                        }
                        // With structural equality, writing a value equal to the current one does
                        // not invalidate readers of this state.
                        remembered = SnapshotStateKt.mutableStateOf(profile, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(remembered);
                    }
                    final ValueSource composerStateFlow2 = (MutableState) remembered;
                    // The effect lambda is rebuilt when the view model or the lifecycle owner
                    // instance changes. launchedEffect is keyed on both of them as well.
                    final boolean b3 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(lifecycleOwner);
                    Object collector2 = composerImpl.rememberedValue();
                    if (b3 || collector2 == videoFrameMillis) {
                        collector2 = new EffectLambda(viewModel, lifecycleOwner, composerStateFlow2, (byte) 24);
                        composerImpl.updateRememberedValue(collector2);
                    }
                    Effects.launchedEffect(viewModel, lifecycleOwner, (EffectBlock) collector2, composerImpl);
                    // Reading getValue here subscribes this scope, so a new value written to the
                    // state triggers recomposition.
                    final DisplayList pages = (DisplayList) composerStateFlow2.getValue();
                    final DisplayList currentSheet = fragment.getCurrentSheet();
                    Reference ref;
                    AbstractArdPlayer player;
                    final boolean isLightTheme;
                    // Light theme is chosen only when each link exists: a current sheet, its
                    // player Reference, a referent that is not cleared (Reference.get returns null
                    // once cleared), and getLightMode() returning true. If any link fails, the
                    // result is false.
                    if (currentSheet != null && (ref = currentSheet.player) != null
                            && (player = (AbstractArdPlayer) ref.get()) != null && player.getLightMode()) {
                        isLightTheme = true;
                    } else {
                        isLightTheme = false;
                    }
                    // Same chain as above, but it yields the player's theme, or null when any link
                    // is missing.
                    final DisplayList currentSheet2 = fragment.getCurrentSheet();
                    Reference ref2;
                    AbstractArdPlayer player2;
                    final PlayerTheme playerTheme;
                    if (currentSheet2 != null && (ref2 = currentSheet2.player) != null
                            && (player2 = (AbstractArdPlayer) ref2.get()) != null) {
                        playerTheme = player2.getTheme();
                    } else {
                        playerTheme = null;
                    }
                    final ViewAnchor boundComposeListener;
                    // Both branches open a group, so the slot layout stays aligned when
                    // expandOnOpen changes. The expanded branch leaves its group empty and uses no
                    // anchor.
                    if ((Boolean) fragment.expandOnOpen.getValue()) {
                        composerImpl.startReplaceGroup(-685231503);
                        composerImpl.endGroup(false);
                        boundComposeListener = null;
                    } else {
                        composerImpl.startReplaceGroup(-2100313869);
                        final View v = (View) composerImpl.consume(ContextKeys.localView);
                        final IndicatorConfig indicatorConfig2 = (IndicatorConfig) composerImpl.consume(CompositionLocals.localWindowInfo);
                        // changed compares by equality. The window info is refreshed and a new
                        // anchor is built only when the view or the window info differs, or when
                        // the slot is empty.
                        final boolean b5 = composerImpl.changed(v) | composerImpl.changed(indicatorConfig2);
                        Object obj3 = composerImpl.rememberedValue();
                        if (b5 || obj3 == videoFrameMillis) {
                            indicatorConfig2.refresh();
                            obj3 = new ViewAnchor(v);
                            composerImpl.updateRememberedValue(obj3);
                        }
                        boundComposeListener = (ViewAnchor) obj3;
                        composerImpl.endGroup(false);
                    }
                    // Receives the expand flag, the sheet type, the pages, the light flag, the
                    // theme and the anchor, which may be null.
                    ArrangementSpacing.sheetContent(expanded, value, pages, isLightTheme, playerTheme, boundComposeListener, composerImpl, 0x0, 0x0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Composable kind that lays out a sheet with four nodes: an outer column; inside it a
            // header column that holds a header box; and a list column that is a sibling of the
            // header column.
            case 23: {
                final RectShape rectangleShape = SharedUiUtils.rectangleShape;
                final NodeSetter setModifier = FieldSetRegistry.setModifier;
                final NodeSetter setLocalMap = FieldSetRegistry.setLocalMap;
                final NodeSetter setMeasurePolicy = FieldSetRegistry.setMeasurePolicy;
                final Modifier.Companion l = Modifier.Companion;
                DisplayList item = (DisplayList) this.target;
                Composer a = (Composer) p1;
                int i = (int) p2;
                // The node constructor is fetched once and used for all four createNode calls
                // below.
                final UkiLayoutNode uKI_LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
                final AlignmentHorizontal horizontal = FieldSetRegistry.start;
                final VerticalArrangement ripple = ArrangementSpacing.top;
                final Object empty = Composer.Companion.getEmpty();
                final boolean b = (i & 3) != 2;
                final Composer composerImpl = (Composer) a;
                final boolean b2 = composerImpl.shouldExecute(b, i & 1);
                if (b2) {
                    // This scroll state is shared by the key handler and by the list column's
                    // scrollable further down.
                    final StyleParams scrollState = Assertions.rememberState(composerImpl);
                    final WeakHashMap contentPadding = InsetsHolder.instances;
                    final InsetsValues value = ComposableLambdaKt.rememberInsets(TypeMapper.current(composerImpl).insets, composerImpl);
                    final SheetSettings value2 = (SheetSettings) composerImpl.consume(de.briritra.ardplayer.lib.compose.DisplayListRendererKt.ContentPaddingLocal);
                    scrollState.getClass();
                    final Modifier click = SharedUiUtils.withKeyHandler(l, new ContentLambda(scrollState, (byte) 10));
                    final Transformer a2;
                    // When the animate state is true the size change uses noAnimation(); otherwise
                    // it uses a default spring. The chosen transformer is passed to animateSize.
                    if ((Boolean) value2.animate.getValue()) {
                        a2 = ModifierAnimations.noAnimation();
                    } else {
                        a2 = ModifierAnimations.defaultSpring(0.0F, 0.0F, null, 0x7);
                    }
                    final Modifier gradient = ModifierAnimations.animateSize(click, a2, 0x2);
                    final LayoutDirection direction2 = LayoutDirection.Ltr;
                    // The larger of the left and right insets, read in LTR, is used as horizontal
                    // padding, and vertical padding is 0. For example, left 0 and right 24 give
                    // 24.
                    final Modifier i2 = PaddingHelper.paddingSymmetric(gradient, Math.max(value.left(direction2), value.right(direction2)), 0.0F, 0x2);
                    final MeasurePolicy rowPolicy = RippleDefaults.rememberRippleConfig(ripple, horizontal, composerImpl, 0);
                    final int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    final PersistentHashMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier l2 = SharedUiUtils.rememberModifierState(composerImpl, i2);
                    final LayoutKeys valueHint = LayoutKeys.LAYOUT_KEY;
                    valueHint.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(uKI_LAYOUT_NODE);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ArdPlayerUtilsKt.composeLazyPhase(composerImpl, localMap, setLocalMap, hashCode, composerImpl);
                    ComposerSetters.reconcile(composerImpl);
                    ComposerSetters.set(composerImpl, setModifier, l2);
                    final ProvidableCompositionLocal fillMaxSize = DimensionLocals.local;
                    Modifier l3;
                    // On non-large screens the header column gets a click modifier that runs
                    // ClickLambda kind 1. On large screens it gets none.
                    if (!((DimensionTokens) composerImpl.consume(fillMaxSize)).isLargeScreen) {
                        composerImpl.startReplaceGroup(1218237096);
                        final Object obj2 = composerImpl.rememberedValue();
                        final ArdMarker ard = (ArdMarker) (obj2 == empty ? StringConcat.create(composerImpl) : obj2);
                        final boolean b6 = composerImpl.changedInstance(item);
                        Object clickAction = composerImpl.rememberedValue();
                        if (b6 || clickAction == empty) {
                            clickAction = new ClickLambda(item, (byte) 1);
                            composerImpl.updateRememberedValue(clickAction);
                        }
                        l3 = MediaUtilsKt.applyClickableModifierDefault(l, ard, null, false, null, null, (Function0) clickAction, 28);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1218244333);
                        composerImpl.endGroup(false);
                        l3 = l;
                    }
                    // Built from the click modifier: it scrolls with its own new state, separate
                    // from the shared scrollState, and fills the full width.
                    final Modifier fillMaxWidth2 = PaddingModifiers.fillMaxWidth(Assertions.scrollable(l3, Assertions.rememberState(composerImpl), true), 1.0F);
                    final MeasurePolicy rowPolicy2 = RippleDefaults.rememberRippleConfig(ripple, horizontal, composerImpl, 0);
                    final int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                    final PersistentHashMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier l4 = SharedUiUtils.rememberModifierState(composerImpl, fillMaxWidth2);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(uKI_LAYOUT_NODE);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, setMeasurePolicy, rowPolicy2);
                    ArdPlayerUtilsKt.composeLazyPhase(composerImpl, localMap2, setLocalMap, hashCode2, composerImpl);
                    ComposerSetters.reconcile(composerImpl);
                    ComposerSetters.set(composerImpl, setModifier, l4);
                    // On non-large screens a drag handle is drawn. Padding of 8 on every side, 36
                    // horizontal and 4 on every side is applied; then a clip with 2 corners, alpha
                    // 0.1 and the divider color are added, and the handle is centered
                    // horizontally.
                    if (!((DimensionTokens) composerImpl.consume(fillMaxSize)).isLargeScreen) {
                        composerImpl.startReplaceGroup(-133819794);
                        final Modifier handle = BackgroundModifiers.background(AlphaModifiers.alpha(ModifierAnimations.clip(
                                PaddingModifiers.paddingAll(PaddingModifiers.paddingHorizontalRelative(PaddingHelper.paddingAll(l, 8.0F), 36.0F), 4.0F),
                                CornerShapes.createShape(2.0F)), 0.1F), ((ColorScheme2) composerImpl.consume(ColorLocals.local)).dividerColor, rectangleShape);
                        final AlignmentHorizontal centerHorizontally = FieldSetRegistry.centerHorizontally;
                        BoxMeasure.box(handle.then(new HorizontalAlignModifier(centerHorizontally)), composerImpl, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-133353709);
                        composerImpl.endGroup(false);
                    }
                    final float a15 = ((DimensionTokens) composerImpl.consume(fillMaxSize)).verticalPadding;
                    // The two non-zero padding values passed are verticalPadding / 5 and
                    // verticalPadding. With 20 they are 4 and 20.
                    final Modifier i4 = PaddingHelper.paddingEachDefaults(l, 0.0F, ((DimensionTokens) composerImpl.consume(fillMaxSize)).verticalPadding / 5.0F, 0.0F, a15, 0x5);
                    final float a19;
                    // The header box gets 24 on every side when the screen is not large and the
                    // title is blank, and 48 otherwise.
                    if (!((DimensionTokens) composerImpl.consume(fillMaxSize)).isLargeScreen && StringsJVM.isBlank(item.title)) {
                        composerImpl.startReplaceGroup(-419925602);
                        ((DimensionTokens) composerImpl.consume(fillMaxSize)).getClass();
                        composerImpl.endGroup(false);
                        a19 = 24.0F;
                    } else {
                        composerImpl.startReplaceGroup(-419928164);
                        ((DimensionTokens) composerImpl.consume(fillMaxSize)).getClass();
                        composerImpl.endGroup(false);
                        a19 = 48.0F;
                    }
                    final Modifier clip2 = PaddingModifiers.fillMaxWidth(PaddingModifiers.paddingAll(i4, a19), 1.0F);
                    // Box policy with topStart alignment. The back button, the title and the
                    // trailing element below are placed with align inside it.
                    final MeasurePolicy measure5 = BoxMeasure.rememberBoxPolicy(FieldSetRegistry.topStart, false);
                    final int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    final PersistentHashMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier l6 = SharedUiUtils.rememberModifierState(composerImpl, clip2);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(uKI_LAYOUT_NODE);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, setMeasurePolicy, measure5);
                    ArdPlayerUtilsKt.composeLazyPhase(composerImpl, localMap3, setLocalMap, hashCode3, composerImpl);
                    ComposerSetters.reconcile(composerImpl);
                    ComposerSetters.set(composerImpl, setModifier, l6);
                    final BoxScope2 gradientWithWidthProvider = BoxScope2.INSTANCE;
                    final boolean s = item.showBack;
                    final List children = item.children;
                    final String title = item.title;
                    // A back button that runs ClickLambda kind 2 is shown only when showBack is
                    // set. Its lambda is remembered and rebuilt when the item instance changes.
                    if (s) {
                        composerImpl.startReplaceGroup(-1155383817);
                        final boolean b11 = composerImpl.changedInstance(item);
                        Object clickableModifier = composerImpl.rememberedValue();
                        if (b11 || clickableModifier == empty) {
                            clickableModifier = new ClickLambda(item, (byte) 2);
                            composerImpl.updateRememberedValue(clickableModifier);
                        }
                        ColumnComposable.iconButton((Function0) clickableModifier, SemanticsModifiers.withDefaults(l, null, null, null, 0xF), false, SheetIcons.back, composerImpl, 3072, 4);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1154828359);
                        composerImpl.endGroup(false);
                    }
                    // No title is shown when the screen is not large and the title is blank. In
                    // any other case the title is drawn.
                    if (!((DimensionTokens) composerImpl.consume(fillMaxSize)).isLargeScreen && StringsJVM.isBlank(title)) {
                        composerImpl.startReplaceGroup(-1153743111);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1154690657);
                        // The title is aligned centerStart on large screens and center on the
                        // others.
                        final Modifier grayAlpha = gradientWithWidthProvider.align(l, ((DimensionTokens) composerImpl.consume(fillMaxSize)).isLargeScreen ? FieldSetRegistry.centerStart : FieldSetRegistry.center);
                        final float n15;
                        // Start padding is 48 when a back button is present, so the title clears
                        // it; otherwise it is the horizontalPadding token.
                        if (item.showBack) {
                            composerImpl.startReplaceGroup(794048566);
                            ((DimensionTokens) composerImpl.consume(fillMaxSize)).getClass();
                            composerImpl.endGroup(false);
                            n15 = 48.0F;
                        } else {
                            composerImpl.startReplaceGroup(794050129);
                            n15 = ((DimensionTokens) composerImpl.consume(fillMaxSize)).horizontalPadding;
                            composerImpl.endGroup(false);
                        }
                        final float n16;
                        // End padding is 48 on large screens, which leaves room for the close
                        // button, and horizontalPadding on the others.
                        if (((DimensionTokens) composerImpl.consume(fillMaxSize)).isLargeScreen) {
                            composerImpl.startReplaceGroup(794054390);
                            ((DimensionTokens) composerImpl.consume(fillMaxSize)).getClass();
                            composerImpl.endGroup(false);
                            n16 = 48.0F;
                        } else {
                            composerImpl.startReplaceGroup(794055953);
                            n16 = ((DimensionTokens) composerImpl.consume(fillMaxSize)).horizontalPadding;
                            composerImpl.endGroup(false);
                        }
                        de.briritra.ardplayer.lib.compose.DisplayListRendererKt.RenderText(title, PaddingHelper.paddingEach(grayAlpha, n15, 0.0F, n16, 0.0F), composerImpl, 0);
                        composerImpl.endGroup(false);
                    }
                    // Trailing element: a close button running ClickLambda kind 3 on large
                    // screens. On smaller screens a divider is drawn at bottomCenter if the title
                    // is not blank, and nothing otherwise.
                    if (((DimensionTokens) composerImpl.consume(fillMaxSize)).isLargeScreen) {
                        composerImpl.startReplaceGroup(-1153650700);
                        final boolean b12 = composerImpl.changedInstance(item);
                        Object o = composerImpl.rememberedValue();
                        if (b12 || o == empty) {
                            o = new ClickLambda(item, (byte) 3);
                            composerImpl.updateRememberedValue(o);
                        }
                        ColumnComposable.iconButton((Function0) o, SemanticsModifiers.withDefaults(gradientWithWidthProvider.align(l, FieldSetRegistry.centerEnd), null, null, null, 0xf), false, SheetIcons.close, composerImpl, 0xC00, 0x4);
                        composerImpl.endGroup(false);
                    } else if (!StringsJVM.isBlank(title)) {
                        composerImpl.startReplaceGroup(-1152942908);
                        // The divider is inset by horizontalPadding on both sides, fills the width
                        // and is drawn at alpha 0.1 in the divider color.
                        final Modifier divider = BackgroundModifiers.background(AlphaModifiers.alpha(PaddingModifiers.paddingAll(PaddingModifiers.fillMaxWidth(
                                PaddingHelper.paddingSymmetric(l, ((DimensionTokens) composerImpl.consume(fillMaxSize)).horizontalPadding, 0.0F, 0x2), 1.0F), 1.0F), 0.1F),
                                ((ColorScheme2) composerImpl.consume(ColorLocals.local)).dividerColor, rectangleShape);
                        BoxMeasure.box(gradientWithWidthProvider.align(divider, FieldSetRegistry.bottomCenter), composerImpl, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1152461447);
                        composerImpl.endGroup(false);
                    }
                    // These two calls close the header box and the header column, so the list
                    // column opened next becomes a sibling inside the outer column.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                    // The list only scrolls by itself when it holds no select group.
                    Modifier modifier;
                    resolved: {
                        noSelectGroup: {
                            if (children == null || !children.isEmpty()) {
                                final Iterator iterator7 = children.iterator();
                                do {
                                    if (!iterator7.hasNext()) {
                                        break noSelectGroup;
                                    }
                                } while (!((DisplayItem) iterator7.next() instanceof SelectGroupNode));
                                modifier = l;
                                break resolved;
                            }
                        }
                        modifier = Assertions.scrollable(l, scrollState, true);
                    }
                    // Full-width list column. The select-group check above decides whether it
                    // scrolls with the shared scrollState.
                    final Modifier fillMaxWidth3 = PaddingModifiers.fillMaxWidth(modifier, 1.0F);
                    final MeasurePolicy rowPolicy3 = RippleDefaults.rememberRippleConfig(ripple, horizontal, composerImpl, 0);
                    final int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                    final PersistentHashMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier l7 = SharedUiUtils.rememberModifierState(composerImpl, fillMaxWidth3);
                    final LayoutKeys valueHint2 = LayoutKeys.LAYOUT_KEY;
                    valueHint2.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(uKI_LAYOUT_NODE);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, setMeasurePolicy, rowPolicy3);
                    ArdPlayerUtilsKt.composeLazyPhase(composerImpl, localMap4, setLocalMap, hashCode4, composerImpl);
                    ComposerSetters.reconcile(composerImpl);
                    ComposerSetters.set(composerImpl, setModifier, l7);
                    de.briritra.ardplayer.lib.compose.DisplayListRendererKt.RenderList(children, composerImpl, 0);
                    // The spacer's padding is the bottom inset plus verticalPadding on every side.
                    // For example, 34 + 16 gives 50, which keeps the last item clear of the inset.
                    ReflectionHelper.spacer(composerImpl, PaddingModifiers.paddingAll(l, value.bottom() + ((DimensionTokens) composerImpl.consume(DimensionLocals.local)).verticalPadding));
                    // Closes the list column and then the outer column, which balances the four
                    // startReusableNode calls.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same forwarding pattern as kind 1, here for the download settings screen with its
            // state as target.
            case 24: {
                de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsState state = (de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsState) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsScreenKt.DownloadSettingsScreen(state, composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            // Same forwarding pattern as kind 1, here for the downloads screen with its view model
            // as target.
            case 25: {
                de.dradefen.audiothek.myard.downloads.DownloadsViewModel viewmodel = (de.dradefen.audiothek.myard.downloads.DownloadsViewModel) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MediaUtilsKt.DownloadsScreen(viewmodel, composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            // Composable kind that draws the target event teaser as a card with null as the second
            // argument. The skip test is the same as in kind 0.
            case 26: {
                de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.event.EventTeaser arg0 = (de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.event.EventTeaser) this.target;
                Composer composer = (Composer) p1;
                int i = (int) p2;
                final boolean b = (i & 3) != 2;
                final Composer composerImpl = (Composer) composer;
                final boolean b2 = composerImpl.shouldExecute(b, i & 1);
                if (b2) {
                    TeaserComposables.eventTeaserCard(arg0, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards a player event. The getClass call throws NullPointerException on a null
            // type before injectEvent runs; the event string is passed as given.
            case 27: {
                AbstractArdPlayer $this0 = (ExoArdPlayer) this.target;
                String type = (String) p1;
                String event = (String) p2;
                final PropertyReference[] propertyDelegates2 = ExoArdPlayer.delegatedProperties;
                type.getClass();
                $this0.injectEvent(type, event);
                return Unit.INSTANCE;
            }
            // Runs the target page content with ElevationFactory.INSTANCE as its first argument
            // and 6 as its flags.
            case 28: {
                Function3 pageContent = (Function3) this.target;
                Composer p = (Composer) p1;
                int i = (int) p2;
                final boolean b2 = (i & 3) != 2;
                final Composer composerImpl = (Composer) p;
                final boolean b3 = composerImpl.shouldExecute(b2, i & 1);
                if (b3) {
                    final ElevationFactory instance = ElevationFactory.INSTANCE;
                    pageContent.invoke(instance, composerImpl, Integer.valueOf(0x6));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Runs for any kind that has no case of its own, such as 18, 19 or any value above 28,
            // and forwards to the groupings screen with the mixBits(1) flags used by kind 1.
            default: {
                de.dradefen.audiothek.myard.groupings.GroupingsViewModel arg0 = (de.dradefen.audiothek.myard.groupings.GroupingsViewModel) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ArdUtils.GroupingsScreen(arg0, composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the same two-field state as the other constructor, but takes kind as the last
     * argument.
     */
    public ComposeLambdaDispatcher(final Object target, final int marker, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
