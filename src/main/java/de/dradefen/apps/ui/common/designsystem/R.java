package de.dradefen.apps.ui.common.designsystem;

public final class R {
    public final static class drawable {
        public static int ic_add=2131231264;
        public static int ic_add_profile=2131231266;
        public static int ic_channels=2131231350;
        public static int ic_check=2131231354;
        public static int ic_chevron_down=2131231361;
        public static int ic_chevron_left=2131231362;
        public static int ic_chevron_left_kids=2131231363;
        public static int ic_chevron_right=2131231364;
        public static int ic_chevron_up=2131231365;
        public static int ic_close_kids=2131231373;
        public static int ic_delete=2131231386;
        public static int ic_download=2131231394;
        public static int ic_edit=2131231403;
        public static int ic_epg=2131231405;
        public static int ic_external_link=2131231412;
        public static int ic_favorite_off=2131231419;
        public static int ic_favorite_on=2131231420;
        public static int ic_location_pin=2131231509;
        public static int ic_more=2131231531;
        public static int ic_navigation_my_ard=2131231674;
        public static int ic_navigation_start=2131231675;
        public static int ic_play=2131231698;
        public static int ic_profile_child_lock=2131231717;
        public static int ic_queue_add=2131231720;
        public static int ic_search=2131231746;
        public static int ic_share_filled=2131231764;
        public static int ic_start=2131231811;
        public static int ic_start_filled=2131231812;
        public static int ic_tv=2131231832;
        public static int preview_default_teaser=2131232078;
        public static int preview_poster_teaser=2131232081;
        public static int preview_profile_image=2131232082;
        public static int preview_square_teaser=2131232083;
        public static int preview_wide_teaser=2131232084;
    }
}
