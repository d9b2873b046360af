package de.briritra.ardplayer.lib;

public final class R {
    public static final class attr {
        public static int ardPlayerColorBackgroundAccent = 2130968648;
        public static int ardPlayerColorDark = 2130968649;
        public static int ardPlayerColorDarkest = 2130968650;
        public static int ardPlayerColorLight = 2130968651;
        public static int ardPlayerColorLightest = 2130968652;
        public static int ardPlayerColorPrimary = 2130968653;
        public static int ardPlayerColorPrimaryDark = 2130968654;
        public static int ardPlayerColorPrimaryDarkLive = 2130968655;
        public static int ardPlayerColorPrimaryLive = 2130968656;
        public static int ardPlayerColorSecondary = 2130968657;
        public static int ardPlayerColorTertiary = 2130968658;
        public static int ardPlayerColorTertiaryDark = 2130968659;
        public static int ardPlayerFontFamily = 2130968660;
        public static int ardPlayerLightModeColorBackgroundAccent = 2130968661;
        public static int ardPlayerLightModeColorDark = 2130968662;
        public static int ardPlayerLightModeColorDarkest = 2130968663;
        public static int ardPlayerLightModeColorLight = 2130968664;
        public static int ardPlayerLightModeColorLightest = 2130968665;
        public static int ardPlayerLightModeColorPrimary = 2130968666;
        public static int ardPlayerLightModeColorPrimaryDark = 2130968667;
        public static int ardPlayerLightModeColorPrimaryDarkLive = 2130968668;
        public static int ardPlayerLightModeColorPrimaryLive = 2130968669;
        public static int ardPlayerLightModeColorSecondary = 2130968670;
        public static int ardPlayerLightModeColorTertiary = 2130968671;
        public static int ardPlayerLightModeColorTertiaryDark = 2130968672;
        public static int colorBackground = 2130968934;
        public static int showCastButton = 2130969974;
        public static int showFullscreenButton = 2130969980;
        public static int stickyAudioLayout = 2130970069;
    }

    public static final class color {
        public static int ardPlayerColorBackgroundAccentDefault = 2131099684;
        public static int ardPlayerColorDarkDefault = 2131099685;
        public static int ardPlayerColorDarkestDefault = 2131099686;
        public static int ardPlayerColorLightDefault = 2131099687;
        public static int ardPlayerColorLightestDefault = 2131099688;
        public static int ardPlayerColorPrimaryDarkDefault = 2131099689;
        public static int ardPlayerColorPrimaryDarkLiveDefault = 2131099690;
        public static int ardPlayerColorPrimaryDefault = 2131099691;
        public static int ardPlayerColorPrimaryLiveDefault = 2131099692;
        public static int ardPlayerColorSecondaryDefault = 2131099693;
        public static int ardPlayerColorTertiaryDarkDefault = 2131099694;
        public static int ardPlayerColorTertiaryDefault = 2131099695;
        public static int ardPlayerLightModeColorBackgroundAccentDefault = 2131099696;
        public static int ardPlayerLightModeColorBackgroundDefault = 2131099697;
        public static int ardPlayerLightModeColorDarkDefault = 2131099698;
        public static int ardPlayerLightModeColorDarkestDefault = 2131099699;
        public static int ardPlayerLightModeColorLightDefault = 2131099700;
        public static int ardPlayerLightModeColorLightestDefault = 2131099701;
        public static int ardPlayerLightModeColorOnPrimaryDefault = 2131099702;
        public static int ardPlayerLightModeColorOnSecondaryDefault = 2131099703;
        public static int ardPlayerLightModeColorOnSurfaceDefault = 2131099704;
        public static int ardPlayerLightModeColorPrimaryDarkDefault = 2131099705;
        public static int ardPlayerLightModeColorPrimaryDarkLiveDefault = 2131099706;
        public static int ardPlayerLightModeColorPrimaryDefault = 2131099707;
        public static int ardPlayerLightModeColorPrimaryLiveDefault = 2131099708;
        public static int ardPlayerLightModeColorSecondaryDefault = 2131099709;
        public static int ardPlayerLightModeColorSurfaceDefault = 2131099710;
        public static int ardPlayerLightModeColorTertiaryDarkDefault = 2131099711;
        public static int ardPlayerLightModeColorTertiaryDefault = 2131099712;
    }

    public static final class drawable {
        public static int ardplayer_icon_accessibility = 2131230948;
        public static int ardplayer_icon_ad = 2131230949;
        public static int ardplayer_icon_adactive = 2131230950;
        public static int ardplayer_icon_addons = 2131230951;
        public static int ardplayer_icon_airplay = 2131230952;
        public static int ardplayer_icon_airplay_audio = 2131230953;
        public static int ardplayer_icon_amazon_alexa = 2131230954;
        public static int ardplayer_icon_arrow_minimize = 2131230955;
        public static int ardplayer_icon_arrowdown = 2131230956;
        public static int ardplayer_icon_arrowleft = 2131230957;
        public static int ardplayer_icon_arrowright = 2131230958;
        public static int ardplayer_icon_autoplay = 2131230959;
        public static int ardplayer_icon_back = 2131230960;
        public static int ardplayer_icon_bookmark = 2131230961;
        public static int ardplayer_icon_bookmark_outline = 2131230962;
        public static int ardplayer_icon_chapter_list = 2131230963;
        public static int ardplayer_icon_chart = 2131230964;
        public static int ardplayer_icon_check = 2131230965;
        public static int ardplayer_icon_checkmark = 2131230966;
        public static int ardplayer_icon_chromecast = 2131230967;
        public static int ardplayer_icon_chromecast_connected = 2131230968;
        public static int ardplayer_icon_close = 2131230969;
        public static int ardplayer_icon_cr = 2131230970;
        public static int ardplayer_icon_crbutton = 2131230971;
        public static int ardplayer_icon_dataprotection = 2131230972;
        public static int ardplayer_icon_devices = 2131230973;
        public static int ardplayer_icon_devices_outline = 2131230974;
        public static int ardplayer_icon_download = 2131230975;
        public static int ardplayer_icon_drag = 2131230976;
        public static int ardplayer_icon_error = 2131230977;
        public static int ardplayer_icon_error_geoblock = 2131230978;
        public static int ardplayer_icon_external_link = 2131230979;
        public static int ardplayer_icon_fastbackward = 2131230980;
        public static int ardplayer_icon_fastforward = 2131230981;
        public static int ardplayer_icon_fsk16 = 2131230982;
        public static int ardplayer_icon_fsk18 = 2131230983;
        public static int ardplayer_icon_fullscreen = 2131230984;
        public static int ardplayer_icon_history = 2131230985;
        public static int ardplayer_icon_info = 2131230986;
        public static int ardplayer_icon_jumpbackward_10 = 2131230987;
        public static int ardplayer_icon_jumpbackward_15 = 2131230988;
        public static int ardplayer_icon_jumpbackward_30 = 2131230989;
        public static int ardplayer_icon_jumpbackward_60 = 2131230990;
        public static int ardplayer_icon_jumpbackward_90 = 2131230991;
        public static int ardplayer_icon_jumpforward_10 = 2131230992;
        public static int ardplayer_icon_jumpforward_15 = 2131230993;
        public static int ardplayer_icon_jumpforward_30 = 2131230994;
        public static int ardplayer_icon_jumpforward_60 = 2131230995;
        public static int ardplayer_icon_jumpforward_90 = 2131230996;
        public static int ardplayer_icon_language = 2131230997;
        public static int ardplayer_icon_language_audio = 2131230998;
        public static int ardplayer_icon_language_subtitle = 2131230999;
        public static int ardplayer_icon_like = 2131231000;
        public static int ardplayer_icon_like_outline = 2131231001;
        public static int ardplayer_icon_live = 2131231002;
        public static int ardplayer_icon_live_indicator = 2131231003;
        public static int ardplayer_icon_local = 2131231004;
        public static int ardplayer_icon_minus = 2131231005;
        public static int ardplayer_icon_more = 2131231006;
        public static int ardplayer_icon_multistream = 2131231007;
        public static int ardplayer_icon_news = 2131231008;
        public static int ardplayer_icon_nextclip = 2131231009;
        public static int ardplayer_icon_now_playing = 2131231010;
        public static int ardplayer_icon_pause = 2131231011;
        public static int ardplayer_icon_phone = 2131231012;
        public static int ardplayer_icon_pictureinpicture = 2131231013;
        public static int ardplayer_icon_pill_plus = 2131231014;
        public static int ardplayer_icon_play = 2131231015;
        public static int ardplayer_icon_playlist = 2131231016;
        public static int ardplayer_icon_playlist_playing = 2131231017;
        public static int ardplayer_icon_plus = 2131231018;
        public static int ardplayer_icon_prevclip = 2131231019;
        public static int ardplayer_icon_quality = 2131231020;
        public static int ardplayer_icon_radiobutton = 2131231021;
        public static int ardplayer_icon_reco = 2131231022;
        public static int ardplayer_icon_return = 2131231023;
        public static int ardplayer_icon_settings = 2131231024;
        public static int ardplayer_icon_settings_hd = 2131231025;
        public static int ardplayer_icon_sharing = 2131231026;
        public static int ardplayer_icon_sharing_contact = 2131231027;
        public static int ardplayer_icon_sharing_embedding = 2131231028;
        public static int ardplayer_icon_sharing_facebook = 2131231029;
        public static int ardplayer_icon_sharing_fb_messenger = 2131231030;
        public static int ardplayer_icon_sharing_ios = 2131231031;
        public static int ardplayer_icon_sharing_telegram = 2131231032;
        public static int ardplayer_icon_sharing_threema = 2131231033;
        public static int ardplayer_icon_sharing_twitter = 2131231034;
        public static int ardplayer_icon_sharing_url = 2131231035;
        public static int ardplayer_icon_sharing_whatsapp = 2131231036;
        public static int ardplayer_icon_shift = 2131231037;
        public static int ardplayer_icon_sign = 2131231038;
        public static int ardplayer_icon_signactive = 2131231039;
        public static int ardplayer_icon_skipbackward = 2131231040;
        public static int ardplayer_icon_skipforward = 2131231041;
        public static int ardplayer_icon_sleep = 2131231042;
        public static int ardplayer_icon_sleep_outline = 2131231043;
        public static int ardplayer_icon_sleeptimer = 2131231044;
        public static int ardplayer_icon_sleeptimer_outline = 2131231045;
        public static int ardplayer_icon_smallscreen = 2131231046;
        public static int ardplayer_icon_speaker = 2131231047;
        public static int ardplayer_icon_speed = 2131231048;
        public static int ardplayer_icon_speed_0_25 = 2131231049;
        public static int ardplayer_icon_speed_0_5 = 2131231050;
        public static int ardplayer_icon_speed_0_75 = 2131231051;
        public static int ardplayer_icon_speed_1 = 2131231052;
        public static int ardplayer_icon_speed_1_25 = 2131231053;
        public static int ardplayer_icon_speed_1_5 = 2131231054;
        public static int ardplayer_icon_speed_1_75 = 2131231055;
        public static int ardplayer_icon_speed_2 = 2131231056;
        public static int ardplayer_icon_stop = 2131231057;
        public static int ardplayer_icon_traffic = 2131231058;
        public static int ardplayer_icon_tv = 2131231059;
        public static int ardplayer_icon_unknown = 2131231060;
        public static int ardplayer_icon_ut = 2131231061;
        public static int ardplayer_icon_utactive = 2131231062;
        public static int ardplayer_icon_volume_high = 2131231063;
        public static int ardplayer_icon_volume_low = 2131231064;
        public static int ardplayer_icon_volume_mute = 2131231065;
        public static int ardplayer_icon_weather = 2131231066;
        public static int ardplayer_icon_xr = 2131231067;
        public static int ardplayer_toast_background = 2131231068;
        public static int ic_notification_playing = 2131231678;
        public static int ic_playbig = 2131231710;
    }

    public static final class font {
        public static int ard_player = 2131296260;
        public static int the_sans_c5s_black = 2131296264;
        public static int the_sans_c5s_black_italic = 2131296265;
        public static int the_sans_c5s_bold = 2131296266;
        public static int the_sans_c5s_bold_italic = 2131296267;
        public static int the_sans_c5s_light = 2131296268;
        public static int the_sans_c5s_light_italic = 2131296269;
        public static int the_sans_c5s_plain = 2131296270;
        public static int the_sans_c5s_plain_italic = 2131296271;
        public static int the_sans_c5s_semi_bold = 2131296272;
        public static int the_sans_c5s_semi_bold_italic = 2131296273;
        public static int the_sans_c5s_semi_light = 2131296274;
        public static int the_sans_c5s_semi_light_italic = 2131296275;
    }

    public static final class id {
        public static int toastIcon = 2131362532;
        public static int toastText = 2131362533;
    }

    public static final class layout {
        public static int ardplayer_toast = 2131558428;
        public static int exo_player_view = 2131558460;
        public static int exo_styled_player_view = 2131558461;
    }

    public static final class string {
        public static int jumpbackward_10 = 2131886654;
        public static int jumpforward_10 = 2131886655;
        public static int nextclip = 2131886926;
        public static int pause = 2131887001;
        public static int play = 2131887006;
        public static int player_notification_description = 2131887007;
        public static int player_notification_name = 2131887008;
        public static int prevclip = 2131887016;
    }

    public static final class style {
        public static int AudioStickyBottomSheetStyle = 2131951658;
        public static int CustomBottomSheetDialogTheme = 2131951972;
        public static int CustomBottomSheetStyle = 2131951973;
        public static int CustomMediaRouteButtonStyle = 2131951975;
        public static int CustomMediaRouterTheme = 2131951976;
        public static int Theme_CastVideosTheme = 2131952531;
    }

    public static final class styleable {
        public static int ArdPlayerFragment_showCastButton = 0x00000000;
        public static int ArdPlayerFragment_showFullscreenButton = 0x00000001;
        public static int ArdPlayerFragment_stickyAudioLayout = 0x00000002;
        public static int ArdPlayerTheme_ardPlayerColorBackgroundAccent = 0x00000000;
        public static int ArdPlayerTheme_ardPlayerColorDark = 0x00000001;
        public static int ArdPlayerTheme_ardPlayerColorDarkest = 0x00000002;
        public static int ArdPlayerTheme_ardPlayerColorLight = 0x00000003;
        public static int ArdPlayerTheme_ardPlayerColorLightest = 0x00000004;
        public static int ArdPlayerTheme_ardPlayerColorPrimary = 0x00000005;
        public static int ArdPlayerTheme_ardPlayerColorPrimaryDark = 0x00000006;
        public static int ArdPlayerTheme_ardPlayerColorPrimaryDarkLive = 0x00000007;
        public static int ArdPlayerTheme_ardPlayerColorPrimaryLive = 0x00000008;
        public static int ArdPlayerTheme_ardPlayerColorSecondary = 0x00000009;
        public static int ArdPlayerTheme_ardPlayerColorTertiary = 0x0000000a;
        public static int ArdPlayerTheme_ardPlayerColorTertiaryDark = 0x0000000b;
        public static int ArdPlayerTheme_ardPlayerFontFamily = 0x0000000c;
        public static int ArdPlayerTheme_ardPlayerLightModeColorBackgroundAccent = 0x0000000d;
        public static int ArdPlayerTheme_ardPlayerLightModeColorDark = 0x0000000e;
        public static int ArdPlayerTheme_ardPlayerLightModeColorDarkest = 0x0000000f;
        public static int ArdPlayerTheme_ardPlayerLightModeColorLight = 0x00000010;
        public static int ArdPlayerTheme_ardPlayerLightModeColorLightest = 0x00000011;
        public static int ArdPlayerTheme_ardPlayerLightModeColorPrimary = 0x00000012;
        public static int ArdPlayerTheme_ardPlayerLightModeColorPrimaryDark = 0x00000013;
        public static int ArdPlayerTheme_ardPlayerLightModeColorPrimaryDarkLive = 0x00000014;
        public static int ArdPlayerTheme_ardPlayerLightModeColorPrimaryLive = 0x00000015;
        public static int ArdPlayerTheme_ardPlayerLightModeColorSecondary = 0x00000016;
        public static int ArdPlayerTheme_ardPlayerLightModeColorTertiary = 0x00000017;
        public static int ArdPlayerTheme_ardPlayerLightModeColorTertiaryDark = 0x00000018;

        public static int[] ArdPlayerFragment = new int[]{
                2130969974,
                2130969980,
                2130970069
        };
        public static int[] ArdPlayerTheme = new int[]{
                2130968648,
                2130968649,
                2130968650,
                2130968651,
                2130968652,
                2130968653,
                2130968654,
                2130968655,
                2130968656,
                2130968657,
                2130968658,
                2130968659,
                2130968660,
                2130968661,
                2130968662,
                2130968663,
                2130968664,
                2130968665,
                2130968666,
                2130968667,
                2130968668,
                2130968669,
                2130968670,
                2130968671,
                2130968672
        };
    }
}
