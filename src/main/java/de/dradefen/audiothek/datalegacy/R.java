package de.dradefen.audiothek.datalegacy;

public final class R {

    public static final class drawable {
        public static int ic_auto_livestream_label = 2131231296;
    }

    public static final class string {
        public static int date_time_formatter = 2131886428;
        public static int download_error_cannot_resume = 2131886445;
        public static int download_error_device_not_found = 2131886446;
        public static int download_error_file_already_exists = 2131886447;
        public static int download_error_file_error = 2131886448;
        public static int download_error_http_data_error = 2131886449;
        public static int download_error_insufficient_space = 2131886450;
        public static int download_error_too_many_redirects = 2131886451;
        public static int download_error_unhandled_http_code = 2131886452;
        public static int download_error_unknown = 2131886453;
        public static int download_state_failed = 2131886460;
        public static int download_state_paused = 2131886461;
        public static int download_state_pending = 2131886462;
        public static int download_state_running = 2131886463;
        public static int download_state_successful = 2131886464;
        public static int duration_hour = 2131886469;
        public static int duration_min = 2131886470;
        public static int duration_remaining = 2131886471;
        public static int duration_remaining_is_zero = 2131886472;
        public static int duration_unknown = 2131886473;
        public static int live_in_minutes_formatter = 2131886669;
        public static int live_now = 2131886670;
        public static int live_since_formatter = 2131886671;
        public static int live_stream_indicator = 2131886672;
        public static int player_speed_formatter = 2131887009;
        public static int recommendations_presentation_title_fallback = 2131887056;
        public static int result_bookmarks = 2131887061;
        public static int result_collections = 2131887062;
        public static int result_downloads = 2131887063;
        public static int result_items = 2131887064;
        public static int result_items_and_livestreams = 2131887065;
        public static int result_playlists = 2131887066;
        public static int result_program_sets = 2131887067;
        public static int result_publication_services = 2131887068;
        public static int result_subscriptions = 2131887069;
        public static int result_topics = 2131887070;
        public static int timeline_future = 2131887285;
        public static int timeline_this_week = 2131887286;
        public static int timeline_today = 2131887287;
        public static int timeline_week_ago = 2131887288;
        public static int timeline_yesterday = 2131887289;
    }
}
