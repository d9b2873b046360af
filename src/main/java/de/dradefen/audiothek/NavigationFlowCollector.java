/*
 * Collects navigator commands and routes each one to NavigationEvents.handle. Each call gets the
 * nav controller and context, plus the activity's account browser link, auth config, login-state
 * flow and message sender, and a kill-switch check built from the activity. The activity's
 * late-initialised fields must be set before the first command arrives.
 */
package de.dradefen.audiothek;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.navigation.NavHostController;
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender;
import de.dradefen.audiothek.navigation.NavigationEvents;
import unnamed.AccountBrowserLink;
import unnamed.AppNavigator;
import unnamed.AuthConfig;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each emitted navigator command to NavigationEvents.handle, together with the activity's
 * late-initialised helpers.
 */
public final class NavigationFlowCollector implements FlowCollector {
    public final MainActivity activity;
    public final NavHostController viewModel;
    public final Context context;

    public NavigationFlowCollector(MainActivity activity, NavHostController viewModel, Context context) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value must be an AppNavigator.Command; any other value fails the cast.
        AppNavigator.Command routeKey = (AppNavigator.Command) value;
        MainActivity activity = this.activity;
        AccountBrowserLink loginCustomTabHelper = activity.remoteConfigUseCase;
        // The uninitialised-property check throws, so handle is never reached with a null helper.
        if (loginCustomTabHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfigUseCase");
            throw null;
        }
        AuthConfig amsEndpointProvider = activity.amsEndpointProvider;
        if (amsEndpointProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amsEndpointProvider");
            throw null;
        }
        // The login state flow is fetched on every command rather than stored, so each call uses
        // whatever the activity's account manager returns at that moment.
        StateFlow accountStateProvider = activity.getAccountManager().getLoginStateFlow();
        ConsumableMessagesSender consumableMessagesSender = activity.consumableMessagesSender;
        if (consumableMessagesSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consumableMessagesSender");
            throw null;
        }
        // A new KillSwitchLoginCheck wrapping the activity is built for each command.
        KillSwitchLoginCheck message = new KillSwitchLoginCheck(activity);
        Object result = NavigationEvents.handle(viewModel, context, loginCustomTabHelper, amsEndpointProvider, accountStateProvider, message, consumableMessagesSender, routeKey, continuation);
        // When handle suspends, the suspension marker is passed up so the collector resumes later;
        // any other result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
