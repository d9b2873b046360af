/*
 * Builds the notification-topic settings screen as compiled Compose functions.
 * NotificationTopicSettingsScreen resolves a Hilt view model, collects its UI state with lifecycle
 * awareness and wraps the view model in a remembered event handler. It then passes both to
 * NotificationTopicSettingsContent, which lays out a scaffold from them; a pinned top bar and a
 * body share the state, the callback and a remembered list state. NotificationTopicList renders
 * topics in a LazyColumn through a remembered item lambda. Each function computes dirty flags,
 * skips when nothing changed, and registers a restart lambda that calls itself again with the
 * force bit set.
 */
package de.dradefen.audiothek.ui.notificationsettings.topic;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.AppScaffold;
import unnamed.NotificationSettingsBodies;
import unnamed.SettingsHolder;
import unnamed.MenuHolder;
import unnamed.TopicListContent;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.TopicTitleHolder;
import unnamed.NotificationTopicTopBarContent;

/**
 * Abstract holder for static composable functions, so it cannot be instantiated.
 */
public abstract class NotificationTopicSettingsScreenKt {

    /**
     * Shows topics in a LazyColumn; onEvent reaches the items only through the remembered
     * TopicListContent. The changed int holds three bits per parameter in call order, plus bit 0
     * as the force flag.
     */
    public static final void NotificationTopicList(
            PaddingValues contentPadding,
            MenuHolder topics,
            androidx.compose.foundation.lazy.LazyListState lazyListState,
            Function1 onEvent,
            Modifier scrollModifier,
            Composer composer,
            int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(118811100);
        // one bit pair per parameter: which of them changed since the last composition
        int dirty = changed | (composerImpl.changed(contentPadding) ? 4 : 2) | (composerImpl.changedInstance(topics) ? 32 : 16)
                | (composerImpl.changed(lazyListState) ? 256 : 128) | (composerImpl.changedInstance(onEvent) ? 2048 : 1024)
                | (composerImpl.changed(scrollModifier) ? 16384 : 8192);
        // 9363 masks bit 0 and the "same" bit of each of the five parameter slots. The result
        // equals 9362 only when all five report unchanged and no force bit is set, which lets the
        // composer skip the body.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The original decorated scrollModifier (ListModifiers.decorate, standing nowhere) first.
            // 32 and 2048 are the "changed" values of the topics and onEvent slots. The item
            // lambda is rebuilt only when one of them changed, so the column otherwise gets the
            // same instance.
            boolean changedArgs = ((dirty & 112) == 32 || composerImpl.changedInstance(topics)) | ((dirty & 7168) == 2048);
            // Remembered slots are read by position, so this read must stay the first remember in
            // the group.
            Object content = composerImpl.rememberedValue();
            if (changedArgs || content == Composer.Companion.getEmpty()) {
                content = new TopicListContent(topics, onEvent);
                composerImpl.updateRememberedValue(content);
            }
            // (dirty >> 3) & 112 moves the lazyListState flags from bits 7–9 down to bits 4–6, the
            // slot of LazyColumn's second parameter, and drops the rest.
            LazyDslKt.LazyColumn(scrollModifier, lazyListState, contentPadding, false, null, null, null, false, null, (Function1) content, composerImpl, ((dirty >> 3) & 112), 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing in this group read snapshot state, so no restart lambda is
        // needed.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope((c, x) -> {
            // changed | 1 sets the force bit, so the restarted call runs its body instead of
            // skipping.
            NotificationTopicList(contentPadding, topics, lazyListState, onEvent, scrollModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * viewModel works as a defaulted parameter: unless this is a forced restart with valid
     * defaults, any value passed in is replaced by a Hilt-provided instance.
     */
    public static final void NotificationTopicSettingsScreen(NotificationTopicSettingsViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(583435180);
        // OR-ing in 2 marks the view model slot as "same", so (dirty & 3) != 2 holds only when
        // force bit 0 is set; otherwise the composer may skip.
        int dirty = changed | 2;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            // On a forced restart with defaults still valid, the view model captured by the
            // previous run is kept rather than looked up again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // Without a ViewModelStoreOwner in the composition no view model can be scoped, so
                // the screen fails at once.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                // Owners with a default factory hand their default creation extras to the Hilt
                // factory; any other owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (NotificationTopicSettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(NotificationTopicSettingsViewModel.class), owner, null, factory, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            // Mask 7 defaults the lifecycle owner, minimum state and context. The flow is
            // therefore collected only while the local lifecycle is at least started.
            TopicTitleHolder uiState = (TopicTitleHolder) FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            boolean changedViewModel = composerImpl.changedInstance(viewModel);
            Object onEvent = composerImpl.rememberedValue();
            // The handler is recreated only when the view model instance changes, so the content
            // gets the same callback across recompositions and can skip.
            if (changedViewModel || onEvent == Composer.Companion.getEmpty()) {
                onEvent = new NotificationTopicSettingsUiEventHandler(viewModel);
                composerImpl.updateRememberedValue(onEvent);
            }
            NotificationTopicSettingsContent(uiState, (Function1) onEvent, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // viewModel is reassigned above, so the lambda needs an effectively final copy; it carries
        // the resolved instance into the restart.
        NotificationTopicSettingsViewModel restartViewModel = viewModel;
        endRestartGroup.updateScope((c, x) -> {
            NotificationTopicSettingsScreen(restartViewModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    public static final void NotificationTopicSettingsContent(TopicTitleHolder uiState, Function1 onEvent, Composer composer, int changed) {
        // getClass() acts as a null check: a null uiState or onEvent throws NullPointerException
        // before any group starts.
        uiState.getClass();
        onEvent.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1980556590);
        int dirty = (composerImpl.changed(uiState) ? 4 : 2) | changed | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        // 19 masks the force bit and the "same" bits of both parameter slots; a result of 18 means
        // both are unchanged and no run is forced.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            PaddingValues settings = (PaddingValues) composerImpl.consume(SettingsHolder.settings);
            // The top bar's scroll behaviour (pinned, as the settings screen's); its connection is the scaffold's.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composerImpl, 0, 3);
            // The list state is remembered, so the scroll position survives recomposition; it
            // starts at item 0 with offset 0.
            androidx.compose.foundation.lazy.LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // Routing nested scroll through the top bar's connection lets list scrolling reach the
            // pinned behaviour; the modifier fills the whole screen.
            Modifier modifier = NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scrollBehavior.getNestedScrollConnection(), null);
            // The content (ComposeContentLambda5 14) is NotificationSettingsBodies.
            androidx.compose.runtime.internal.ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1956390859, true, new NotificationTopicTopBarContent(settings, onEvent, scrollBehavior, uiState), composerImpl, 54);
            // The body receives the same uiState, settings padding and onEvent as the top bar,
            // plus the remembered listState.
            NotificationSettingsBodies appScaffold = new NotificationSettingsBodies(uiState, settings, onEvent, listState, (byte) 14);
            AppScaffold.AppScaffold(modifier, 0L, null, null, topBar, null, ComposableLambdaKt.rememberComposableLambda(828410718, true, appScaffold, composerImpl, 54), composerImpl, 1597440, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope((c, x) -> {
            NotificationTopicSettingsContent(uiState, onEvent, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
