/*
 * Serves the player with two things from the app side: the fragment manager of whatever activity
 * is current, and a PendingIntent that reopens the app on the player. The constructor turns the
 * activity provider's source into CurrentActivityFlow, maps that through
 * ArdPlayerFragmentManagerFlow, and collects it with a FragmentManagerBinder that holds this
 * handler. That binder can therefore write the fragmentManager field, which provideFragmentManager
 * only reads.
 */
package de.dradefen.audiothek.functionality.player.data.ardplayer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import de.dradefen.apps.functionality.shared.activity.provider.CurrentActivityFlow;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ActivityProvider;
import unnamed.PendingIntents;
import unnamed.ArdPlayerEventHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineErrors;
import unnamed.DeepLinkIntentFactory;

public final class ArdPlayerContextHandler implements ArdPlayerEventHandler {

    public final DeepLinkIntentFactory contextProvider;

    /**
     * Starts null and nothing in this class writes it, so provideFragmentManager returns null
     * until the field is assigned from outside.
     */
    public FragmentManager fragmentManager;

    public ArdPlayerContextHandler(ActivityProvider activityFlowHolder, CoroutineDispatcher coroutineContextProvider, DeepLinkIntentFactory contextProvider) {
        this.contextProvider = contextProvider;
        // SupervisorJob keeps one failing child from cancelling the whole scope; the given
        // dispatcher decides where the collection runs.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(coroutineContextProvider));
        CurrentActivityFlow activityProviderFlow = new CurrentActivityFlow(activityFlowHolder.getSource());
        ArdPlayerFragmentManagerFlow audiothekArdPlayerContextHandler = new ArdPlayerFragmentManagerFlow(activityProviderFlow);
        FragmentManagerBinder audiothekArdPlayerContextHandler$2 = new FragmentManagerBinder(this);
        // Collects the current activity flow within this handler's scope
        FlowKt.launchIn(FlowKt.onEach(audiothekArdPlayerContextHandler, audiothekArdPlayerContextHandler$2), scope);
    }

    @Override
    public final FragmentManager provideFragmentManager() {
        return this.fragmentManager;
    }

    @Override
    public final PendingIntent createPendingIntent() {
        Context context = this.contextProvider.context;
        // The app's own launch intent, which is null when the package has no launcher activity;
        // that case goes to the error branch at the end.
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntentForPackage != null) {
            Intent intent = launchIntentForPackage.setAction("INTENT_ACTION_OPEN_PLAYER");
            // A random request code makes each call's PendingIntent distinct, because Android
            // matches PendingIntents on request code and intent, so an earlier one is not reused;
            // the flags are 0.
            PendingIntent createActivityPendingIntent = PendingIntents.getActivity(context, Random.Default.nextInt(), intent, 0);
            if (createActivityPendingIntent != null) {
                return createActivityPendingIntent;
            }
            CoroutineErrors.throwIllegalState("Required value was null.");
            return null;
        }
        CoroutineErrors.throwIllegalState("Required value was null.");
        return null;
    }
}
