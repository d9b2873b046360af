/*
 * Sets up app-wide lifecycle tracking on construction: after the app instance's checkState, it
 * builds a LifecycleInstaller for that instance, initializes AppStateMonitor with the Application
 * and registers a callback bound to this object.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppLifecycleInitializer {
    public volatile boolean initialized;
    public volatile int initAttempts;
    public final LifecycleInstaller lifecycleCallback;

    public AppLifecycleInitializer(AppInstance appInstance) {
        appInstance.checkState();
        this.initialized = false;
        this.initAttempts = 0;
        Context initialContext = appInstance.applicationContext;
        LifecycleInstaller applicationLifecycleCallback = new LifecycleInstaller(appInstance);
        this.lifecycleCallback = applicationLifecycleCallback;
        // Throws ClassCastException if the application context is not an Application.
        Application wrapper =
                (Application) initialContext.getApplicationContext();
        AppStateMonitor.initialize(wrapper);
        AppStateMonitor.INSTANCE.addListener(new BooleanCallback(this, (byte) 1));
    }
}
