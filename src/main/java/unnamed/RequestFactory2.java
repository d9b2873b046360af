/*
 * Narrows the Transformer contract to one mapping from a TransformInput to a TransformOutput.
 */
package unnamed;

public interface RequestFactory2 extends Transformer {

    TransformOutput transform(TransformInput request);
}
