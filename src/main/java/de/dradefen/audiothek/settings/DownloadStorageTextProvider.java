package de.dradefen.audiothek.settings;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.DownloadStorageDataStore;
import unnamed.MediaDownloads;
import unnamed.StorageMigrationManager;
import unnamed.StorageUsage;
import kotlinx.coroutines.flow.Flow;

public final class DownloadStorageTextProvider {
    public final Context context;
    public final DownloadStorageDataStore dataStore;
    public final de.dradefen.apps.functionality.settings.data.SettingsPreferences settingsRepository;
    public final StorageMigrationManager settingsSource;
    public final MediaDownloads downloadManager;

    public DownloadStorageTextProvider(Context context, DownloadStorageDataStore dataStore,
            de.dradefen.apps.functionality.settings.data.SettingsPreferences settingsRepository,
            StorageMigrationManager settingsSource, MediaDownloads downloadManager) {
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

    /** Whether a move of the downloads between the storages runs, each time that changes. */
    public final Flow<Boolean> getMigrationInProgress() {
        return FlowKt.distinctUntilChanged(new StorageStateFlow(settingsSource.state));
    }

    /**
     * Combines the saveExternal setting, the storage state and the downloaded files into the storage usage text.
     */
    public final Flow<List<StorageUsage>> storageUsageText() {
        Flow saveExternal = settingsRepository.booleanFlow("saveExternal", false);
        MutableStateFlow storageState = settingsSource.state;
        Flow storageStateFlow = FlowKt.distinctUntilChanged(new StorageStateFlow(storageState));
        Flow downloadedFiles = downloadManager.getDownloadsFlow();
        // The saveExternal, storage state and downloaded files sources are combined with the
        // combiner. The loader then reads the usage with this provider.
        return FlowKt.mapLatest(FlowKt.combine(saveExternal, storageStateFlow, FlowKt.distinctUntilChanged(new DownloadedFilesFlow(downloadedFiles)),
                (external, migrating, files, continuation) -> new StorageUsageTextCombiner().invoke((Boolean) external, (Boolean) migrating, (java.util.Set<String>) files, continuation)),
                (unit, continuation) -> new StorageUsageTextLoader(this).invoke((Unit) unit, continuation));
    }
}
