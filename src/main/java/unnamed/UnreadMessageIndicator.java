/*
 * An immutable value pairing a message id with an UnreadSeparatorType, whose equality and hashing
 * cover both fields.
 */
package unnamed;

import de.dradefen.audiothek.ui.studio.feedback.model.UnreadSeparatorType;
import kotlin.jvm.internal.Intrinsics;

public final class UnreadMessageIndicator {
    public final String messageId;
    public final UnreadSeparatorType unreadType;

    public UnreadMessageIndicator(String messageId, UnreadSeparatorType unreadType) {
        // getClass() throws NullPointerException on a null argument, so both fields are never
        // null, which hashCode relies on.
        messageId.getClass();
        unreadType.getClass();
        this.messageId = messageId;
        this.unreadType = unreadType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnreadMessageIndicator)) {
            return false;
        }
        UnreadMessageIndicator unreadMessageIndicator = (UnreadMessageIndicator) other;
        if (!Intrinsics.areEqual(this.messageId, unreadMessageIndicator.messageId)) {
            return false;
        }
        // The separator types are compared by reference, not with equals.
        return this.unreadType == unreadMessageIndicator.unreadType;
    }

    @Override
    public final int hashCode() {
        // The hash is messageId's hash times 31 plus unreadType's hash.
        int hash = this.messageId.hashCode() * 31;
        return hash + this.unreadType.hashCode();
    }

    @Override
    public final String toString() {
        // The id goes through MessageIdFormatter instead of being printed raw.
        return "UnreadMessageIndicator(messageId=" + MessageIdFormatter.format(this.messageId) + ", unreadType=" + this.unreadType + ")";
    }
}
