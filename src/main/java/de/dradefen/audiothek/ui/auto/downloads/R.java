package de.dradefen.audiothek.ui.auto.downloads;

public final class R {

    public static final class drawable {

        public static int im_auto_downloads_empty_state = 2131231862;
    }

    public static final class string {

        public static int auto_downloads_description = 2131886270;
        public static int auto_downloads_empty_state_action = 2131886271;
        public static int auto_downloads_empty_state_message = 2131886272;
        public static int auto_downloads_empty_state_title = 2131886273;
        public static int auto_downloads_saved_podcasts = 2131886274;
        public static int auto_downloads_title = 2131886275;
    }
}
