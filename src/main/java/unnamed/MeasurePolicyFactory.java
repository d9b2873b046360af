/*
 * Creates a ListenerSource from a ChipSelectionHelper through its single method.
 */
package unnamed;

public interface MeasurePolicyFactory {
    ListenerSource createMeasurePolicy(ChipSelectionHelper chipSelectionHelper);
}
