/*
 * Single-method callback that returns an int computed from four int inputs.
 */
package unnamed;

public interface MeasureResolver {
    int resolve(int associatedAlign, int headSize, int lineStart, int alignOffset);
}
