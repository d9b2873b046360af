/*
 * Composes a page screen for a route. renderPageScreen resolves its view model, collects that view
 * model's UI state with the lifecycle, and shows the snackbar host and the page content. When the
 * state asks to observe leaving the screen, it passes a remembered PageLeaveAction to
 * renderToggleAnimation. renderToggleAnimation runs that callback through a disposable effect on
 * the current lifecycle owner. Both functions register restart lambdas, so Compose can re-run them
 * with the same arguments.
 */
package de.dradefen.apps.ui.page.mobile;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ImageErrorInfo;
import unnamed.LifecycleEffectLambda;
import unnamed.ListItemImpl;
import unnamed.PageHeadersKt;
import unnamed.PageRoute;
import unnamed.PageViewModelFactory;
import unnamed.ShowContentWithHost;
import unnamed.ScreenRestartLambda;
import unnamed.ToggleRestartLambda;

/** The page screen: a page for its route, with the snackbar host and the page content (split out of CursorUtil). */
public abstract class PageScreenKt {

    public static final void renderToggleAnimation(Function0 onLeave, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(649804673);
        // Bit 4 marks onLeave as a different instance and 2 as the same one. Combined with the
        // caller's bits, this decides whether the body may be skipped.
        int dirty = (composerImpl.changedInstance(onLeave) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Object context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A context that is not a ComponentActivity gives null, which the effect receives as
            // is.
            ComponentActivity componentActivity = context instanceof ComponentActivity ? (ComponentActivity) context : null;
            // Keeping onLeave in updated state lets the effect call the newest callback. Because
            // the State holder stays the same object, a new callback alone does not rebuild the
            // effect.
            State currentOnLeave = SnapshotStateKt.rememberUpdatedState(onLeave, composerImpl, dirty & 14);
            boolean invalid = composerImpl.changedInstance(componentActivity) | composerImpl.changed(currentOnLeave) | composerImpl.changedInstance(lifecycleOwner);
            Object effect = composerImpl.rememberedValue();
            // The effect lambda is built on first composition and again only when the activity,
            // the state holder or the lifecycle owner differs.
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new LifecycleEffectLambda(lifecycleOwner, componentActivity, currentOnLeave, (byte) 0);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on the lifecycle owner, the effect is disposed and started again whenever the
            // owner changes.
            EffectsKt.DisposableEffect(lifecycleOwner, (Function1) effect, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing can invalidate this group. Otherwise the restart lambda
        // re-runs the function with the same callback and bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRestartLambda(changed, onLeave));
        }
    }

    public static final void renderPageScreen(PageRoute route, PageViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-202536731);
        // Whatever the caller passes, the viewModel slot's bits are set to 16.
        int dirty = (composerImpl.changed(route) ? 4 : 2) | changed | 16;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // On a restart (bit 1 of changed) with valid defaults, the view model passed in is
            // kept. Otherwise one is remembered for route, replacing the argument.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                viewModel = PageViewModelFactory.rememberPageViewModel(route, composerImpl, 0);
            }
            composerImpl.endDefaults();
            State uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            ImageErrorInfo value = (ImageErrorInfo) uiState.getValue();
            if (PageHeadersKt.observesLeaveScreen(value)) {
                // The two branches use replace groups with different keys. This keeps each
                // branch's remembered values apart when observesLeaveScreen flips.
                composerImpl.startReplaceGroup(657570492);
                boolean invalid = composerImpl.changedInstance(viewModel);
                Object onLeave = composerImpl.rememberedValue();
                if (invalid || onLeave == Composer.Companion.getEmpty()) {
                    // A new PageLeaveAction is built only for a different view model instance.
                    onLeave = new PageLeaveAction(viewModel);
                    composerImpl.updateRememberedValue(onLeave);
                }
                renderToggleAnimation((Function0) onLeave, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(657632957);
                composerImpl.endReplaceGroup();
            }
            ListItemImpl.SnackbarHostCommon((ImageErrorInfo) uiState.getValue(), composerImpl, 0);
            // The content receives the state holder rather than its current value, so it can read
            // later values without this function passing them in.
            ShowContentWithHost.show((Function2) ComposableLambdaKt.rememberComposableLambda(1858907166, true, new PageScreenContent(viewModel, uiState), composerImpl, 54), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The view model resolved above goes into the restart lambda, so a restart with valid
            // defaults keeps that instance.
            scope.updateScope(new ScreenRestartLambda(route, viewModel, changed, (byte) 2));
        }
    }
}
