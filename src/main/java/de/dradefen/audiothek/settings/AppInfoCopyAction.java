package de.dradefen.audiothek.settings;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.ActivityRestarter;
import unnamed.AppDependencies;
import unnamed.AppInfoSource;
import unnamed.CopyAppInfoEvent;
import unnamed.RestartAppEvent;
import unnamed.ServiceContainer;
import unnamed.ServiceContainer2;
import unnamed.SettingsEvent;
import unnamed.Unreachable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.c22;
import unnamed.xz4;

/**
 * Handles settings events: it restarts the activity after a delay or copies app info to the
 * clipboard. Any other event fails.
 */
public final class AppInfoCopyAction implements Function1 {
    public final Activity activity;
    public final AppDependencies dependencies;

    public AppInfoCopyAction(Activity activity, AppDependencies dependencies) {
        this.activity = activity;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke(Object o) {
        SettingsEvent action = (SettingsEvent) o;
        // A null event throws NullPointerException here, before any branch.
        action.getClass();

        if (action.equals(RestartAppEvent.INSTANCE)) {
            // The restart is posted to the main looper with a 1000 ms delay, so invoke returns
            // before the restart runs.
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityRestarter(activity, (byte) 1), 1000L);
        } else if (action.equals(CopyAppInfoEvent.INSTANCE)) {
            ServiceContainer services = (ServiceContainer) dependencies;
            Context context;
            // A new ServiceContainer2 is built for every copy event from the container's
            // providers. Its context is reused for the clipboard lookup.
            ServiceContainer2 appInfoServices = new ServiceContainer2(context = services.contextModule.b, (de.dradefen.audiothek.datalegacy.account.AccountManager) services.accountManagerProvider.get(), (c22) services.coroutineContextProvider.get(), (c22) services.secondaryCoroutineContextProvider.get(), (AppInfoSource) services.appInfoSourceProvider.get());

            Object service = context.getSystemService("clipboard");
            // If the clipboard service is missing or of another type, manager is null, and that
            // null is passed to the copy block.
            ClipboardManager manager = service instanceof ClipboardManager ? (ClipboardManager) service : null;

            // Copies the app info in the copier's own coroutine scope
            AppInfoClipboardCopier$copyAppInfo$1 block = new AppInfoClipboardCopier$copyAppInfo$1(appInfoServices, manager, null);
            // invoke does not wait for the returned job. The copy may finish after this method
            // returns.
            xz4.L(appInfoServices.coroutineScope, null, null, block, 3);
        } else {
            Unreachable.fail();
            // This return is reached only if fail returns.
            return null;
        }

        return Unit.INSTANCE;
    }
}
