package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * A class representing the different possible elements of a message notification.
 */
public final class MessageNotification {

  /**
   * The notification's title.
   */
  public final String title;

  /**
   * The notification's title localization key.
   */
  public final String titleLocKey;

  /**
   * The notification's title localization arguments.
   */
  public final String[] titleLocArgs;

  /**
   * The notification's body text.
   */
  public final String body;

  /**
   * The notification's body localization key.
   */
  public final String bodyLocKey;

  /**
   * The notification's body localization arguments.
   */
  public final String[] bodyLocArgs;

  /**
   * The notification's icon.
   */
  public final String icon;

  /**
   * The notification's sound.
   */
  public final String sound;

  /**
   * The notification count.
   */
  public final Integer notificationCount;

  /**
   * The notification's tag.
   */
  public final String tag;

  /**
   * The notification's color.
   */
  public final String color;

  /**
   * The action associated with a user click on the notification.
   */
  public final String clickAction;

  /**
   * The notification's Android channel ID.
   */
  public final String channelId;

  /**
   * The notification's link.
   */
  public final Uri link;

  /**
   * The notification's image URL.
   */
  public final String image;

  /**
   * The notification's ticker text.
   */
  public final String ticker;

  /**
   * The sticky flag.
   */
  public final boolean sticky;

  /**
   * The event time.
   */
  public final Long eventTime;

  /**
   * The local-only flag.
   */
  public final boolean localOnly;

  /**
   * The notification priority.
   */
  public final Integer notificationPriority;

  /**
   * The default sound flag.
   */
  public final boolean defaultSound;

  /**
   * The default light settings flag.
   */
  public final boolean defaultLightSettings;

  /**
   * The vibrate timings.
   */
  public final long[] vibrateTimings;

  /**
   * The visibility setting.
   */
  public final Integer visibility;

  /**
   * The notification light settings.
   */
  public final int[] lightSettings;

  /**
   * Creates a new instance from a {@link MessageData}.
   */
  public MessageNotification(MessageData data) {
    this.title = data.getString("gcm.n.title");
    this.titleLocKey = data.getLocalizationKey("gcm.n.title");
    Object[] titleLocArgsArray = data.getLocalizationArgs("gcm.n.title");
    this.titleLocArgs = titleLocArgsArray == null ? null : new String[titleLocArgsArray.length];
    if (titleLocArgsArray != null) {
      for (int i = 0; i < titleLocArgsArray.length; ++i) {
        this.titleLocArgs[i] = String.valueOf(titleLocArgsArray[i]);
      }
    }
    this.body = data.getString("gcm.n.body");
    this.bodyLocKey = data.getLocalizationKey("gcm.n.body");
    Object[] bodyLocArgsArray = data.getLocalizationArgs("gcm.n.body");
    this.bodyLocArgs = bodyLocArgsArray == null ? null : new String[bodyLocArgsArray.length];
    if (bodyLocArgsArray != null) {
      for (int i = 0; i < bodyLocArgsArray.length; ++i) {
        this.bodyLocArgs[i] = String.valueOf(bodyLocArgsArray[i]);
      }
    }
    this.icon = data.getString("gcm.n.icon");
    String sound = data.getString("gcm.n.sound2");
    if (TextUtils.isEmpty(sound)) {
      sound = data.getString("gcm.n.sound");
    }
    this.sound = sound;
    this.tag = data.getString("gcm.n.tag");
    this.color = data.getString("gcm.n.color");
    this.clickAction = data.getString("gcm.n.click_action");
    this.channelId = data.getString("gcm.n.android_channel_id");
    String link = data.getString("gcm.n.link_android");
    if (TextUtils.isEmpty(link)) {
      link = data.getString("gcm.n.link");
    }
    this.link = TextUtils.isEmpty(link) ? null : Uri.parse(link);
    this.image = data.getString("gcm.n.image");
    this.ticker = data.getString("gcm.n.ticker");
    this.notificationPriority = data.getInteger("gcm.n.notification_priority");
    this.visibility = data.getInteger("gcm.n.visibility");
    this.notificationCount = data.getInteger("gcm.n.notification_count");
    this.sticky = data.getBoolean("gcm.n.sticky");
    this.localOnly = data.getBoolean("gcm.n.local_only");
    this.defaultSound = data.getBoolean("gcm.n.default_sound");
    data.getBoolean("gcm.n.default_vibrate_timings");
    this.defaultLightSettings = data.getBoolean("gcm.n.default_light_settings");
    this.eventTime = data.getEventTime();
    this.lightSettings = data.getLightSettings();
    this.vibrateTimings = data.getVibrateTimings();
  }
}
