/*
 * Maps each ChatMessageDeliveryStatus constant's ordinal to a switch label, 1 for ERROR and 2 for
 * SENT, so a switch over the status can index this table.
 */
package unnamed;

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus;

public abstract class ChatMessageDeliveryStatusMap {
    public static final int[] $SwitchMap$de$ard$audiothek$functionality$studio$feedback$entities$ChatMessageDeliveryStatus;

    static {
        // Sized from values() at class init, so any other constant keeps label 0. A constant
        // missing at run time raises NoSuchFieldError, which is caught so the rest of the table
        // still fills.
        int[] is = new int[ChatMessageDeliveryStatus.values().length];
        try {
            is[ChatMessageDeliveryStatus.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChatMessageDeliveryStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$functionality$studio$feedback$entities$ChatMessageDeliveryStatus = is;
    }
}
