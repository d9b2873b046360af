package de.dradefen.audiothek.ui.notificationsettings;

public final class R {
  public static final class string {
    public static int notification_description_topic_default = 2131886932;

    public static int notification_description_topic_overview = 2131886933;

    public static int notification_description_topic_show_subscriptions = 2131886934;

    public static int notification_settings_empty_state_subscriptions_action = 2131886945;

    public static int notification_settings_empty_state_subscriptions_message = 2131886946;

    public static int notification_settings_empty_state_subscriptions_title = 2131886947;

    public static int notification_settings_enable_push = 2131886948;

    public static int notification_settings_manage_push = 2131886949;

    public static int notification_settings_navigate_to_system_notification_settings = 2131886950;

    public static int notification_settings_topics_title = 2131886951;

    public static int notification_topbar_default = 2131886952;

    public static int notification_topic_headline = 2131886953;

    public static int notification_topic_headline_subscriptions = 2131886954;

    public static int topic_on = 2131887293;

    public static int topic_paused = 2131887294;
  }
}
