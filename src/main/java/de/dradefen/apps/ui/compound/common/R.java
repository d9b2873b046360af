package de.dradefen.apps.ui.compound.common;

public final class R {

    public static final class string {

        public static int auth_error = 0x7f1200bd;
        public static int general_error = 0x7f1201f5;
        public static int info_msg_bookmark_added = 0x7f120217;
        public static int info_msg_bookmark_removed = 0x7f120218;
        public static int info_msg_download_error = 0x7f120219;
        public static int info_msg_download_finished = 0x7f12021a;
        public static int info_msg_download_migration_error = 0x7f12021b;
        public static int info_msg_download_removed = 0x7f12021c;
        public static int info_msg_download_started = 0x7f12021d;
        public static int info_msg_downloads_finished = 0x7f12021e;
        public static int info_msg_downloads_removed = 0x7f12021f;
        public static int info_msg_downloads_started = 0x7f120220;
        public static int info_msg_error_report = 0x7f120221;
        public static int info_msg_favorite_add = 0x7f120222;
        public static int info_msg_favorite_add_error = 0x7f120223;
        public static int info_msg_favorite_loopstream_remove = 0x7f120224;
        public static int info_msg_favorite_remove_error = 0x7f120225;
        public static int info_msg_general_error = 0x7f120226;
        public static int info_msg_history_deleted = 0x7f120227;
        public static int info_msg_history_entry_deleted = 0x7f120228;
        public static int info_msg_login = 0x7f120229;
        public static int info_msg_logout = 0x7f12022a;
        public static int info_msg_playlist_added = 0x7f12022b;
        public static int info_msg_playlist_added_mult = 0x7f12022c;
        public static int info_msg_playlist_audio_already_added = 0x7f12022d;
        public static int info_msg_playlist_title_already_exists = 0x7f12022e;
        public static int info_msg_playlist_title_empty = 0x7f12022f;
        public static int info_msg_push_all_subscriptions_inactive = 0x7f120230;
        public static int info_msg_queue_end = 0x7f120231;
        public static int info_msg_queue_end_mult = 0x7f120232;
        public static int info_msg_queue_top = 0x7f120233;
        public static int info_msg_queue_top_mult = 0x7f120234;
        public static int info_msg_subscription_active = 0x7f120235;
        public static int info_msg_subscription_inactive = 0x7f120236;
        public static int io_error = 0x7f12023c;
        public static int network_error = 0x7f120349;
        public static int not_found_error = 0x7f12034f;
    }

    public static final class drawable {

        public static int ic_ard_logo = 0x7f080228;
        public static int ic_warning = 0x7f08046c;
    }
}
