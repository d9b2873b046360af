package de.dradefen.audiothek.ui.radio.mobile;

public final class R {
    public static final class drawable {
        public static int img_empty_favorites = 2131231912;
    }

    public static final class string {
        public static int ac_favorites_filter = 2131886132;
        public static int action_favorites_add = 2131886212;
        public static int action_favorites_edit_accept = 2131886213;
        public static int action_favorites_edit_cancel = 2131886214;
        public static int action_favorites_edit_start = 2131886215;
        public static int info_empty_favorites_message = 2131886600;
        public static int info_empty_favorites_title = 2131886601;
    }
}
