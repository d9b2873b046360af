package unnamed;

/**
 * The layer blur radius of one theme (its single key, ArdLayerBlurKeyTokens.BaseBlur120). Values are positional: the constructor takes them in
 * field order.
 */
public final class LayerBlurTokens {
    public final float baseBlur120;

    public LayerBlurTokens(float baseBlur120) {
        this.baseBlur120 = baseBlur120;
    }
}
