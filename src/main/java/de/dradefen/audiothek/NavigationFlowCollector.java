package de.dradefen.audiothek;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import de.dradefen.audiothek.navigation.NavigationEvents;
import unnamed.AccountBrowserLink;
import unnamed.AmsEndpointProvider;
import unnamed.ConsumableMessagesSender;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import unnamed.LogLevelChecker;
import unnamed.RouteKey;
import unnamed.StateHolder;

/**
 * Forwards each emitted RouteKey to NavigationEvents.handle, together with the activity's
 * late-initialised helpers.
 */
public final class NavigationFlowCollector implements FlowCollector {
    public final MainActivity activity;
    public final StateHolder viewModel;
    public final Context context;

    public NavigationFlowCollector(MainActivity activity, StateHolder viewModel, Context context) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object emit(Object p1, Continuation p2) {
        RouteKey routeKey = (RouteKey) p1;
        MainActivity activity = this.activity;
        AccountBrowserLink loginCustomTabHelper = activity.loginCustomTabHelper;
        // throwUninitialized is meant to throw. If it returns, throw null raises
        // NullPointerException, so handle is never reached with a null helper.
        if (loginCustomTabHelper == null) {
            LogLevelChecker.throwUninitialized("loginCustomTabHelper");
            throw null;
        }
        AmsEndpointProvider amsEndpointProvider = activity.amsEndpointProvider;
        if (amsEndpointProvider == null) {
            LogLevelChecker.throwUninitialized("amsEndpointProvider");
            throw null;
        }
        // The account state is read here, before consumableMessagesSender is checked.
        MainActivity$onCreate$2$1$1$2$1$1$1 accountStateProvider = new MainActivity$onCreate$2$1$1$2$1$1$1(activity.getAccountManager().getAccountState());
        ConsumableMessagesSender consumableMessagesSender = activity.consumableMessagesSender;
        if (consumableMessagesSender == null) {
            LogLevelChecker.throwUninitialized("consumableMessagesSender");
            throw null;
        }
        MainActivity$onCreate$2$1$1$2$1$1$2 message = new MainActivity$onCreate$2$1$1$2$1$1$2(activity, null);
        Object result = NavigationEvents.handle(viewModel, context, loginCustomTabHelper, amsEndpointProvider, accountStateProvider, message, consumableMessagesSender, routeKey, p2);
        // Returning COROUTINE_SUSPENDED tells the caller that this emit has suspended. Any other
        // result means handling has finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
