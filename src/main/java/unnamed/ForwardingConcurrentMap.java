/*
 * Adds the four atomic ConcurrentMap operations to a map forwarder, each passing its arguments
 * unchanged to the map returned by concurrentDelegate().
 */
package unnamed;

import java.util.concurrent.ConcurrentMap;

public abstract class ForwardingConcurrentMap extends MapForwarder implements ConcurrentMap {
    public ForwardingConcurrentMap() {}

    /**
     * The int argument is ignored; it behaves exactly like the no-argument constructor.
     */
    public ForwardingConcurrentMap(int i) {}

    public abstract ConcurrentMap concurrentDelegate();

    @Override
    public Object putIfAbsent(Object obj, Object obj2) {
        return concurrentDelegate().putIfAbsent(obj, obj2);
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        return concurrentDelegate().remove(obj, obj2);
    }

    @Override
    public Object replace(Object obj, Object obj2) {
        return concurrentDelegate().replace(obj, obj2);
    }

    @Override
    public boolean replace(Object obj, Object obj2, Object obj3) {
        return concurrentDelegate().replace(obj, obj2, obj3);
    }
}
