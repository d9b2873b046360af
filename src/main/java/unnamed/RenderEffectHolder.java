/*
 * Passes a value and a kind byte unchanged to the AnnotationCarrier constructor.
 */
package unnamed;

public final class RenderEffectHolder extends AnnotationCarrier {
    public RenderEffectHolder(Object value, byte kind) {
        super(value, kind);
    }
}
