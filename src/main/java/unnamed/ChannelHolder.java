package unnamed;

public final class ChannelHolder {
    /**
     * Each holder creates its own channel when constructed; instances never share one.
     */
    public final kotlinx.coroutines.channels.Channel channel = DoubleBits.newChannel(0, 6, null);
}
