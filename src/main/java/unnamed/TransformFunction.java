/*
 * Single-method interface that maps one RectMeasurer to another.
 */
package unnamed;

public interface TransformFunction {
    RectMeasurer apply(RectMeasurer rectMeasurer);
}
