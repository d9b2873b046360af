package de.dradefen.audiothek.ui.designsystem;

public final class R {
  public static final class drawable {
    public static int ic_account = 2131231260;

    public static int ic_bell_outlined = 2131231329;

    public static int ic_cast = 2131231346;

    public static int ic_cast_connected = 2131231347;

    public static int ic_check = 2131231354;

    public static int ic_edit = 2131231403;

    public static int ic_external_link = 2131231412;

    public static int ic_heart_filled = 2131231474;

    public static int ic_heart_outlined = 2131231475;

    public static int ic_logo_ard_audiothek = 2131231511;

    public static int ic_news = 2131231676;

    public static int ic_pause = 2131231687;

    public static int ic_replay = 2131231737;

    public static int ic_search = 2131231746;

    public static int ic_shortcut = 2131231768;

    public static int ic_traffic = 2131231828;

    public static int ic_weather = 2131231855;
  }

  public static final class string {
    public static int ac_back = 2131886107;

    public static int ac_cast = 2131886112;

    public static int ac_contact = 2131886115;

    public static int ac_edit = 2131886123;

    public static int ac_external_link = 2131886126;

    public static int ac_favorite_add = 2131886128;

    public static int ac_favorite_remove = 2131886131;

    public static int ac_more = 2131886137;

    public static int ac_notification = 2131886142;

    public static int ac_play_audio = 2131886146;

    public static int ac_play_collection = 2131886148;

    public static int ac_play_livestream = 2131886149;

    public static int ac_play_show = 2131886151;

    public static int ac_search = 2131886158;

    public static int ac_settings = 2131886159;

    public static int ac_share = 2131886160;

    public static int ac_shortcut = 2131886161;

    public static int ac_sort = 2131886163;

    public static int action_pause = 2131886218;

    public static int action_play_continue = 2131886219;

    public static int action_play_latest_episode = 2131886220;

    public static int action_replay = 2131886230;

    public static int action_try_again = 2131886234;

    public static int live = 2131886668;

    public static int preview_string_res = 2131887017;
  }
}
