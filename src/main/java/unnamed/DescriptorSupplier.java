/*
 * Supplies a new LogChannel on each create call, pairing Event.DEFAULT with the target given at
 * construction.
 */
package unnamed;

public final class DescriptorSupplier extends ChannelSupplier {
    public final ChannelTarget target;

    public DescriptorSupplier(ChannelTarget target) {
        super();
        this.target = target;
    }

    @Override
    public final LogChannel create() {
        return new LogChannel(Event.DEFAULT, this.target);
    }
}
