/*
 * Holds one rendezvous channel: capacity zero, so each send suspends until it is received.
 */
package unnamed;

public final class ChannelHolder {
    public final kotlinx.coroutines.channels.Channel channel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
}
