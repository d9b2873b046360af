package de.dradefen.audiothek.settings;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.r;

import unnamed.DownloadManager;
import unnamed.DownloadStorageDataStore;
import unnamed.StorageStateHolder;
import kotlinx.coroutines.flow.Flow;
import unnamed.o84;
import unnamed.sw8;
import unnamed.u84;

public final class DownloadStorageTextProvider {
    public final Context context;
    public final DownloadStorageDataStore dataStore;
    public final de.dradefen.apps.functionality.settings.data.SettingsPreferences settingsRepository;
    public final StorageStateHolder settingsSource;
    public final DownloadManager downloadManager;

    public DownloadStorageTextProvider(Context context, DownloadStorageDataStore dataStore,
            de.dradefen.apps.functionality.settings.data.SettingsPreferences settingsRepository,
            StorageStateHolder settingsSource, DownloadManager downloadManager) {
        // A null settingsRepository, settingsSource or downloadManager throws NullPointerException
        // here. context and dataStore are stored without a check.
        settingsRepository.getClass();
        settingsSource.getClass();
        downloadManager.getClass();
        this.context = context;
        this.dataStore = dataStore;
        this.settingsRepository = settingsRepository;
        this.settingsSource = settingsSource;
        this.downloadManager = downloadManager;
    }

    /**
     * Combines the saveExternal setting, the storage state and the downloaded files into the storage usage text.
     */
    public final kotlinx.coroutines.flow.internal.e storageUsageText() {
        Flow saveExternal = settingsRepository.booleanFlow("saveExternal", false);
        MutableStateFlow storageState = settingsSource.state;
        Flow storageStateFlow = u84.v(new StorageStateFlow(storageState));
        // This cast requires downloadManager to be a DownloadManagerImpl. Any other implementation
        // throws ClassCastException when the text flow is built.
        sw8 downloadedFiles = ((de.dradefen.apps.functionality.media.download.domain.DownloadManagerImpl) downloadManager).downloadedFiles;
        // The saveExternal, storage state and downloaded files sources go into one o84.m call with
        // the $3 block. The $4 block holds this provider.
        return r.a(o84.m(saveExternal, storageStateFlow, u84.v(new DownloadedFilesFlow(downloadedFiles)),
                new AtDownloadStorageTextProviderImpl$storageUsageText$3(null)),
                new AtDownloadStorageTextProviderImpl$storageUsageText$4(this, null));
    }
}
