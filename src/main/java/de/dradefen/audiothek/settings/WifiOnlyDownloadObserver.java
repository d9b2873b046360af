package de.dradefen.audiothek.settings;

import unnamed.j22;
import unnamed.qv3;
import unnamed.rv3;

/**
 * Reacts to the useWifiOnly setting by running the observe block with this observer's
 * dependencies.
 */
public final class WifiOnlyDownloadObserver {
    public final de.dradefen.apps.functionality.settings.data.SettingsPreferences settingsRepository;
    public final de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.ScheduleNewEpisodeAutoDownloadsUseCase autoDownloadUseCase;

    public WifiOnlyDownloadObserver(de.dradefen.apps.functionality.settings.data.SettingsPreferences settingsRepository, de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.ScheduleNewEpisodeAutoDownloadsUseCase autoDownloadUseCase) {
        // Only settingsRepository is null-checked. autoDownloadUseCase is stored as given.
        settingsRepository.getClass();
        this.settingsRepository = settingsRepository;
        this.autoDownloadUseCase = autoDownloadUseCase;
    }

    /**
     * Start observing changes to the WifiOnly setting.
     */
    public final void observe(j22 job) {
        qv3 flow = kotlinx.coroutines.flow.e.h(settingsRepository.booleanFlow("useWifiOnly", false), 1);
        WifiOnlyAutoDownloadObserver$observe$1 block = new WifiOnlyAutoDownloadObserver$observe$1(this, null);
        // The pipeline is handed to the caller's job. observe returns without waiting on it, so
        // the caller decides how long it lives.
        kotlinx.coroutines.flow.e.q(new rv3(flow, block, (byte) 1), job);
    }
}
