package de.dradefen.audiothek.settings;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ActivityRestarter;
import unnamed.Event2;
import unnamed.PianoEndpointReset;
import unnamed.ReloadRequested;
import unnamed.ServiceContainer;
import unnamed.AppInfoServices;
import unnamed.Unreachable;

/**
 * Handles settings events: it restarts the activity after a delay or copies app info to the
 * clipboard. Any other event fails. (The settings' view model sends them as its pending events:
 * the restart as PianoEndpointReset, the copy as ReloadRequested.)
 */
public final class AppInfoCopyAction implements Function1 {
    public final Activity activity;
    public final Object dependencies;

    public AppInfoCopyAction(Activity activity, Object dependencies) {
        this.activity = activity;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke(Object o) {
        Event2 action = (Event2) o;
        // A null event throws NullPointerException here, before any branch.
        action.getClass();

        if (action.equals(PianoEndpointReset.INSTANCE)) {
            // The restart is posted to the main looper with a 1000 ms delay, so invoke returns
            // before the restart runs.
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityRestarter(activity, (byte) 1), 1000L);
        } else if (action.equals(ReloadRequested.INSTANCE)) {
            ServiceContainer services = (ServiceContainer) dependencies;
            Context context;
            // A new AppInfoServices is built for every copy event from the container's
            // providers. Its context is reused for the clipboard lookup.
            AppInfoServices appInfoServices = new AppInfoServices(context = ApplicationContextModule_ProvideContextFactory.provideContext(services.contextModule), (de.dradefen.audiothek.datalegacy.account.AccountManager) services.accountManagerProvider.get(), (CoroutineDispatcher) services.ioDispatcherProvider.get(), (CoroutineDispatcher) services.ioDispatcherProvider.get(), (ConsumableMessagesSender) services.consumableMessagesSenderProvider.get());

            Object service = context.getSystemService("clipboard");
            // If the clipboard service is missing or of another type, manager is null, and that
            // null is passed to the copy block.
            ClipboardManager manager = service instanceof ClipboardManager ? (ClipboardManager) service : null;

            // Copies the app info in the copier's own coroutine scope
            CopyAppInfoBlock block = new CopyAppInfoBlock(appInfoServices, manager);
            // invoke does not wait for the returned job. The copy may finish after this method
            // returns.
            BuildersKt.launch(appInfoServices.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke(continuation));
        } else {
            Unreachable.fail();
            // This return is reached only if fail returns.
            return null;
        }

        return Unit.INSTANCE;
    }
}
