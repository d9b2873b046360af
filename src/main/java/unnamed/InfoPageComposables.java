/*
 * Compose entry points for info pages. InfoPageScreen gets an InfoPageViewModel through a Hilt
 * factory unless a kept instance is passed in. It collects the model's state as State and renders
 * InfoPageScreenContent with the blur-disabled hazeState style provided to everything inside.
 * infoPageWithBlur lays out an AppScaffold whose top bar and body lambdas share the page state and
 * callback. showContent wraps content in a box that is either a Haze source for the given
 * HazeState or fills the available size. Each function compares its parameters, skips when all are
 * unchanged, and registers itself to restart on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import de.dradefen.apps.ui.info.pages.mobile.InfoPageScreenContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import dev.chrisbanes.haze.HazeKt;
import dev.chrisbanes.haze.HazeState;
import dev.chrisbanes.haze.blur.HazeBlurStyle;
import dev.chrisbanes.haze.blur.HazeBlurStyleKt;

public abstract class InfoPageComposables {
    /** The info pages' haze blur style: their blur pass is off. */
    public static final HazeBlurStyle hazeState = HazeBlurStyleKt.HazeBlurStyle(scope -> {
        scope.blurEnabled(false);
        return Unit.INSTANCE;
    });

    /**
     * useSlot picks the layout, and contentSlot is used only when useSlot is true. content is not
     * compared here, so its change bits come only from changed.
     */
    public static final void showContent(boolean useSlot, HazeState contentSlot, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1748050793);
        // Bits 4 or 2 mark useSlot as changed or same, and bits 32 or 16 do the same for
        // contentSlot. With both same, the caller passing 128 for content and bit 0 clear, dirty &
        // 0x93 is 2 + 16 + 128 = 146, and the body is skipped.
        int dirty = (composerImpl.changed(useSlot) ? 4 : 2) | changed | (composerImpl.changed(contentSlot) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (useSlot) {
                // Distinct group keys for the two branches make a switch of useSlot replace the
                // box node rather than reuse it with the other modifier.
                composerImpl.startReplaceGroup(-297139819);
                // The slot's layout: the content in a box that is the source of the slot's haze.
                box(HazeKt.hazeSource(emptyModifier, contentSlot, 0.0F, null), content, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-297003667);
                // Only this branch fills the maximum size; the Haze source box sizes itself to its
                // content.
                box(SizeKt.fillMaxSize(emptyModifier, 1.0F), content, composerImpl);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls this function again with bit 0 forced on, so dirty & 0x93
            // can no longer equal 146 and the body runs.
            scope.updateScope((c, x) -> {
                showContent(useSlot, contentSlot, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** A box aligned top-start on modifier holding the content. */
    private static void box(Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer) {
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        // startReusableNode pairs with the endNode at the end. In between, a node is created on
        // first insertion and the existing one is reused afterwards.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        // Measure policy, composition locals, key hash and modifier are set on the node before
        // content runs, so its children are emitted into a configured box.
        composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        composer.apply(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
        composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
        content.invoke(BoxScopeInstance.INSTANCE, composer, 54);
        composer.endNode();
    }

    /**
     * Compares all three parameters: state by equality, callback and content by instance. The body
     * is skipped only when all three are reported unchanged and bit 0 is clear.
     */
    public static final void infoPageWithBlur(InfoPageUiState state, Function1 callback, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1878831384);
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(callback) ? 32 : 16) | (composerImpl.changedInstance(content) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // One remembered scroll behavior feeds the nested scroll connection on the container (pinned, as the
            // settings screen's).
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composerImpl, 0, 3);
            // Padding read from the SettingsHolder.settings composition local goes only into the
            // top bar lambda; the body lambda gets state and callback alone.
            PaddingValues contentSlot = (PaddingValues) composerImpl.consume(SettingsHolder.settings);
            // rememberComposableLambda keeps one lambda instance per key across recompositions and
            // updates what it captures, so the scaffold does not receive a new lambda on every
            // pass.
            AppScaffold.AppScaffold(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scrollBehavior.getNestedScrollConnection(), null), 0L, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1927692123, true, new InfoPageTopBarContent(state, contentSlot, scrollBehavior, callback, content), composerImpl, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1612364508, true, new InfoPageBodyContent(state, callback), composerImpl, 54), composerImpl, 1597440, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                infoPageWithBlur(state, callback, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * viewModel acts as a defaulted parameter. Whatever is passed on first composition is replaced
     * by the resolved model unless bit 0 of changed is set and defaults are valid.
     */
    public static final void InfoPageScreen(InfoPageViewModel viewModel, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2027574350);
        // The view model slot is always marked 2, so skipping depends on content's bits from
        // changed. dirty & 0x13 equals 18 only when the caller passes 16 and bit 0 is clear.
        int dirty = changed | 2;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // With bit 0 of changed set and defaults still valid, the passed view model is kept.
            // In every other case it is resolved from the current owner.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Without an owner in the composition, the screen cannot create its model and
                // fails with IllegalStateException.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                // Owners with a default factory supply their own creation extras; all other owners
                // get CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (InfoPageViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(InfoPageViewModel.class), owner, null, factory, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            // Collects the model's state flow with the default lifecycle owner and settings.
            // stateSource goes to InfoPageScreenContent together with the model and content.
            State stateSource = FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            // The original tracked the loaded page here (ComposeUiUtils.StateContent of the page type's document:
            // ImprintDocument, PrivacyPolicyDocument, TermsOfUseDocument), which stands nowhere.
            // The haze effects are provided to the whole screen content, so everything inside
            // reads the same shared list.
            CompositionLocalKt.CompositionLocalProvider(HazeBlurStyleKt.getLocalHazeBlurStyle().provides(hazeState),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1777645298, true, new InfoPageScreenContent(viewModel, content, stateSource), composerImpl, 54),
                    composerImpl, ProvidedValue.$stable | 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The possibly resolved model is captured, so a restart passes it back with bit 0 set
            // and the defaults block keeps it instead of resolving again.
            InfoPageViewModel restartViewModel = viewModel;
            scope.updateScope((c, x) -> {
                InfoPageScreen(restartViewModel, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
