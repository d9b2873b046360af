/*
 * Builds Function2 handlers that report errors through a MessageSender. One handler combines a
 * Submittable with the shared INSTANCE delegate. The other handler wraps only the sender.
 */
package de.dradefen.apps.ui.compound.common;

import unnamed.MessageSender;
import unnamed.Submittable;
import kotlin.jvm.functions.Function2;

public abstract class ConsumableMessagesSenderKt {
    public static Function2 submittableMessagesDelegate(
        MessageSender sender,
        Submittable submittable
    ) {
        ConsumableMessagesSenderKt$submittableMessagesDelegate$1 delegate =
            ConsumableMessagesSenderKt$submittableMessagesDelegate$1.INSTANCE;
        // This throws early on a null sender, before any handler object is built.
        sender.getClass();
        delegate.getClass();
        return new ConsumableMessagesSenderKt$submittableMessagesDelegate$2(delegate, submittable, sender, null);
    }

    public static final Function2 refreshableDataErrorMessagesDelegate(MessageSender sender) {
        sender.getClass();
        return new ConsumableMessagesSenderKt$refreshableDataErrorMessagesDelegate$1(sender, null);
    }
}
