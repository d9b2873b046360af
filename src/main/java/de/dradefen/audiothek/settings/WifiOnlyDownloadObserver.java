/*
 * Watches the useWifiOnly setting and hands each change to ObserveWifiOnlySetting, collecting in a
 * scope the caller supplies.
 */
package de.dradefen.audiothek.settings;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class WifiOnlyDownloadObserver {
    public final de.dradefen.apps.functionality.settings.data.SettingsPreferences settingsRepository;
    public final de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.ScheduleNewEpisodeAutoDownloadsUseCase autoDownloadUseCase;

    public WifiOnlyDownloadObserver(de.dradefen.apps.functionality.settings.data.SettingsPreferences settingsRepository, de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.ScheduleNewEpisodeAutoDownloadsUseCase autoDownloadUseCase) {
        // A null settings source fails at construction, before observe can be called.
        settingsRepository.getClass();
        this.settingsRepository = settingsRepository;
        this.autoDownloadUseCase = autoDownloadUseCase;
    }

    /**
     * Start observing changes to the WifiOnly setting.
     */
    public final void observe(CoroutineScope job) {
        // drop(1) discards the first emitted value, so the block only sees the values that follow
        // it.
        Flow flow = FlowKt.drop(settingsRepository.booleanFlow("useWifiOnly", false), 1);
        ObserveWifiOnlySetting block = new ObserveWifiOnlySetting(this);
        // launchIn returns at once and collection lasts until the given scope is cancelled; each
        // call to observe starts another collector.
        FlowKt.launchIn(FlowKt.onEach(flow, (isWifiOnly, continuation) -> block.invoke((Boolean) isWifiOnly, continuation)), job);
    }
}
