package de.dradefen.audiothek.ui.myard;

public final class R {
  public static final class string {
    public static int app_bar_title = 2131886241;

    public static int dialog_cancel = 2131886440;

    public static int dialog_delete_now = 2131886441;

    public static int dialog_ok = 2131886442;

    public static int last_played_episodes = 2131886666;

    public static int login_banner_description = 2131886673;

    public static int login_banner_primary_button = 2131886674;

    public static int nav_my_ard_downloads = 2131886903;

    public static int nav_my_ard_history = 2131886904;

    public static int nav_my_ard_playlists = 2131886905;

    public static int nav_my_ard_podcasts = 2131886906;

    public static int nav_my_ard_watchlist = 2131886907;

    public static int playlist_delete_message = 2131887012;

    public static int playlist_delete_title = 2131887013;
  }
}
