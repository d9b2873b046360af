/*
 * Turns the feedback view model's UI state into a screen. StudioFeedbackScreen gets the view model
 * through a Hilt factory from the current ViewModelStoreOwner and collects its uiState flow with
 * lifecycle awareness. It remembers an event handler bound to that view model and hands the state
 * and the handler to StudioFeedbackContent. StudioFeedbackContent remembers the state's background
 * colour and creates a pinned top-bar scroll behaviour. It passes these, along with the padding
 * settings it reads, into the two lambdas it gives to AppScaffold. Both functions register a
 * restart scope that calls them again with their captured arguments and bit 0 of the flags set.
 */
package de.dradefen.audiothek.ui.studio.feedback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;

import de.dradefen.audiothek.ui.studio.feedback.state.StudioFeedbackViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import unnamed.StudioFeedbackUiState;
import androidx.compose.runtime.State;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import unnamed.AppScaffold;
import unnamed.SettingsHolder;

public abstract class StudioFeedbackScreenKt {

    /**
     * Draws the feedback screen as a scaffold. The top bar and the main content share state,
     * onEvent, the top bar's scroll behaviour and one resolved background colour.
     */
    public static final void StudioFeedbackContent(StudioFeedbackUiState state, Function1 onEvent, Composer $composer,
            int $changed) {
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(-2056955836);
        // Bits 2 and 4 report whether state is unchanged or changed, and 16 and 32 do the same for
        // onEvent. Example: a changed state, the same onEvent instance and $changed 0 give 4 | 16
        // = 20.
        int $dirty = ($composer2.changed(state) ? 4 : 2) | $changed | ($composer2.changedInstance(onEvent) ? 32 : 16);
        // Skipping is possible only when the masked bits equal 18, meaning both arguments are
        // unchanged and the forced bit 0 is clear. For the 20 from the example, 20 & 0x13 = 16, so
        // the body runs.
        if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // The padding settings come from a composition local and are passed to both the sheet
            // lambda and the main-content lambda.
            PaddingValues settings = (PaddingValues) $composer2.consume(SettingsHolder.settings);
            boolean colorChanged = $composer2.changed(state.backgroundColor());
            Object rememberedColor = $composer2.rememberedValue();
            // the colour is remembered boxed and only re-read when it changes
            if (colorChanged || rememberedColor == Composer.Companion.getEmpty()) {
                Long boxedColor = state.backgroundColor();
                $composer2.updateRememberedValue(boxedColor);
                rememberedColor = boxedColor;
            }
            long surfaceBackgroundColor = (Long) rememberedColor;
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, $composer2, 0, 3);
            // Only the main content receives the top bar's state, while the top bar lambda
            // gets the whole scroll behaviour.
            TopAppBarState topBarState = scrollBehavior.getState();
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Fixed keys let the composer keep the same lambda instances across recompositions
            // while the values they capture are updated.
            ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(723328551, true,
                    new FeedbackSheetLambda(state, surfaceBackgroundColor, settings, onEvent, scrollBehavior), $composer2, 54);
            FeedbackContentLambda mainContent = new FeedbackContentLambda(state, topBarState, onEvent, scrollBehavior,
                    settings, surfaceBackgroundColor);
            AppScaffold.AppScaffold(fillMaxSize, 0L, null, null, sheetContent, null,
                    ComposableLambdaKt.rememberComposableLambda(-1204065584, true, mainContent, $composer2, 54), $composer2, 1597446, 46);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // restarts this composable with the same arguments on recomposition
            endRestartGroup.updateScope((c, i) -> {
                StudioFeedbackContent(state, onEvent, c, $changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void StudioFeedbackScreen(StudioFeedbackViewModel viewModel, Composer $composer,
            int $changed) {
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(-182765922);
        // The viewModel argument's bits are always forced to 2, so $changed 0 gives a masked 2 and
        // the body may be skipped, while $changed 1 gives 3 and the body runs.
        int $dirty = $changed | 2;
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer2.startDefaults();
            // On a restart with valid defaults, the viewModel already resolved is kept; on any
            // other pass the argument is replaced by the instance stored in the owner.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer2, 0);
                // Owners that provide default creation extras pass them on; all others fall back
                // to the empty extras.
                CreationExtras defaultExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The lookup is keyed by class with a null key, so the same owner returns the same
                // stored instance on each composition.
                viewModel = (StudioFeedbackViewModel) ViewModelKt.viewModel(
                        Reflection.getOrCreateKotlinClass(StudioFeedbackViewModel.class), owner, null, factory,
                        defaultExtras, $composer2, 0, 0);
            }
            $composer2.endDefaults();
            // The flow is collected only while the lifecycle is at least started; mask 7 keeps the
            // three lifecycle arguments at their defaults.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, $composer2, 0, 7);
            Object empty = Composer.Companion.getEmpty();
            // The screen's disposable effect (EffectLambda kind 18, keyed on Unit) stands nowhere.
            StudioFeedbackUiState value = (StudioFeedbackUiState) uiState.getValue();
            boolean viewModelChanged = $composer2.changedInstance(viewModel);
            Object onEventValue = $composer2.rememberedValue();
            // The handler is rebuilt only when a different view model instance arrives, so
            // StudioFeedbackContent otherwise sees a stable onEvent and can skip.
            if (viewModelChanged || onEventValue == empty) {
                onEventValue = new StudioFeedbackUiEventHandler(viewModel);
                $composer2.updateRememberedValue(onEventValue);
            }
            StudioFeedbackContent(value, (Function1) onEventValue, $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Capturing the resolved instance means a restart passes it back with bit 0 set, which
            // takes the skip branch of the defaults block instead of looking the view model up
            // again.
            final StudioFeedbackViewModel restartViewModel = viewModel;
            endRestartGroup.updateScope((c, i) -> {
                StudioFeedbackScreen(restartViewModel, c, $changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
