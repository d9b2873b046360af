/*
 * Wraps a capacity in a BoundedCapacity; DEFAULT is one shared instance built with 0x14.
 */
package unnamed;

public final class CapacityConstant extends BoundedCapacity {

    public static final CapacityConstant DEFAULT = new CapacityConstant(0x14);
    
    public CapacityConstant(int capacity) {
        super(capacity);
    }
}
