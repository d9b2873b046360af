/*
 * A lookup table from each push message type's ordinal to a switch case number: VOICE maps to 1,
 * IMAGE to 2, and every other type to 0.
 */
package unnamed;

import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification$MessiMessageType;

public abstract class PushMessageTypeMapping {
    public static final int[] $SwitchMap$de$ard$audiothek$functionality$pushnotifications$entities$PushNotification$MessiMessageType;

    static {
        int[] map = new int[PushNotification$MessiMessageType.values().length];
        try {
            map[PushNotification$MessiMessageType.VOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushNotification$MessiMessageType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$functionality$pushnotifications$entities$PushNotification$MessiMessageType = map;
    }
}
