/*
 * Maps each statically tracked screen to Android string resource ids and turns them into a
 * key-value map for tracking. Each entry holds ids for page id, title and first chapter, and
 * optionally a second chapter. A caller picks an entry and calls trackingData with a Context. The
 * method resolves the strings through that Context and adds page_chapter2 only when the entry
 * supplies that id. Entries are immutable and store ids rather than text, so each call reads the
 * strings again and follows the passed Context's configuration, such as its locale.
 */
package de.dradefen.apps.functionality.tracking.data.piano.model

import android.content.Context

import de.dradefen.apps.functionality.shared.wording_matrix.R

/**
 * Enum für statische Seiten-Keys im Tracking. Diese bestehen
 * immer aus separaten SEITEN_IDs, SEITEN_TITELN, KAPITEL1s und ggf. KAPITEL-2s.
 */
enum class PianoStaticPageKey(val pageIdRes: Int, val pageTitleRes: Int, val pageChapter1Res: Int, val pageChapter2Res: Int? = null) {

    /**
     * Supplies all four resource ids, so trackingData returns four keys for this page: page_id,
     * page_title, page_chapter1 and page_chapter2, in that order.
     */
    INSTITUTIONS(
        pageIdRes = R.string.wm_tracking_page_institutions_page_id,
        pageTitleRes = R.string.wm_tracking_page_institutions_page_title,
        pageChapter1Res = R.string.wm_tracking_page_institutions_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_institutions_page_chapter2
    ),
    /**
     * Omits pageChapter2Res, so it falls back to the constructor default of null. trackingData
     * then leaves out the page_chapter2 key entirely rather than storing an empty value, so
     * LIVE.trackingData(context) yields a map of size three.
     */
    LIVE(
        pageIdRes = R.string.wm_tracking_page_live_page_id,
        pageTitleRes = R.string.wm_tracking_page_live_page_title,
        pageChapter1Res = R.string.wm_tracking_page_live_page_chapter1,
    ),
    /**
     * Only the resource ids passed here affect the tracked values. Renaming an entry leaves the
     * emitted map unchanged, but it does change the result of name and what valueOf accepts.
     */
    RUBRIKEN(
        pageIdRes = R.string.wm_tracking_page_rubriken_page_id,
        pageTitleRes = R.string.wm_tracking_page_rubriken_page_title,
        pageChapter1Res = R.string.wm_tracking_page_rubriken_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_rubriken_page_chapter2
    ),
    /**
     * The resource names use the form showsAtoZ while the entry is SHOWS_A_TO_Z. This constructor
     * call is the only link between them, so a renamed resource must be updated here or the build
     * fails on the missing id.
     */
    SHOWS_A_TO_Z(
        pageIdRes = R.string.wm_tracking_page_showsAtoZ_page_id,
        pageTitleRes = R.string.wm_tracking_page_showsAtoZ_page_title,
        pageChapter1Res = R.string.wm_tracking_page_showsAtoZ_page_chapter1,
    ),
    PROGRAM(
        pageIdRes = R.string.wm_tracking_page_program_page_id,
        pageTitleRes = R.string.wm_tracking_page_program_page_title,
        pageChapter1Res = R.string.wm_tracking_page_program_page_chapter1,
    ),
    /**
     * SEARCH_LANDING carries three ids while SEARCH_RESULT below carries four, so the two search
     * pages produce maps of different sizes. Consumers must not assume page_chapter2 is always
     * present.
     */
    SEARCH_LANDING(
        pageIdRes = R.string.wm_tracking_page_searchLanding_page_id,
        pageTitleRes = R.string.wm_tracking_page_searchLanding_page_title,
        pageChapter1Res = R.string.wm_tracking_page_searchLanding_page_chapter1,
    ),
    SEARCH_RESULT(
        pageIdRes = R.string.wm_tracking_page_searchResult_page_id,
        pageTitleRes = R.string.wm_tracking_page_searchResult_page_title,
        pageChapter1Res = R.string.wm_tracking_page_searchResult_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_searchResult_page_chapter2
    ),
    ERROR(
        pageIdRes = R.string.wm_tracking_page_error_page_id,
        pageTitleRes = R.string.wm_tracking_page_error_page_title,
        pageChapter1Res = R.string.wm_tracking_page_error_page_chapter1,
    ),
    INFO_EXIT_CHILD_SECTION(
        pageIdRes = R.string.wm_tracking_page_infoExitChildSection_page_id,
        pageTitleRes = R.string.wm_tracking_page_infoExitChildSection_page_title,
        pageChapter1Res = R.string.wm_tracking_page_infoExitChildSection_page_chapter1,
    ),
    MEINS(
        pageIdRes = R.string.wm_tracking_page_meins_page_id,
        pageTitleRes = R.string.wm_tracking_page_meins_page_title,
        pageChapter1Res = R.string.wm_tracking_page_meins_page_chapter1,
    ),
    FAVORITE_LIVESTREAMS(
        pageIdRes = R.string.wm_tracking_page_favoriteLivestreams_page_id,
        pageTitleRes = R.string.wm_tracking_page_favoriteLivestreams_page_title,
        pageChapter1Res = R.string.wm_tracking_page_favoriteLivestreams_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_favoriteLivestreams_page_chapter2
    ),
    /**
     * From BOOKMARKS through RECOMMENDATIONS, every entry passes all four ids, so each of these
     * pages reports a second chapter.
     */
    BOOKMARKS(
        pageIdRes = R.string.wm_tracking_page_bookmarks_page_id,
        pageTitleRes = R.string.wm_tracking_page_bookmarks_page_title,
        pageChapter1Res = R.string.wm_tracking_page_bookmarks_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_bookmarks_page_chapter2
    ),
    SUBSCRIPTIONS(
        pageIdRes = R.string.wm_tracking_page_subscriptions_page_id,
        pageTitleRes = R.string.wm_tracking_page_subscriptions_page_title,
        pageChapter1Res = R.string.wm_tracking_page_subscriptions_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_subscriptions_page_chapter2
    ),
    PLAYLISTS(
        pageIdRes = R.string.wm_tracking_page_playlists_page_id,
        pageTitleRes = R.string.wm_tracking_page_playlists_page_title,
        pageChapter1Res = R.string.wm_tracking_page_playlists_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_playlists_page_chapter2
    ),
    /**
     * PLAYLIST and PLAYLISTS above are separate entries with separate resource ids.
     * valueOf("PLAYLIST") matches only this one, because enum name lookup is exact and
     * case-sensitive.
     */
    PLAYLIST(
        pageIdRes = R.string.wm_tracking_page_playlist_page_id,
        pageTitleRes = R.string.wm_tracking_page_playlist_page_title,
        pageChapter1Res = R.string.wm_tracking_page_playlist_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_playlist_page_chapter2
    ),
    DOWNLOADS(
        pageIdRes = R.string.wm_tracking_page_downloads_page_id,
        pageTitleRes = R.string.wm_tracking_page_downloads_page_title,
        pageChapter1Res = R.string.wm_tracking_page_downloads_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_downloads_page_chapter2
    ),
    HISTORY(
        pageIdRes = R.string.wm_tracking_page_history_page_id,
        pageTitleRes = R.string.wm_tracking_page_history_page_title,
        pageChapter1Res = R.string.wm_tracking_page_history_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_history_page_chapter2
    ),
    RECOMMENDATIONS(
        pageIdRes = R.string.wm_tracking_page_recommendations_page_id,
        pageTitleRes = R.string.wm_tracking_page_recommendations_page_title,
        pageChapter1Res = R.string.wm_tracking_page_recommendations_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_recommendations_page_chapter2
    ),
    /**
     * PROFILE_SELECTION and the three PROFILE_TV entries after it pass no second chapter and yield
     * three keys. PROFILE_CHILD_PIN_ENTRY and PROFILE_TV_CHILD_CODE_SETTINGS further down pass one
     * and yield four.
     */
    PROFILE_SELECTION(
        pageIdRes = R.string.wm_tracking_page_profileSelection_page_id,
        pageTitleRes = R.string.wm_tracking_page_profileSelection_page_title,
        pageChapter1Res = R.string.wm_tracking_page_profileSelection_page_chapter1,
    ),
    PROFILE_TV_ACCOUNT_MANAGEMENT(
        pageIdRes = R.string.wm_tracking_page_profileTVAccountManagement_page_id,
        pageTitleRes = R.string.wm_tracking_page_profileTVAccountManagement_page_title,
        pageChapter1Res = R.string.wm_tracking_page_profileTVAccountManagement_page_chapter1,
    ),
    PROFILE_TV_PROFILE_MANAGEMENT(
        pageIdRes = R.string.wm_tracking_page_profileTVProfileManagement_page_id,
        pageTitleRes = R.string.wm_tracking_page_profileTVProfileManagement_page_title,
        pageChapter1Res = R.string.wm_tracking_page_profileTVProfileManagement_page_chapter1,
    ),
    PROFILE_TV_CREATION(
        pageIdRes = R.string.wm_tracking_page_profileTVCreation_page_id,
        pageTitleRes = R.string.wm_tracking_page_profileTVCreation_page_title,
        pageChapter1Res = R.string.wm_tracking_page_profileTVCreation_page_chapter1,
    ),
    /**
     * Unlike the profile entries just above, this entry passes a second chapter id, so its map
     * carries page_chapter2.
     */
    PROFILE_CHILD_PIN_ENTRY(
        pageIdRes = R.string.wm_tracking_page_profileChildPinEntry_page_id,
        pageTitleRes = R.string.wm_tracking_page_profileChildPinEntry_page_title,
        pageChapter1Res = R.string.wm_tracking_page_profileChildPinEntry_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_profileChildPinEntry_page_chapter2
    ),
    PROFILE_TV_CHILD_CODE_SETTINGS(
        pageIdRes = R.string.wm_tracking_page_profileTVChildCodeSettings_page_id,
        pageTitleRes = R.string.wm_tracking_page_profileTVChildCodeSettings_page_title,
        pageChapter1Res = R.string.wm_tracking_page_profileTVChildCodeSettings_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_profileTVChildCodeSettings_page_chapter2
    ),
    /**
     * From LOGIN_PROMO to the end of the list, every entry passes all four ids. The only three-key
     * entries are LIVE, SHOWS_A_TO_Z, PROGRAM, SEARCH_LANDING, ERROR, INFO_EXIT_CHILD_SECTION,
     * MEINS, PROFILE_SELECTION, PROFILE_TV_ACCOUNT_MANAGEMENT, PROFILE_TV_PROFILE_MANAGEMENT and
     * PROFILE_TV_CREATION.
     */
    LOGIN_PROMO(
        pageIdRes = R.string.wm_tracking_page_loginPromo_page_id,
        pageTitleRes = R.string.wm_tracking_page_loginPromo_page_title,
        pageChapter1Res = R.string.wm_tracking_page_loginPromo_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_loginPromo_page_chapter2
    ),
    LOGIN_TV_OPTIONS(
        pageIdRes = R.string.wm_tracking_page_loginTVOptions_page_id,
        pageTitleRes = R.string.wm_tracking_page_loginTVOptions_page_title,
        pageChapter1Res = R.string.wm_tracking_page_loginTVOptions_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_loginTVOptions_page_chapter2
    ),
    LOGIN_TV_QR(
        pageIdRes = R.string.wm_tracking_page_loginTVQR_page_id,
        pageTitleRes = R.string.wm_tracking_page_loginTVQR_page_title,
        pageChapter1Res = R.string.wm_tracking_page_loginTVQR_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_loginTVQR_page_chapter2
    ),
    LOGIN_TV_MAIL(
        pageIdRes = R.string.wm_tracking_page_loginTVMail_page_id,
        pageTitleRes = R.string.wm_tracking_page_loginTVMail_page_title,
        pageChapter1Res = R.string.wm_tracking_page_loginTVMail_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_loginTVMail_page_chapter2
    ),
    LOGIN_TV_PASSWORD(
        pageIdRes = R.string.wm_tracking_page_loginTVPassword_page_id,
        pageTitleRes = R.string.wm_tracking_page_loginTVPassword_page_title,
        pageChapter1Res = R.string.wm_tracking_page_loginTVPassword_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_loginTVPassword_page_chapter2
    ),
    LOGIN_TV_CHECK_MAIL(
        pageIdRes = R.string.wm_tracking_page_loginTVCheckMail_page_id,
        pageTitleRes = R.string.wm_tracking_page_loginTVCheckMail_page_title,
        pageChapter1Res = R.string.wm_tracking_page_loginTVCheckMail_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_loginTVCheckMail_page_chapter2
    ),
    LOGIN_TV_NATIVE_APP(
        pageIdRes = R.string.wm_tracking_page_loginTVNativeApp_page_id,
        pageTitleRes = R.string.wm_tracking_page_loginTVNativeApp_page_title,
        pageChapter1Res = R.string.wm_tracking_page_loginTVNativeApp_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_loginTVNativeApp_page_chapter2
    ),
    LOGIN_TV_LOGIN_SUCCESS(
        pageIdRes = R.string.wm_tracking_page_loginTVLoginSuccess_page_id,
        pageTitleRes = R.string.wm_tracking_page_loginTVLoginSuccess_page_title,
        pageChapter1Res = R.string.wm_tracking_page_loginTVLoginSuccess_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_loginTVLoginSuccess_page_chapter2
    ),
    LOGIN_TV_APPLE_DEVICE_OPTIONS(
        pageIdRes = R.string.wm_tracking_page_loginTVAppleDeviceOptions_page_id,
        pageTitleRes = R.string.wm_tracking_page_loginTVAppleDeviceOptions_page_title,
        pageChapter1Res = R.string.wm_tracking_page_loginTVAppleDeviceOptions_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_loginTVAppleDeviceOptions_page_chapter2
    ),
    LOGIN_IOS(
        pageIdRes = R.string.wm_tracking_page_loginIOS_page_id,
        pageTitleRes = R.string.wm_tracking_page_loginIOS_page_title,
        pageChapter1Res = R.string.wm_tracking_page_loginIOS_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_loginIOS_page_chapter2
    ),
    LOGIN_ANDROID(
        pageIdRes = R.string.wm_tracking_page_loginAndroid_page_id,
        pageTitleRes = R.string.wm_tracking_page_loginAndroid_page_title,
        pageChapter1Res = R.string.wm_tracking_page_loginAndroid_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_loginAndroid_page_chapter2
    ),
    /**
     * SETTINGS and the settings entries after it each reference their own resource ids. Nothing
     * here enforces distinct page ids, so two entries still report identical text if their
     * resources hold the same string.
     */
    SETTINGS(
        pageIdRes = R.string.wm_tracking_page_settings_page_id,
        pageTitleRes = R.string.wm_tracking_page_settings_page_title,
        pageChapter1Res = R.string.wm_tracking_page_settings_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_settings_page_chapter2
    ),
    PUSH_SETTINGS(
        pageIdRes = R.string.wm_tracking_page_pushSettings_page_id,
        pageTitleRes = R.string.wm_tracking_page_pushSettings_page_title,
        pageChapter1Res = R.string.wm_tracking_page_pushSettings_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_pushSettings_page_chapter2
    ),
    CARPLAY_SETTINGS(
        pageIdRes = R.string.wm_tracking_page_carplaySettings_page_id,
        pageTitleRes = R.string.wm_tracking_page_carplaySettings_page_title,
        pageChapter1Res = R.string.wm_tracking_page_carplaySettings_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_carplaySettings_page_chapter2
    ),
    THEME_SETTINGS(
        pageIdRes = R.string.wm_tracking_page_themeSettings_page_id,
        pageTitleRes = R.string.wm_tracking_page_themeSettings_page_title,
        pageChapter1Res = R.string.wm_tracking_page_themeSettings_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_themeSettings_page_chapter2
    ),
    PLAYBACK_SETTINGS(
        pageIdRes = R.string.wm_tracking_page_playbackSettings_page_id,
        pageTitleRes = R.string.wm_tracking_page_playbackSettings_page_title,
        pageChapter1Res = R.string.wm_tracking_page_playbackSettings_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_playbackSettings_page_chapter2
    ),
    MEINE_ARD_SETTINGS(
        pageIdRes = R.string.wm_tracking_page_meineARDSettings_page_id,
        pageTitleRes = R.string.wm_tracking_page_meineARDSettings_page_title,
        pageChapter1Res = R.string.wm_tracking_page_meineARDSettings_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_meineARDSettings_page_chapter2
    ),
    DOWNLOAD_EXPORT_SETTINGS(
        pageIdRes = R.string.wm_tracking_page_downloadExportSettings_page_id,
        pageTitleRes = R.string.wm_tracking_page_downloadExportSettings_page_title,
        pageChapter1Res = R.string.wm_tracking_page_downloadExportSettings_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_downloadExportSettings_page_chapter2
    ),
    HELP(
        pageIdRes = R.string.wm_tracking_page_help_page_id,
        pageTitleRes = R.string.wm_tracking_page_help_page_title,
        pageChapter1Res = R.string.wm_tracking_page_help_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_help_page_chapter2
    ),
    PRIVACY(
        pageIdRes = R.string.wm_tracking_page_privacy_page_id,
        pageTitleRes = R.string.wm_tracking_page_privacy_page_title,
        pageChapter1Res = R.string.wm_tracking_page_privacy_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_privacy_page_chapter2
    ),
    TERMS_OF_USE(
        pageIdRes = R.string.wm_tracking_page_termsOfUse_page_id,
        pageTitleRes = R.string.wm_tracking_page_termsOfUse_page_title,
        pageChapter1Res = R.string.wm_tracking_page_termsOfUse_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_termsOfUse_page_chapter2
    ),
    IMPRINT(
        pageIdRes = R.string.wm_tracking_page_imprint_page_id,
        pageTitleRes = R.string.wm_tracking_page_imprint_page_title,
        pageChapter1Res = R.string.wm_tracking_page_imprint_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_imprint_page_chapter2
    ),
    LICENSE(
        pageIdRes = R.string.wm_tracking_page_license_page_id,
        pageTitleRes = R.string.wm_tracking_page_license_page_title,
        pageChapter1Res = R.string.wm_tracking_page_license_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_license_page_chapter2
    ),
    /**
     * ONBOARDING is an entry of its own, separate from the ONBOARDING_ step entries below. Each
     * step resolves its own page id resource rather than deriving anything from this one.
     */
    ONBOARDING(
        pageIdRes = R.string.wm_tracking_page_onboarding_page_id,
        pageTitleRes = R.string.wm_tracking_page_onboarding_page_title,
        pageChapter1Res = R.string.wm_tracking_page_onboarding_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_onboarding_page_chapter2
    ),
    /**
     * ONBOARDING_WELCOME has no STATIONS_ONBOARDING_ counterpart. FAV_STATION_ONBOARDING_WELCOME
     * further down is a different entry with its own favStationOnboardingWelcome ids.
     */
    ONBOARDING_WELCOME(
        pageIdRes = R.string.wm_tracking_page_onboardingWelcome_page_id,
        pageTitleRes = R.string.wm_tracking_page_onboardingWelcome_page_title,
        pageChapter1Res = R.string.wm_tracking_page_onboardingWelcome_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_onboardingWelcome_page_chapter2
    ),
    ONBOARDING_WELCOME_SOUNDS(
        pageIdRes = R.string.wm_tracking_page_onboardingWelcomeSounds_page_id,
        pageTitleRes = R.string.wm_tracking_page_onboardingWelcomeSounds_page_title,
        pageChapter1Res = R.string.wm_tracking_page_onboardingWelcomeSounds_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_onboardingWelcomeSounds_page_chapter2
    ),
    ONBOARDING_RADIO_PROMO(
        pageIdRes = R.string.wm_tracking_page_onboardingRadioPromo_page_id,
        pageTitleRes = R.string.wm_tracking_page_onboardingRadioPromo_page_title,
        pageChapter1Res = R.string.wm_tracking_page_onboardingRadioPromo_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_onboardingRadioPromo_page_chapter2
    ),
    ONBOARDING_PODCAST_PROMO(
        pageIdRes = R.string.wm_tracking_page_onboardingPodcastPromo_page_id,
        pageTitleRes = R.string.wm_tracking_page_onboardingPodcastPromo_page_title,
        pageChapter1Res = R.string.wm_tracking_page_onboardingPodcastPromo_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_onboardingPodcastPromo_page_chapter2
    ),
    ONBOARDING_PUSH_ACTIVATION(
        pageIdRes = R.string.wm_tracking_page_onboardingPushActivation_page_id,
        pageTitleRes = R.string.wm_tracking_page_onboardingPushActivation_page_title,
        pageChapter1Res = R.string.wm_tracking_page_onboardingPushActivation_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_onboardingPushActivation_page_chapter2
    ),
    ONBOARDING_PUSH_DIALOGUE(
        pageIdRes = R.string.wm_tracking_page_onboardingPushDialogue_page_id,
        pageTitleRes = R.string.wm_tracking_page_onboardingPushDialogue_page_title,
        pageChapter1Res = R.string.wm_tracking_page_onboardingPushDialogue_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_onboardingPushDialogue_page_chapter2
    ),
    ONBOARDING_LOGIN_PROMO(
        pageIdRes = R.string.wm_tracking_page_onboardingLoginPromo_page_id,
        pageTitleRes = R.string.wm_tracking_page_onboardingLoginPromo_page_title,
        pageChapter1Res = R.string.wm_tracking_page_onboardingLoginPromo_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_onboardingLoginPromo_page_chapter2
    ),
    /**
     * The six STATIONS_ONBOARDING_ entries match ONBOARDING_WELCOME_SOUNDS through
     * ONBOARDING_LOGIN_PROMO one for one. They point at stationsOnboarding resources, so their
     * tracked values can be changed without touching the matching ONBOARDING_ entries.
     */
    STATIONS_ONBOARDING_WELCOME_SOUNDS(
        pageIdRes = R.string.wm_tracking_page_stationsOnboardingWelcomeSounds_page_id,
        pageTitleRes = R.string.wm_tracking_page_stationsOnboardingWelcomeSounds_page_title,
        pageChapter1Res = R.string.wm_tracking_page_stationsOnboardingWelcomeSounds_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_stationsOnboardingWelcomeSounds_page_chapter2
    ),
    STATIONS_ONBOARDING_RADIO_PROMO(
        pageIdRes = R.string.wm_tracking_page_stationsOnboardingRadioPromo_page_id,
        pageTitleRes = R.string.wm_tracking_page_stationsOnboardingRadioPromo_page_title,
        pageChapter1Res = R.string.wm_tracking_page_stationsOnboardingRadioPromo_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_stationsOnboardingRadioPromo_page_chapter2
    ),
    STATIONS_ONBOARDING_PODCAST_PROMO(
        pageIdRes = R.string.wm_tracking_page_stationsOnboardingPodcastPromo_page_id,
        pageTitleRes = R.string.wm_tracking_page_stationsOnboardingPodcastPromo_page_title,
        pageChapter1Res = R.string.wm_tracking_page_stationsOnboardingPodcastPromo_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_stationsOnboardingPodcastPromo_page_chapter2
    ),
    STATIONS_ONBOARDING_PUSH_ACTIVATION(
        pageIdRes = R.string.wm_tracking_page_stationsOnboardingPushActivation_page_id,
        pageTitleRes = R.string.wm_tracking_page_stationsOnboardingPushActivation_page_title,
        pageChapter1Res = R.string.wm_tracking_page_stationsOnboardingPushActivation_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_stationsOnboardingPushActivation_page_chapter2
    ),
    STATIONS_ONBOARDING_PUSH_DIALOGUE(
        pageIdRes = R.string.wm_tracking_page_stationsOnboardingPushDialogue_page_id,
        pageTitleRes = R.string.wm_tracking_page_stationsOnboardingPushDialogue_page_title,
        pageChapter1Res = R.string.wm_tracking_page_stationsOnboardingPushDialogue_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_stationsOnboardingPushDialogue_page_chapter2
    ),
    STATIONS_ONBOARDING_LOGIN_PROMO(
        pageIdRes = R.string.wm_tracking_page_stationsOnboardingLoginPromo_page_id,
        pageTitleRes = R.string.wm_tracking_page_stationsOnboardingLoginPromo_page_title,
        pageChapter1Res = R.string.wm_tracking_page_stationsOnboardingLoginPromo_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_stationsOnboardingLoginPromo_page_chapter2
    ),
    FAV_STATION_ONBOARDING_WELCOME(
        pageIdRes = R.string.wm_tracking_page_favStationOnboardingWelcome_page_id,
        pageTitleRes = R.string.wm_tracking_page_favStationOnboardingWelcome_page_title,
        pageChapter1Res = R.string.wm_tracking_page_favStationOnboardingWelcome_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_favStationOnboardingWelcome_page_chapter2
    ),
    NEWSLETTER(
        pageIdRes = R.string.wm_tracking_page_newsletter_page_id,
        pageTitleRes = R.string.wm_tracking_page_newsletter_page_title,
        pageChapter1Res = R.string.wm_tracking_page_newsletter_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_newsletter_page_chapter2
    ),
    /**
     * This is the last entry. The trailing comma after it is legal Kotlin, so new entries can be
     * appended below it, but they must stay above the semicolon.
     */
    VERSION(
        pageIdRes = R.string.wm_tracking_page_version_page_id,
        pageTitleRes = R.string.wm_tracking_page_version_page_title,
        pageChapter1Res = R.string.wm_tracking_page_version_page_chapter1,
        pageChapter2Res = R.string.wm_tracking_page_version_page_chapter2
    ),

    /**
     * The semicolon ends the entry list. Kotlin requires it here because member declarations
     * follow, and removing it breaks compilation.
     */
    ;

    /**
     * Builds the tracking map for this entry by resolving each stored resource id through the
     * given Context. Every call does fresh lookups, so the result is not cached and can differ
     * between contexts with different configurations. The suppression only silences an IDE
     * duplicate-code inspection and has no effect at runtime.
     */
    @Suppress("DuplicatedCode")
    fun trackingData(context: Context): Map<String, Any> {
        // buildMap fills a mutable map inside the lambda and returns it as a read-only Map that
        // keeps insertion order. Iteration therefore yields page_id, page_title, page_chapter1,
        // then page_chapter2 when present. The declared value type is Any, although only strings
        // are put.
        return buildMap<String, Any> {
            // Context.getString throws Resources.NotFoundException for an id it cannot resolve.
            // Nothing here catches that exception, so one unresolvable id makes the whole call
            // throw instead of returning a partial map.
            put("page_id", context.getString(pageIdRes))
            put("page_title", context.getString(pageTitleRes))
            put("page_chapter1", context.getString(pageChapter1Res))
            // The null check lets the compiler smart-cast pageChapter2Res to Int, since it is a
            // val of this class with no custom getter, and getString takes a non-null Int. For an
            // entry such as LIVE the branch is skipped, and the key is absent rather than mapped
            // to null or an empty string.
            if (pageChapter2Res != null) {
                put("page_chapter2", context.getString(pageChapter2Res))
            }
        }
    }

    /**
     * The empty companion gives the enum a PianoStaticPageKey.Companion object, which extension
     * functions can use as a receiver. It declares nothing itself, so lookup by name still goes
     * through the enum's built-in values and valueOf.
     */
    companion object
}
