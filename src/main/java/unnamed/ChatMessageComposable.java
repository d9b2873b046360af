/*
 * Kotlin Function2 that captures one chat message's text, ids, ownership, delivery status, read
 * flag, two callbacks and a Modifier, and renders them through ChatMessageMedia with whatever
 * Composer it is invoked with.
 */
package unnamed;

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ChatMessageComposable implements Function2 {
    public final String messageText;
    public final int messageId;
    public final int senderId;
    public final boolean isOwnMessage;
    public final ChatMessageDeliveryStatus deliveryStatus;
    public final boolean isRead;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    public final Modifier modifier;

    public ChatMessageComposable(
            String messageText, int messageId, int senderId, boolean isOwnMessage,
            ChatMessageDeliveryStatus deliveryStatus, boolean isRead,
            Function1 onRetry, Function1 onDismiss, Modifier modifier, int i
    ) {
        this.messageText = messageText;
        this.messageId = messageId;
        this.senderId = senderId;
        this.isOwnMessage = isOwnMessage;
        this.deliveryStatus = deliveryStatus;
        this.isRead = isRead;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument is cast to Integer, so null or a non-Integer value fails here. The
        // last ChatMessageMedia argument is not taken from it but is computed by AppUtils.mixBits
        // from a fixed constant.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        int i2 = AppUtils.mixBits(100663297);
        ChatMessageMediaKt.ChatMessageMedia(
                messageText, messageId, senderId, isOwnMessage, deliveryStatus, isRead,
                onRetry, onDismiss, modifier, composer, i2);
        // Kotlin function types that return Unit expect Unit.INSTANCE as the result.
        return Unit.INSTANCE;
    }
}
