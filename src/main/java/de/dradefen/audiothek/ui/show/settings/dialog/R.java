package de.dradefen.audiothek.ui.show.settings.dialog;

public final class R {

    public static final class string {
        public static int show_settings_dialog_auto_download_label = 2131887189;
        public static int show_settings_dialog_download_settings_link = 2131887190;
        public static int show_settings_dialog_push_label = 2131887191;
        public static int show_settings_dialog_push_label_unavailable = 2131887192;
        public static int show_settings_dialog_title = 2131887193;
        public static int show_settings_dialog_unsubsceibe_show = 2131887194;
    }
}
