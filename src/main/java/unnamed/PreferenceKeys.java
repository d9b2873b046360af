/*
 * Defines the typed DataStore preference keys the app reads and writes: the last onboarding
 * version as a string, the last auto-download date as a long, and boolean flags that record
 * whether each data migration has already run.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PreferenceKeys {

    /**
     * The string names are the keys stored on disk; renaming one leaves values saved under the old
     * name unreachable.
     */
    public static final Preferences.Key onboardingLastVersion = PreferencesKeys.stringKey("onboarding_last_version");

    public static final Preferences.Key areDownloadsEntitiesMigrated = PreferencesKeys.booleanKey("are_downloads_entities_migrated");

    public static final Preferences.Key areMyArdDataMigrated = PreferencesKeys.booleanKey("are_my_ard_data_migrated");

    public static final Preferences.Key arePublisherPushChannelsMigrated = PreferencesKeys.booleanKey("are_publisher_push_channels_migrated");

    public static final Preferences.Key areFavoritesMigrated = PreferencesKeys.booleanKey("are_favorites_migrated");

    public static final Preferences.Key areShortcutsMigrated = PreferencesKeys.booleanKey("are_shortcuts_migrated");

    public static final Preferences.Key isUserDataMigrated = PreferencesKeys.booleanKey("is_user_data_migrated");

    /**
     * A long key, so writers and readers must agree on what the stored number means.
     */
    public static final Preferences.Key lastAutoDownloadDate = PreferencesKeys.longKey("last_auto_download_date");

    public static final Preferences.Key areRadiofusionDasdingShortcutsMigrated = PreferencesKeys.booleanKey("are_radiofusion_dasding_shortcuts_migrated");

    /**
     * The _1 suffix is part of the stored name and must stay as written for the saved flag to keep
     * being read.
     */
    public static final Preferences.Key areRadiofusionSchlagerweltFavoritesMigrated1 = PreferencesKeys.booleanKey("are_radiofusion_schlagerwelt_favorites_migrated_1");

    public static final Preferences.Key areRadiofusionSchlagerweltShortcutsMigrated = PreferencesKeys.booleanKey("are_radiofusion_schlagerwelt_shortcuts_migrated");
}
