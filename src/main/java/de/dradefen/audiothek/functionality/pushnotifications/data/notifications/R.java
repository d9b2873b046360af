package de.dradefen.audiothek.functionality.pushnotifications.data.notifications;

public final class R {

    public static final class string {
        public static int background_worker_notification_title = 2131886277;
        public static int default_channel_description = 2131886429;
        public static int default_channel_name = 2131886430;
        public static int download_paused_notification_message = 2131886458;
        public static int download_paused_notification_title = 2131886459;
        public static int downloads_channel_name = 2131886465;
        public static int notification_download_in_progress_header = 2131886936;
        public static int notification_download_migration_header = 2131886937;
        public static int notification_downloads_failed = 2131886938;
        public static int notification_downloads_success = 2131886939;
        public static int publisher_push_topic_channel_group_name = 2131887048;
        public static int push_notification_action_download = 2131887049;
        public static int push_notification_action_play = 2131887050;
        public static int push_notification_publisher_summary_title = 2131887051;
        public static int subscription_channel_description = 2131887264;
        public static int subscription_channel_name = 2131887265;
    }

    public static final class xml {
        public static int provider_paths = 2132082699;
    }
}
