package unnamed;

import de.dradefen.apps.ui.info.pages.common.InfoPageType;

import java.util.List;

import kotlin.collections.builders.ListBuilder;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;

/**
 * The haze effect list is built once when the class loads and is shared by every screen that
 * provides it.
 */
public abstract class InfoPageComposables {
    public static final HazeEffectList hazeState;

    static {
        ListBuilder builder = SharedHelpers.newListBuilder();
        new dev.chrisbanes.haze.blur.d(builder).a(false);
        List list = builder.build();
        hazeState = new HazeEffectList(list);
    }

    /**
     * With useSlot the content goes through the slot layout. Without it, the content sits in a
     * full-size box aligned top-start.
     */
    public static final void showContent(boolean useSlot, ContentSlot contentSlot, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(1748050793);
        // Each parameter has a 3-bit field: 4 or 32 marks it changed and 2 or 16 marks it
        // unchanged. The body is skipped only when the masked bits equal 146, meaning every field
        // is unchanged and force bit 0 is clear.
        int dirty = (composerImpl.i(useSlot) ? 4 : 2) | changed | (composerImpl.h(contentSlot) ? 32 : 16);
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (useSlot) {
                composerImpl.c0(-297139819);
                SlotLayouts.content(48, 0, composerImpl, SlotModifiers.forSlot(emptyModifier, contentSlot), content);
                composerImpl.s(false);
            } else {
                composerImpl.c0(-297003667);
                Modifier filled = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
                MeasurePolicy measurePolicy = BoxMeasurePolicies.of(FieldSetRegistry.topStart, false);
                int hashCode = Long.hashCode(composerImpl.T);
                LocalValueMap localMap = composerImpl.n();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, filled);
                ComposeUiNodes.COMPANION.getClass();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.m(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.o0();
                }
                NodeUpdater.set(composerImpl, FieldSetRegistry.setMeasurePolicy, measurePolicy);
                NodeUpdater.set(composerImpl, FieldSetRegistry.setLocalMap, localMap);
                Integer keyHash = hashCode;
                NodeUpdater.set(composerImpl, FieldSetRegistry.setKeyHash, keyHash);
                NodeUpdater.updateKeyHash(composerImpl);
                NodeUpdater.set(composerImpl, FieldSetRegistry.setModifier, materialized);
                Integer flags = 54;
                content.invoke(DefaultBoxScope.INSTANCE, composerImpl, flags);
                composerImpl.s(true);
                composerImpl.s(false);
            }
        } else {
            composerImpl.W();
        }
        // When a recompose scope exists, it gets a restart object with the same arguments so this
        // call can be rerun on its own.
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SlotContentRestart(useSlot, contentSlot, content, changed);
        }
    }

    public static final void infoPageWithBlur(InfoPageUiState state, Function1 callback, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(-1878831384);
        // The three parameter fields use 4/2, 32/16 and 256/128 for changed and unchanged. The
        // skip test works the same way as in showContent.
        int dirty = changed | (composerImpl.h(state) ? 4 : 2) | (composerImpl.j(callback) ? 32 : 16) | (composerImpl.j(content) ? 256 : 128);
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            // One remembered scroll behavior feeds both the nested scroll connection on the
            // container and the fraction state given to the second lambda. That keeps the two in
            // step.
            ScrollBehavior scrollBehavior = ScrollBehaviors.remember(composerImpl);
            AnimatedFractionState animatedFractionState = scrollBehavior.state;
            ContentSlot contentSlot = (ContentSlot) composerImpl.l(SettingsHolder.settings);
            AppScaffold.AppScaffold(ComposeHelpers.applyNestedScroll(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F), scrollBehavior.nestedConnection, null), 0L, null, null,
                    ComposableLambdaKt.rememberLambda(-1927692123, new ComposeContentLambda3(state, contentSlot, scrollBehavior, callback, content), composerImpl), null,
                    ComposableLambdaKt.rememberLambda(1612364508, new ComposeContentLambda5(state, contentSlot, animatedFractionState, callback, (byte) 7), composerImpl), composerImpl, 1597440, 46);
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new LambdaDispatcher((byte) 13, changed, state, callback, content);
        }
    }

    public static final void infoPageScreen(InfoPageViewModel viewModel, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(2027574350);
        // OR-ing 2 marks the view model slot as unchanged. Skipping then depends on force bit 0
        // and the content bits.
        int dirty = changed | 2;
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.Y();
            // With bit 0 of changed set and B() false, the defaults are skipped and the passed
            // view model is kept. In every other case it is resolved from the current owner.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
                // With no owner the view model cannot be resolved, so an error is raised and
                // rendering stops.
                if (owner == null) {
                    ComposeErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ScopeHandle scopeHandle = SharedHelpers.rememberScope(ViewModelKeyKt.scopeSource(owner), composerImpl);
                CreationExtras extras = ViewModelKeyKt.extrasOf(owner);
                viewModel = (InfoPageViewModel) ViewModelResolver.resolve(ViewModelProvider.Factory.factory.classOf(InfoPageViewModel.class), owner, null, scopeHandle, extras, composerImpl);
            }
            composerImpl.t();
            MutableState stateSource = androidx.lifecycle.compose.a.c(viewModel.state, null, null, null, composerImpl, 7);
            InfoPageUiState value = (InfoPageUiState) stateSource.getValue();
            // A null state and any subtype other than loading, error or loaded both throw.
            if (value == null) {
                throw ResourceUtils.unexpectedBranch(composerImpl, -1416194726, false);
            }
            if (value instanceof InfoPageLoading) {
                composerImpl.c0(-1416192814);
                composerImpl.s(false);
            } else if (value instanceof InfoPageError) {
                composerImpl.c0(-1416191246);
                composerImpl.s(false);
            } else {
                if (!(value instanceof InfoPageLoaded)) {
                    throw ResourceUtils.unexpectedBranch(composerImpl, -1416194726, false);
                }
                composerImpl.c0(-952204204);
                InfoPageType type = ((InfoPageLoaded) value).type;
                InfoPageDocument document;
                // Each page type maps to one fixed document singleton. Any other value fails.
                switch (type) {
                    case IMPRINT:
                        document = ImprintDocument.INSTANCE;
                        break;
                    case PRIVACY_POLICY:
                        document = PrivacyPolicyDocument.INSTANCE;
                        break;
                    case TERMS_OF_USE:
                        document = TermsOfUseDocument.INSTANCE;
                        break;
                    default:
                        Unreachable.fail();
                        return;
                }
                ComposeUiUtils.StateContent(document, composerImpl, 0);
                composerImpl.s(false);
            }
            // The haze effects are provided to the whole screen content, so everything inside
            // reads the same shared list.
            CompositionLocalKt.CompositionLocalProvider(HazeLocals.LOCAL_EFFECTS.provides(hazeState),
                    ComposableLambdaKt.rememberLambda(-1777645298, new de.dradefen.apps.ui.info.pages.mobile.InfoPageScreenContent(viewModel, content, stateSource), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SwitchLambda2(viewModel, content, changed, (byte) 12);
        }
    }
}
