package de.dradefen.audiothek.common.ui;

public final class R {

    public static final class bool {
        public static int isTablet = 2131034119;
    }

    public static final class drawable {
        public static int ic_shortcut_profile_bookmark = 2131231769;
        public static int ic_shortcut_profile_download = 2131231770;
        public static int ic_shortcut_profile_history = 2131231771;
        public static int ic_shortcut_profile_overview = 2131231772;
        public static int ic_shortcut_profile_playlist = 2131231773;
        public static int ic_shortcut_profile_subscription = 2131231774;
    }
}
