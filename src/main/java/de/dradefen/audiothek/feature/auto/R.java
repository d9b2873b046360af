package de.dradefen.audiothek.feature.auto;

public final class R {
    public static final class color {
        public static int browse_icon_color = 2131099739;

        public static int ic_launcher_background = 2131099874;
    }

    public static final class dimen {
        public static int auto_custom_action_icon_inset = 2131165275;
    }

    public static final class drawable {
        public static int ic_audiothek_auto_foreground = 2131231285;

        public static int ic_auto_bookmark_menu = 2131231288;

        public static int ic_auto_category = 2131231289;

        public static int ic_auto_collections = 2131231290;

        public static int ic_auto_file_download = 2131231291;

        public static int ic_auto_history = 2131231292;

        public static int ic_auto_last_played_episodes = 2131231293;

        public static int ic_auto_library = 2131231294;

        public static int ic_auto_livestream_favorites = 2131231295;

        public static int ic_auto_mine_browser = 2131231297;

        public static int ic_auto_notifications = 2131231298;

        public static int ic_auto_playlist_menu = 2131231299;

        public static int ic_auto_profile = 2131231300;

        public static int ic_auto_seconds_back10 = 2131231301;

        public static int ic_auto_seconds_back15 = 2131231302;

        public static int ic_auto_seconds_back30 = 2131231303;

        public static int ic_auto_seconds_back60 = 2131231304;

        public static int ic_auto_seconds_back90 = 2131231305;

        public static int ic_auto_seconds_forward10 = 2131231306;

        public static int ic_auto_seconds_forward15 = 2131231307;

        public static int ic_auto_seconds_forward30 = 2131231308;

        public static int ic_auto_seconds_forward60 = 2131231309;

        public static int ic_auto_seconds_forward90 = 2131231310;

        public static int ic_automotive_abo = 2131231311;

        public static int ic_automotive_bookmark_menu = 2131231312;

        public static int ic_automotive_channels = 2131231313;

        public static int ic_automotive_downloads = 2131231314;

        public static int ic_automotive_history = 2131231315;

        public static int ic_automotive_play = 2131231316;

        public static int ic_automotive_playlists = 2131231317;

        public static int ic_launcher_sounds_background = 2131231492;

        public static int ic_launcher_sounds_foreground = 2131231493;

        public static int ic_launcher_sounds_monochrome = 2131231494;

        public static int ic_start_tab = 2131231813;
    }

    public static final class mipmap {
        public static int ic_launcher_sounds = 2131689472;

        public static int ic_launcher_sounds_round = 2131689473;
    }

    public static final class string {
        public static int app_name = 2131886247;

        public static int bookmark_add = 2131886283;

        public static int bookmark_remove = 2131886284;

        public static int browse_podcasts = 2131886296;

        public static int browse_profile = 2131886297;

        public static int browse_profile_abos = 2131886298;

        public static int browse_profile_bookmarks = 2131886299;

        public static int browse_profile_downloads = 2131886300;

        public static int browse_profile_history = 2131886301;

        public static int browse_profile_livestream_favorites = 2131886302;

        public static int browse_profile_playlists = 2131886303;

        public static int browse_profile_recently_played_automotive = 2131886304;

        public static int browse_radio_for_you = 2131886305;

        public static int browse_show_more = 2131886306;

        public static int browse_start = 2131886307;

        public static int browse_stations = 2131886308;

        public static int fast_forward = 2131886573;

        public static int group_livestream = 2131886586;

        public static int group_podcasts = 2131886587;

        public static int live_stream_indicator = 2131886672;

        public static int recent_widget_title = 2131887055;

        public static int rewind = 2131887071;
    }
}
