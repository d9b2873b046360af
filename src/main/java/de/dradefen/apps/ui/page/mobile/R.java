package de.dradefen.apps.ui.page.mobile;

public final class R {

	public static final class string {
		public static int ac_contact_mail = 2131886116;
		public static int ac_facebook = 2131886127;
		public static int ac_instagram = 2131886133;
		public static int ac_mastodon = 2131886136;
		public static int ac_pinterest = 2131886145;
		public static int ac_publisher_selection = 2131886155;
		public static int ac_snapchat = 2131886162;
		public static int ac_spotify = 2131886164;
		public static int ac_stream_selection = 2131886165;
		public static int ac_tiktok = 2131886169;
		public static int ac_twitch = 2131886175;
		public static int ac_x = 2131886179;
		public static int context_menu_audio_bookmark = 2131886403;
		public static int context_menu_audio_bookmark_remove = 2131886404;
		public static int context_menu_audio_download = 2131886405;
		public static int context_menu_audio_download_delete = 2131886406;
		public static int context_menu_audio_pause = 2131886407;
		public static int context_menu_audio_play = 2131886408;
		public static int context_menu_audio_playlist_add = 2131886409;
		public static int context_menu_audio_queue_last = 2131886410;
		public static int context_menu_audio_queue_next = 2131886411;
		public static int context_menu_mark_as_finished = 2131886412;
		public static int context_menu_permanent_livestream_loop_add = 2131886413;
		public static int context_menu_permanent_livestream_loop_remove = 2131886414;
		public static int context_menu_permanent_livestream_open = 2131886415;
		public static int context_menu_permanent_livestream_program_add = 2131886416;
		public static int context_menu_permanent_livestream_program_remove = 2131886417;
		public static int context_menu_permanent_livestream_share = 2131886418;
		public static int context_menu_playlist_delete = 2131886419;
		public static int context_menu_playlist_rename = 2131886420;
		public static int context_menu_remove_from_play_history = 2131886421;
		public static int context_menu_share = 2131886422;
		public static int context_menu_show_bookmark = 2131886423;
		public static int context_menu_show_bookmark_edit = 2131886424;
		public static int info_favorites_add_error = 2131886611;
		public static int info_favorites_add_ok = 2131886612;
		public static int info_favorites_remove_ok = 2131886613;
		public static int publisher_favorites_empty_button_text = 2131887034;
		public static int publisher_page_action_program_guide = 2131887035;
		public static int publisher_page_jumpMark_label_news = 2131887036;
		public static int publisher_page_jumpMark_label_news_short = 2131887037;
		public static int publisher_page_jumpMark_label_traffic = 2131887038;
		public static int publisher_page_jumpMark_label_traffic_short = 2131887039;
		public static int publisher_page_jumpMark_label_weather = 2131887040;
		public static int publisher_page_jumpMark_label_weather_short = 2131887041;
		public static int publisher_page_livestream_selection_title = 2131887042;
		public static int publisher_page_notification_switch_off = 2131887043;
		public static int publisher_page_notification_text = 2131887044;
		public static int publisher_page_selection_description = 2131887045;
		public static int publisher_page_selection_description_empty = 2131887046;
		public static int publisher_page_selection_title = 2131887047;
	}
}
