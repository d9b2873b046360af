/*
 * Immutable record of a slot's index, size and visibility, with the size narrowed to a short.
 */
package unnamed;

public final class Slot {
    public final boolean visible;
    public final int index;
    public final short size;
    
    public Slot(final int size, final int index, final boolean visible) {
        // Sizes above 32767 wrap around, so 40000 is stored as -25536.
        this.size = (short)size;
        this.visible = visible;
        this.index = index;
    }
}
