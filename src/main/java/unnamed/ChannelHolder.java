package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelHolder {
    /**
     * Each holder creates its own channel when constructed; instances never share one.
     */
    public final kotlinx.coroutines.channels.Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
}
