/*
 * Immutable pair of any value and a float weight, both set once.
 */
package unnamed;

public final class WeightedValue {
    public final Object value;
    public final float weight;

    public WeightedValue(Object value, float weight) {
        this.value = value;
        this.weight = weight;
    }
}
