/*
 * BaseBuffer subclass that passes its int argument to the base constructor and adds a mutable
 * lastUpdateTime field.
 */
package unnamed;

public class SizedBuffer extends BaseBuffer {
    public long lastUpdateTime;

    public SizedBuffer(int i) {
        super(i);
    }
}
