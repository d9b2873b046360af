package de.dradefen.audiothek.ui.compound;

public final class R {
  public static final class drawable {
    public static int avd_loading_loop = 2131231071;
  }

  public static final class string {
    public static int ac_carousel_pager_on_item_click = 2131886111;

    public static int ac_expand_context_menu = 2131886125;

    public static int action_add_to_playlist = 2131886200;

    public static int action_bookmark_episode_add = 2131886201;

    public static int action_bookmark_episode_remove = 2131886202;

    public static int action_bookmark_show_add = 2131886203;

    public static int action_bookmark_show_manage = 2131886204;

    public static int action_bookmark_show_remove = 2131886205;

    public static int action_collapse = 2131886206;

    public static int action_download = 2131886207;

    public static int action_download_cancel = 2131886208;

    public static int action_download_delete = 2131886209;

    public static int action_edit_subscription = 2131886211;

    public static int action_more = 2131886217;

    public static int action_play_radio = 2131886221;

    public static int action_publisher_navigate = 2131886222;

    public static int action_publisher_navigate_explicit = 2131886223;

    public static int action_publisher_remove_favorite = 2131886224;

    public static int action_queue_add = 2131886225;

    public static int action_queue_play_next = 2131886229;

    public static int action_share = 2131886231;

    public static int action_shortcut = 2131886232;

    public static int action_subscribe = 2131886233;

    public static int help_button_label = 2131886588;

    public static int help_header = 2131886589;

    public static int label_live = 2131886659;

    public static int label_new = 2131886660;

    public static int label_sort_newest_first = 2131886664;

    public static int label_sort_oldest_first = 2131886665;

    public static int share_chooser_text_collection = 2131887171;

    public static int share_chooser_text_event_livestream = 2131887172;

    public static int share_chooser_text_item = 2131887173;

    public static int share_chooser_text_permanent_livestream = 2131887174;

    public static int share_chooser_text_program_set = 2131887175;

    public static int share_content_subject = 2131887176;
  }
}
