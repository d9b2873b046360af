/*
 * Pipeline element that turns a TransformInput into a TransformResult.
 */
package unnamed;

public interface Transformer extends PipelineElement {
    TransformResult transform(TransformInput input);
}
