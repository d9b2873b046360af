/*
 * Each value() call adds increment to current and returns the new total.
 */
package unnamed;

public final class FloatIncrementer implements FloatSource {
    public float increment;
    public float current;

    @Override
    public final float value() {
        return this.current += this.increment;
    }
}
