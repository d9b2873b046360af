package de.dradefen.audiothek.functionality.player.data.ardplayer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.flow.f0;

import unnamed.ActivityFlowHolder;
import unnamed.AppRandom;
import unnamed.PendingIntents;
import unnamed.ArdPlayerEventHandler;
import unnamed.ByteOrder2;
import unnamed.ColumnComposable;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineErrors;
import unnamed.DeepLinkIntentFactory;
import unnamed.TransformingFlow;
import unnamed.q02;
import unnamed.to7;

/**
 * Gives the player a fragment manager and a pending intent that brings the app back with the
 * player open.
 */
public final class ArdPlayerContextHandler implements ArdPlayerEventHandler {

    public final DeepLinkIntentFactory contextProvider;

    public androidx.fragment.app.d fragmentManager;

    public ArdPlayerContextHandler(ActivityFlowHolder activityFlowHolder, CoroutineDispatcher coroutineContextProvider, DeepLinkIntentFactory contextProvider) {
        this.contextProvider = contextProvider;
        // Nothing in this class cancels this scope, so the collection started below runs as long
        // as the scope stays active.
        q02 scope = ColumnComposable.createScope(ByteOrder2.plus(to7.d(), coroutineContextProvider));
        f0 currentActivityFlow = activityFlowHolder.currentActivityFlow;
        de.dradefen.apps.functionality.shared.activity.provider.ActivityProviderFlow activityProviderFlow = new de.dradefen.apps.functionality.shared.activity.provider.ActivityProviderFlow(currentActivityFlow);
        AudiothekArdPlayerContextHandler audiothekArdPlayerContextHandler = new AudiothekArdPlayerContextHandler(activityProviderFlow);
        AudiothekArdPlayerContextHandler$2 audiothekArdPlayerContextHandler$2 = new AudiothekArdPlayerContextHandler$2(this, null);
        // Collects the current activity flow within this handler's scope
        kotlinx.coroutines.flow.e.q(new TransformingFlow(audiothekArdPlayerContextHandler, audiothekArdPlayerContextHandler$2, (byte) 1), scope);
    }

    @Override
    public final androidx.fragment.app.d provideFragmentManager() {
        // Null until something assigns the public fragmentManager field; callers must handle that.
        return this.fragmentManager;
    }

    @Override
    public final PendingIntent createPendingIntent() {
        Context context = this.contextProvider.context;
        // Android returns null here if the package has no launcher activity.
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntentForPackage != null) {
            // The launched activity must check for this exact action string to open the player
            // instead of its normal start screen.
            Intent intent = launchIntentForPackage.setAction("INTENT_ACTION_OPEN_PLAYER");
            // A fresh random request code makes each call produce its own PendingIntent instead of
            // matching an earlier one with an equal intent.
            PendingIntent createActivityPendingIntent = PendingIntents.getActivity(context, AppRandom.DEFAULT.nextInt(), intent, 0);
            if (createActivityPendingIntent != null) {
                return createActivityPendingIntent;
            }
            // Both null cases end in the same "Required value was null." failure; the null returns
            // below it are not meant to be reached.
            CoroutineErrors.throwIllegalState("Required value was null.");
            return null;
        }
        CoroutineErrors.throwIllegalState("Required value was null.");
        return null;
    }
}
