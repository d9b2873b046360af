package de.dradefen.apps.ui.design.system.common;

public final class R {

    public static final class drawable {
        public static int im_ard_sounds = 2131231861;
        public static int preview_default_teaser = 2131232078;
        public static int preview_ic_interaction = 2131232079;
        public static int preview_ic_station = 2131232080;
        public static int preview_poster_teaser = 2131232081;
        public static int preview_profile_image = 2131232082;
        public static int preview_square_teaser = 2131232083;
        public static int preview_wide_teaser = 2131232084;
    }

    public static final class plurals {
        public static int episode_count = 2131755008;
    }

    public static final class string {
        public static int ac_close_context_menu = 2131886113;
        public static int ac_context_menu = 2131886117;
        public static int ac_expand_context_menu = 2131886125;
        public static int ac_favorite_add = 2131886128;
        public static int ac_favorite_remove = 2131886131;
        public static int action_bookmark_episode_add = 2131886201;
        public static int action_bookmark_episode_remove = 2131886202;
        public static int action_more = 2131886217;
        public static int action_pause = 2131886218;
        public static int action_play_continue = 2131886219;
        public static int action_play_latest_episode = 2131886220;
        public static int action_queue_episode_add = 2131886226;
        public static int action_queue_episode_next_add = 2131886227;
        public static int action_replay = 2131886230;
        public static int action_try_again = 2131886234;
        public static int content_description_navigate_back = 2131886402;
        public static int error_content_not_available = 2131886488;
        public static int label_audio_completed = 2131886656;
        public static int label_audio_disabled = 2131886657;
        public static int label_audio_remaining_duration = 2131886658;
        public static int label_next_episode_teaser = 2131886661;
        public static int label_show_teaser_wide_bottom = 2131886662;
        public static int label_show_teaser_wide_top = 2131886663;
        public static int recent_teaser_login_title = 2131887054;
    }
}
