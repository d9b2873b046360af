package de.dradefen.audiothek.ui.onboarding;

public final class R {

    public static final class drawable {

        public static int animation_part_ard = 2131230944;

        public static int animation_part_audiothek = 2131230945;

        public static int animation_part_sounds = 2131230946;

        public static int background_ard_sounds_logo_phone = 2131231075;

        public static int background_ard_sounds_logo_tablet = 2131231076;

        public static int background_circle = 2131231077;

        public static int ic_onboarding_close = 2131231680;

        public static int onboarding_login = 2131232075;

        public static int onboarding_podcasts = 2131232076;

        public static int station_br_3 = 2131232143;

        public static int station_bremen_next = 2131232144;

        public static int station_bremen_vier = 2131232145;

        public static int station_hr_1 = 2131232146;

        public static int station_hr_3 = 2131232147;

        public static int station_mdr_jump = 2131232148;

        public static int station_mdr_kultur = 2131232149;

        public static int station_ndr_2 = 2131232150;

        public static int station_ndr_njoy = 2131232151;

        public static int station_rbb_fritz = 2131232152;

        public static int station_rbb_radio_eins = 2131232153;

        public static int station_sr_1 = 2131232154;

        public static int station_sr_3 = 2131232155;

        public static int station_swr_1 = 2131232156;

        public static int station_swr_3 = 2131232157;

        public static int station_wdr_1_live = 2131232158;

        public static int station_wdr_2 = 2131232159;

        public static int station_wdr_cosmo = 2131232160;
    }

    public static final class string {

        public static int onboarding_button_continue = 2131886955;

        public static int onboarding_button_next = 2131886956;

        public static int onboarding_intro_button_next = 2131886957;

        public static int onboarding_intro_text = 2131886958;

        public static int onboarding_intro_title = 2131886959;

        public static int onboarding_login_button_end = 2131886960;

        public static int onboarding_login_button_login = 2131886961;

        public static int onboarding_login_text = 2131886962;

        public static int onboarding_login_title = 2131886963;

        public static int onboarding_podcasts_button_discover = 2131886964;

        public static int onboarding_podcasts_text = 2131886965;

        public static int onboarding_podcasts_title = 2131886966;

        public static int onboarding_radio_button_discover = 2131886967;

        public static int onboarding_radio_deep_link_wave_button_add_shortcut = 2131886968;

        public static int onboarding_radio_deep_link_wave_button_navigate = 2131886969;

        public static int onboarding_radio_deep_link_wave_text = 2131886970;

        public static int onboarding_radio_deep_link_wave_title = 2131886971;

        public static int onboarding_radio_detected_waves_one_text = 2131886972;

        public static int onboarding_radio_detected_waves_text = 2131886973;

        public static int onboarding_radio_detected_waves_title = 2131886974;

        public static int onboarding_radio_text = 2131886975;

        public static int onboarding_radio_title = 2131886976;
    }
}
