package de.dradefen.apps.ui.settings.mobile;

public final class R {
    public static final class string {
        public static int account_overview_title = 2131886186;
        public static int settings_debug_ams_endpoints_text = 2131887084;
        public static int settings_debug_bff_endpoints_text = 2131887086;
        public static int settings_debug_group = 2131887087;
        public static int settings_debug_leak_canary_toggle_title = 2131887088;
        public static int settings_debug_piano_endpoint_toggle_text = 2131887089;
        public static int settings_debug_ping_endpoints_text = 2131887091;
        public static int settings_debug_search_endpoints_text = 2131887093;
        public static int settings_dialog_cancel = 2131887094;
        public static int settings_downloads_auto_download_title = 2131887095;
        public static int settings_downloads_delete_completed_title = 2131887096;
        public static int settings_downloads_description = 2131887097;
        public static int settings_downloads_external_title = 2131887112;
        public static int settings_downloads_group = 2131887115;
        public static int settings_downloads_managing = 2131887116;
        public static int settings_downloads_mobile_network_title = 2131887117;
        public static int settings_downloads_my_downloads = 2131887118;
        public static int settings_downloads_settings = 2131887119;
        public static int settings_downloads_storage_downloads = 2131887120;
        public static int settings_downloads_storage_external_title = 2131887121;
        public static int settings_downloads_storage_free = 2131887122;
        public static int settings_downloads_storage_internal_title = 2131887123;
        public static int settings_downloads_storage_other_apps = 2131887124;
        public static int settings_downloads_storage_other_files = 2131887125;
        public static int settings_info_help = 2131887130;
        public static int settings_info_impressum = 2131887132;
        public static int settings_info_newsletter_subscribe = 2131887134;
        public static int settings_info_player_version = 2131887138;
        public static int settings_info_privacy = 2131887140;
        public static int settings_info_rate_in_store = 2131887142;
        public static int settings_info_terms_of_use = 2131887144;
        public static int settings_notification = 2131887148;
        public static int settings_notification_description = 2131887149;
        public static int settings_playback_group = 2131887151;
        public static int settings_playback_seek_interval_backward = 2131887157;
        public static int settings_playback_seek_interval_forward = 2131887159;
        public static int settings_playback_seek_interval_seconds = 2131887161;
        public static int settings_title = 2131887162;
        public static int settings_ui_dark_mode_off = 2131887163;
        public static int settings_ui_dark_mode_on = 2131887164;
        public static int settings_ui_dark_mode_system_off = 2131887165;
        public static int settings_ui_dark_mode_system_on = 2131887166;
        public static int settings_ui_dark_mode_system_title = 2131887167;
        public static int settings_ui_dark_mode_title = 2131887168;
        public static int settings_ui_group = 2131887169;
    }
}
