/*
 * Base class for MediaDownloadService that supplies Hilt injection. Its component manager is
 * created lazily. On the first onCreate it fills the service's download manager, scheduler and
 * migration notification from the singleton container's providers. Only then does it call
 * DownloadService.onCreate.
 */
package de.dradefen.apps.functionality.media.download.service;

import androidx.media3.exoplayer.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.media3.exoplayer.offline.DownloadManager;
import unnamed.DownloadMigrationNotification;
import androidx.media3.exoplayer.scheduler.Scheduler;
import unnamed.MediaDownloadServiceInjector;
import unnamed.ServiceContainer;
import unnamed.StateHolder;

public abstract class Hilt_MediaDownloadService extends DownloadService implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MediaDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval) {
        super(foregroundNotificationId, foregroundNotificationUpdateInterval);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to one run per service instance, even if onCreate is called
        // again.
        if (!this.injected) {
            this.injected = true;
            MediaDownloadServiceInjector injector = (MediaDownloadServiceInjector) generatedComponent();
            // This cast needs the concrete instance to be a MediaDownloadService; any other
            // subclass fails with ClassCastException.
            MediaDownloadService service = (MediaDownloadService) this;
            ServiceContainer singletonComponent = ((StateHolder) injector).state;
            service.downloadManager = (DownloadManager) singletonComponent.downloadProvider.get();
            service.serviceDependency = (Scheduler) singletonComponent.serviceDependencyProvider.get();
            DownloadMigrationNotification notification = (DownloadMigrationNotification) singletonComponent.notificationMessageHandlerProvider.get();
            // A null notification throws here, before any assignment.
            notification.getClass();
            service.migrationNotification = notification;
        }
        // DownloadService.onCreate calls getDownloadManager and getScheduler, so injection has to
        // finish before this call.
        super.onCreate();
    }
}
