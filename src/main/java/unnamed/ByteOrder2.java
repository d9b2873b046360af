package unnamed;

/**
 * Kids sizing sets (placeholders: the shared sizing set) and layer blurs (120, as the tree gives it for the
 * default locale).
 */
public final class ByteOrder2 {
    private ByteOrder2() {
    }

    public static SizingTokens kidsSizing() {
        return MediaComposable.sizing();
    }

    public static SizingTokens kidsSizingDefault() {
        return MediaComposable.sizing();
    }

    public static LayerBlurTokens audiothekLayerBlur() {
        return new LayerBlurTokens(120.0F);
    }

    public static LayerBlurTokens audiothekLayerBlurDefault() {
        return new LayerBlurTokens(120.0F);
    }

    public static LayerBlurTokens layerBlurDefault() {
        return new LayerBlurTokens(120.0F);
    }
}
