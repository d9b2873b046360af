/*
 * Maps each ChatMessageDeliveryStatusDto ordinal to an int case number, SENDING to 1, SENT to 2
 * and ERROR to 3, so a switch can branch on the int; slots for any other constant stay 0.
 */
package unnamed;

import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto;

/**
 * Switch table for {@link ChatMessageDeliveryStatusDto} constants.
 */
public abstract class ChatMessageStatusMap {
    public static final int[] $SwitchMap$de$ard$audiothek$framework$database$feedback$ChatMessageDeliveryStatusDto;

    static {
        int[] table = new int[ChatMessageDeliveryStatusDto.values().length];
        try {
            table[ChatMessageDeliveryStatusDto.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[ChatMessageDeliveryStatusDto.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[ChatMessageDeliveryStatusDto.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$framework$database$feedback$ChatMessageDeliveryStatusDto = table;
    }
}
